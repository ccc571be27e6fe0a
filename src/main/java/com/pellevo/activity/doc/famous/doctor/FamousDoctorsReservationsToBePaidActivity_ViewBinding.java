/*
 * Wires the views of the to-be-paid reservation screen into
 * FamousDoctorsReservationsToBePaidActivity and removes that wiring again. The constructor looks
 * up each view by id under a source view and stores it in the activity's fields. It also gives the
 * four clickable views a debouncing click listener that forwards to the activity's onViewClicked.
 * Those four views are kept in this object's own fields so unbind can detach their listeners.
 * unbind may run once per binding: it clears the target reference first, nulls every view field of
 * the activity, then removes the listeners.
 */
package com.pellevo.activity.doc.famous.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class FamousDoctorsReservationsToBePaidActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is null after unbind, which is how a second unbind call
   * is detected.
   */
  private FamousDoctorsReservationsToBePaidActivity target;

  /**
   * Clickable views are held here only so unbind can clear their listeners without going through
   * the activity's fields.
   */
  private View viewIvCaptcha;

  private View viewTvPayType;

  private View viewBbReplace;

  /**
   * The submit button has no field in the activity, so this is the only reference kept for it.
   */
  private View viewBtnSubmit;

  @UiThread
  public FamousDoctorsReservationsToBePaidActivity_ViewBinding(
      FamousDoctorsReservationsToBePaidActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have its
    // content view set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousDoctorsReservationsToBePaidActivity_ViewBinding(
      final FamousDoctorsReservationsToBePaidActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.tvAppointmentHospital = Utils.findRequiredViewAsType(source, R.id.tv_appointment_hospital, "field 'tvAppointmentHospital'", TextView.class);
    target.tvReservationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_reservation_department, "field 'tvReservationDepartment'", TextView.class);
    target.tvAppointmentsDoctor = Utils.findRequiredViewAsType(source, R.id.tv_appointments_doctor, "field 'tvAppointmentsDoctor'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvGuahaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_guahao_money, "field 'tvGuahaoMoney'", TextView.class);
    target.tvSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tvSubsidy'", TextView.class);
    target.llSubsidy = Utils.findRequiredViewAsType(source, R.id.ll_subsidy, "field 'llSubsidy'", LinearLayout.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    target.llActual = Utils.findRequiredViewAsType(source, R.id.ll_actual, "field 'llActual'", LinearLayout.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.tvOrderDateAmpm = Utils.findRequiredViewAsType(source, R.id.order_date_ampm, "field 'tvOrderDateAmpm'", TextView.class);
    target.tvOrderDateTime = Utils.findRequiredViewAsType(source, R.id.order_date_time, "field 'tvOrderDateTime'", TextView.class);
    // Clickable views are found first and then cast, so one view object serves as the field value,
    // the listener host and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_captcha, "field 'ivCaptcha' and method 'onViewClicked'");
    target.ivCaptcha = Utils.castView(view, R.id.iv_captcha, "field 'ivCaptcha'", ImageView.class);
    viewIvCaptcha = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOfPatient = Utils.findRequiredViewAsType(source, R.id.tv_of_patient, "field 'tvOfPatient'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    viewTvPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bb_replace, "field 'bbReplace' and method 'onViewClicked'");
    target.bbReplace = Utils.castView(view, R.id.bb_replace, "field 'bbReplace'", ButtonBgUi.class);
    viewBbReplace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is bound only for its click, so no cast and no activity field are
    // involved.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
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
    FamousDoctorsReservationsToBePaidActivity target = this.target;
    // A second call finds target already null and throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding stops holding the activity before any other
    // step runs.
    this.target = null;

    target.tvAppointmentHospital = null;
    target.tvReservationDepartment = null;
    target.tvAppointmentsDoctor = null;
    target.tvOrderDate = null;
    target.tvGuahaoMoney = null;
    target.tvSubsidy = null;
    target.llSubsidy = null;
    target.tvActual = null;
    target.llActual = null;
    target.etVerificationCode = null;
    target.tvOrderDateAmpm = null;
    target.tvOrderDateTime = null;
    target.ivCaptcha = null;
    target.tvOfPatient = null;
    target.tvPhoneNumber = null;
    target.tvIdcard = null;
    target.tvPayType = null;
    target.bbReplace = null;

    // Listeners are removed last, through the held views, because the activity no longer
    // references the submit button at all.
    viewIvCaptcha.setOnClickListener(null);
    viewIvCaptcha = null;
    viewTvPayType.setOnClickListener(null);
    viewTvPayType = null;
    viewBbReplace.setOnClickListener(null);
    viewBbReplace = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
