/*
 * Binds and clears the activity's review list. The constructors look up rcl_evaluate in the given
 * source view, or in the window's decor view by default, and assign it to rclEvaluate. unbind sets
 * that field back to null.
 */
package com.pellevo.activity.doc.find.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class FindDoctorMainActivity_ViewBinding implements Unbinder {
  private FindDoctorMainActivity target;

  @UiThread
  public FindDoctorMainActivity_ViewBinding(FindDoctorMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindDoctorMainActivity_ViewBinding(FindDoctorMainActivity target, View source) {
    this.target = target;

    target.rclEvaluate = Utils.findRequiredViewAsType(source, R.id.rcl_evaluate, "field 'rclEvaluate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindDoctorMainActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclEvaluate = null;
  }
}
