/*
 * Links the activity's list, refresh layout and empty-view fields to views looked up by id, and
 * nulls them again on unbind. findRequiredViewAsType fails if a view is missing or has the wrong
 * type.
 */
package com.pellevo.activity.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

public class PackageOrderActivity_ViewBinding implements Unbinder {
  private PackageOrderActivity target;

  @UiThread
  public PackageOrderActivity_ViewBinding(PackageOrderActivity target) {
    // The one-argument constructor searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageOrderActivity_ViewBinding(PackageOrderActivity target, View source) {
    this.target = target;

    target.lvInfo = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lvInfo'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageOrderActivity target = this.target;
    // unbind works only once, because target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInfo = null;
    target.swipeRefreshLayout = null;
    target.llEmpty = null;
  }
}
