/*
 * Binds BalancePaymentsActivity's lvInfo and swipeRefreshLayout fields to their views by resource
 * id. Construction throws if either view is missing or has the wrong type. No click listeners are
 * attached, so unbind only clears the two fields, and a second unbind throws
 * IllegalStateException.
 */
package com.pellevo.activity.members;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

public class BalancePaymentsActivity_ViewBinding implements Unbinder {
  private BalancePaymentsActivity target;

  @UiThread
  public BalancePaymentsActivity_ViewBinding(BalancePaymentsActivity target) {
    // Searches the whole window through its decor view; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalancePaymentsActivity_ViewBinding(BalancePaymentsActivity target, View source) {
    this.target = target;

    target.lvInfo = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lvInfo'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a repeated call reaches the null check and
    // throws.
    BalancePaymentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInfo = null;
    target.swipeRefreshLayout = null;
  }
}
