/*
 * Assigns the activity's two bound views by id and clears them again on unbind; ButterKnife.bind
 * uses it to fill rclDoctorEvaluation and tvPrompt.
 */
package com.pellevo.activity.doc.famous.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class FamousDoctorsMainActivity_ViewBinding implements Unbinder {
  private FamousDoctorsMainActivity target;

  @UiThread
  public FamousDoctorsMainActivity_ViewBinding(FamousDoctorsMainActivity target) {
    // Looks views up in the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousDoctorsMainActivity_ViewBinding(FamousDoctorsMainActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.rclDoctorEvaluation = Utils.findRequiredViewAsType(source, R.id.rcl_doctor_evaluation, "field 'rclDoctorEvaluation'", RecyclerView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, com.chad.library.R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousDoctorsMainActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclDoctorEvaluation = null;
    target.tvPrompt = null;
  }
}
