/*
 * Binds the activity's three view fields by id from a root view and clears them again on unbind.
 */
package com.pellevo.activity.consultation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;

public class MyConsultationActivity_ViewBinding implements Unbinder {
  private MyConsultationActivity target;

  @UiThread
  public MyConsultationActivity_ViewBinding(MyConsultationActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConsultationActivity_ViewBinding(MyConsultationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.lvMymedicalmanlist = Utils.findRequiredViewAsType(source, R.id.list_lv, "field 'lvMymedicalmanlist'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConsultationActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMymedicalmanlist = null;
    target.swipeRefreshLayout = null;
    target.llEmpty = null;
  }
}
