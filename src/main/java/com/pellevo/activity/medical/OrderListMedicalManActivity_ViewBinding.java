/*
 * Connects the activity's two bound fields, swipeRefreshLayout and llEmpty, to views found by id
 * inside a root view, and clears them again on unbind.
 */
package com.pellevo.activity.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.VpSwipeRefreshLayout;

public class OrderListMedicalManActivity_ViewBinding implements Unbinder {
  private OrderListMedicalManActivity target;

  @UiThread
  public OrderListMedicalManActivity_ViewBinding(OrderListMedicalManActivity target) {
    // Without an explicit root, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListMedicalManActivity_ViewBinding(OrderListMedicalManActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListMedicalManActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.llEmpty = null;
  }
}
