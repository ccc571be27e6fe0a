/*
 * Connects PhoneBackPwdaActivity's annotated fields to its layout views and forwards commit-button
 * clicks to the no-argument onViewClicked(). Only the commit button gets a listener, so it is the
 * one view kept for unbind to detach. unbind can run only once per instance.
 */
package com.pellevo.activity.phoneregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.TimeButton;

public class PhoneBackPwdaActivity_ViewBinding implements Unbinder {
  private PhoneBackPwdaActivity target;

  private View commitBtnView;

  @UiThread
  public PhoneBackPwdaActivity_ViewBinding(PhoneBackPwdaActivity target) {
    // Uses the decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneBackPwdaActivity_ViewBinding(final PhoneBackPwdaActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    // Looked up by registe_code_btn and cast to TimeButton; a missing id or a view of another type
    // fails at bind time.
    target.mTimeButton = Utils.findRequiredViewAsType(source, R.id.registe_code_btn, "field 'mTimeButton'", TimeButton.class);
    target.etNewpwd = Utils.findRequiredViewAsType(source, R.id.et_newpwd, "field 'etNewpwd'", EditText.class);
    target.etAffirmpwd = Utils.findRequiredViewAsType(source, R.id.et_affirmpwd, "field 'etAffirmpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    // A click that follows another too quickly is dropped before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneBackPwdaActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCaptcha = null;
    target.mTimeButton = null;
    target.etNewpwd = null;
    target.etAffirmpwd = null;
    target.commitBtn = null;

    // Removes the listener, which still holds the activity.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
