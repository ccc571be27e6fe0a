/*
 * Puts the doctor-list RecyclerView and its swipe-refresh layout into
 * HealthRecordsDoctorListActivity's fields; unbind sets both back to null and can run only once.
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
 * Binds HealthRecordsDoctorListActivity fields to its layout views.
 */
public class HealthRecordsDoctorListActivity_ViewBinding implements Unbinder {
  private HealthRecordsDoctorListActivity target;

  @UiThread
  public HealthRecordsDoctorListActivity_ViewBinding(HealthRecordsDoctorListActivity target) {
    // The default source is the window's decor view, so the layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordsDoctorListActivity_ViewBinding(final HealthRecordsDoctorListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw with the field's
    // name.
    target.rclView = Utils.findRequiredViewAsType(source, R.id.rclView, "field 'rclView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordsDoctorListActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclView = null;
    target.swipeRefreshLayout = null;
  }
}
