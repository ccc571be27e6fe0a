/*
 * Puts the RecyclerView and the swipe-refresh layout into HealthRecordsActivity's fields, and
 * unbind nulls them again; unbinding works only once per binding.
 */
package com.pellevo.activity.healthrecords;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

/**
 * Binds HealthRecordsActivity fields to its layout views.
 */
public class HealthRecordsActivity_ViewBinding implements Unbinder {
  private HealthRecordsActivity target;

  @UiThread
  public HealthRecordsActivity_ViewBinding(HealthRecordsActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordsActivity_ViewBinding(final HealthRecordsActivity target, View source) {
    this.target = target;

    // Each view must exist with the given type, or findRequiredViewAsType throws and names the
    // field.
    target.rclView = Utils.findRequiredViewAsType(source, R.id.rclView, "field 'rclView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordsActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclView = null;
    target.swipeRefreshLayout = null;
  }
}
