/*
 * Binds the views of the unpaid reservation screen into FamousDoctorsReservationsUnpaidActivity
 * and releases them again. The constructor looks up eight text views and the commit button under
 * the source view. It gives the button a debouncing listener that calls onViewClicked and keeps
 * the button here as well. unbind, which may run only once, nulls the activity's fields and then
 * removes that listener through the kept reference.
 */
package com.pellevo.activity.doc.famous.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class FamousDoctorsReservationsUnpaidActivity_ViewBinding implements Unbinder {
  private FamousDoctorsReservationsUnpaidActivity target;

  private View viewBtnConmmit;

  @UiThread
  public FamousDoctorsReservationsUnpaidActivity_ViewBinding(
      FamousDoctorsReservationsUnpaidActivity target) {
    // The decor view is the lookup root, so this must run after setContentView, as the activity's
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousDoctorsReservationsUnpaidActivity_ViewBinding(
      final FamousDoctorsReservationsUnpaidActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view's class does not match, naming the
    // field in the message.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvOfPatient = Utils.findRequiredViewAsType(source, R.id.tv_of_patient, "field 'tvOfPatient'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tvSubsidy'", TextView.class);
    target.tvRegistrationFee = Utils.findRequiredViewAsType(source, R.id.tv_registration_fee, "field 'tvRegistrationFee'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderDateAmpm = Utils.findRequiredViewAsType(source, R.id.order_date_ampm, "field 'tvOrderDateAmpm'", TextView.class);
    target.tvOrderDateTime = Utils.findRequiredViewAsType(source, R.id.order_date_time, "field 'tvOrderDateTime'", TextView.class);
    // The button is found, cast to Button and kept, so one view object serves as field, listener
    // host and handle for unbind.
    view = Utils.findRequiredView(source, R.id.btn_conmmit, "field 'btnConmmit' and method 'onViewClicked'");
    target.btnConmmit = Utils.castView(view, R.id.btn_conmmit, "field 'btnConmmit'", Button.class);
    viewBtnConmmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousDoctorsReservationsUnpaidActivity target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorName = null;
    target.tvOfPatient = null;
    target.tvPayType = null;
    target.tvSubsidy = null;
    target.tvRegistrationFee = null;
    target.tvOrderDate = null;
    target.tvOrderDateAmpm = null;
    target.tvOrderDateTime = null;
    target.btnConmmit = null;

    // The listener is removed last, via the kept reference, because the activity's field for the
    // same button was nulled above.
    viewBtnConmmit.setOnClickListener(null);
    viewBtnConmmit = null;
  }
}
