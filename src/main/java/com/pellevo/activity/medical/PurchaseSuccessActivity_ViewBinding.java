/*
 * Binds PurchaseSuccessActivity's rclSuccess RecyclerView from a view tree and clears it again on
 * unbind.
 */
package com.pellevo.activity.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class PurchaseSuccessActivity_ViewBinding implements Unbinder {
  private PurchaseSuccessActivity target;

  @UiThread
  public PurchaseSuccessActivity_ViewBinding(PurchaseSuccessActivity target) {
    // The one-argument form searches the whole window decor view of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSuccessActivity_ViewBinding(PurchaseSuccessActivity target, View source) {
    this.target = target;

    target.rclSuccess = Utils.findRequiredViewAsType(source, R.id.rclSuccess, "field 'rclSuccess'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseSuccessActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclSuccess = null;
  }
}
