/*
 * Connects a LoginActivity to its layout. The constructor finds each required view under a root
 * and assigns it to the activity's field, then hooks the two tab views and the password check box
 * to the matching onViewClicked overloads. The target and the three listened-to views are kept so
 * unbind can null every field and detach every listener. unbind may run only once.
 */
package com.pellevo.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.RoundImageView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvIdcardView;
  private View tvLogphoneView;
  private View ckPwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // When no root is given, the activity's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView then
    // checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_idcard, "field 'tvIdcard' and method 'onViewClicked'");
    target.tvIdcard = Utils.castView(view, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    tvIdcardView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap switches the mode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logphone, "field 'tvLogphone' and method 'onViewClicked'");
    target.tvLogphone = Utils.castView(view, R.id.tv_logphone, "field 'tvLogphone'", TextView.class);
    tvLogphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vidcard = Utils.findRequiredViewAsType(source, R.id.vidcard, "field 'vidcard'", TextView.class);
    target.vphone = Utils.findRequiredViewAsType(source, R.id.vphone, "field 'vphone'", TextView.class);
    target.loginHendIv = Utils.findRequiredViewAsType(source, R.id.login_hend_iv, "field 'loginHendIv'", RoundImageView.class);
    target.loginNameEt = Utils.findRequiredViewAsType(source, R.id.login_name_et, "field 'loginNameEt'", EditText.class);
    target.loginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'loginPasswordEt'", EditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.loginRegisterTv = Utils.findRequiredViewAsType(source, R.id.login_register_tv, "field 'loginRegisterTv'", TextView.class);
    target.loginForgetPasswordTv = Utils.findRequiredViewAsType(source, R.id.login_forget_password_tv, "field 'loginForgetPasswordTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_pwd, "field 'ckPwd' and method 'onViewClicked'");
    target.ckPwd = Utils.castView(view, R.id.ck_pwd, "field 'ckPwd'", CheckBox.class);
    ckPwdView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewClicked(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws here instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIdcard = null;
    target.tvLogphone = null;
    target.vidcard = null;
    target.vphone = null;
    target.loginHendIv = null;
    target.loginNameEt = null;
    target.loginPasswordEt = null;
    target.loginBtn = null;
    target.loginRegisterTv = null;
    target.loginForgetPasswordTv = null;
    target.ckPwd = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    tvIdcardView.setOnClickListener(null);
    tvIdcardView = null;
    tvLogphoneView.setOnClickListener(null);
    tvLogphoneView = null;
    ((CompoundButton) ckPwdView).setOnCheckedChangeListener(null);
    ckPwdView = null;
  }
}
