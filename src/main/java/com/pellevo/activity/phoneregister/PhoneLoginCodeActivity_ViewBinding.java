/*
 * Finds PhoneLoginCodeActivity's TimeButton, register button and three input fields, and sends
 * register-button taps to its onViewClicked. The constructor does every lookup against one root
 * view. unbind nulls the five fields and removes the listener, and may be called only once.
 */
package com.pellevo.activity.phoneregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.TimeButton;

public class PhoneLoginCodeActivity_ViewBinding implements Unbinder {
  private PhoneLoginCodeActivity target;

  /**
   * Keeps the register button so that unbind can remove its listener.
   */
  private View view2131231696;

  @UiThread
  public PhoneLoginCodeActivity_ViewBinding(PhoneLoginCodeActivity target) {
    // Uses the decor view as the root, which relies on the activity setting its content view
    // before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginCodeActivity_ViewBinding(final PhoneLoginCodeActivity target, View source) {
    this.target = target;

    View view;
    target.registeCodeBtn = Utils.findRequiredViewAsType(source, R.id.registe_code_btn, "field 'registeCodeBtn'", TimeButton.class);
    // One lookup supplies both the register button field and the view that gets the listener.
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    view2131231696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each required lookup throws if its view is missing, so the order of these lines only decides
    // which missing view is reported first.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etRefereeCode = Utils.findRequiredViewAsType(source, R.id.et_refereeCode, "field 'etRefereeCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginCodeActivity target = this.target;
    // Calling unbind a second time throws, because the fields are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registeCodeBtn = null;
    target.registerBtn = null;
    target.etCode = null;
    target.etPwd = null;
    target.etRefereeCode = null;

    view2131231696.setOnClickListener(null);
    view2131231696 = null;
  }
}
