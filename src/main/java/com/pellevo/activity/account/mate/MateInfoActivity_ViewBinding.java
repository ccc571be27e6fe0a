/*
 * Fills MateInfoActivity's three view fields from a root view, which defaults to the window's
 * decor view. Utils.findRequiredViewAsType fails, naming the field, when a view is missing or of
 * the wrong type. unbind clears those fields and the target reference.
 */
package com.pellevo.activity.account.mate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

public class MateInfoActivity_ViewBinding implements Unbinder {
  private MateInfoActivity target;

  @UiThread
  public MateInfoActivity_ViewBinding(MateInfoActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MateInfoActivity_ViewBinding(MateInfoActivity target, View source) {
    this.target = target;

    target.dataLv = Utils.findRequiredViewAsType(source, R.id.list_lv, "field 'dataLv'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MateInfoActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataLv = null;
    target.swipeRefreshLayout = null;
    target.llEmpty = null;
  }
}
