/*
 * Connects BootPageActivity's annotated fields and its two click handlers to views, and clears
 * them in unbind. Each view is looked up by id in source and must exist. The confirm button and
 * the skip text each get a debouncing listener that passes the clicked view to onViewClicked,
 * which switches on its id. unbind can run once, and it nulls every field and removes both
 * listeners.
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

public class BootPageActivity_ViewBinding implements Unbinder {
  private BootPageActivity target;

  /**
   * Both click views are kept so that unbind can remove the listeners set on them.
   */
  private View btnConfirmView;

  private View tvSkipSetupView;

  @UiThread
  public BootPageActivity_ViewBinding(BootPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BootPageActivity_ViewBinding(final BootPageActivity target, View source) {
    this.target = target;

    target.cardEt = Utils.findRequiredViewAsType(source, R.id.card_et, "field 'cardEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.captchaEt = Utils.findRequiredViewAsType(source, R.id.captcha_et, "field 'captchaEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the single onViewClicked tell confirm from skip by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip_setup, "field 'tvSkipSetup' and method 'onViewClicked'");
    target.tvSkipSetup = Utils.castView(view, R.id.tv_skip_setup, "field 'tvSkipSetup'", TextView.class);
    tvSkipSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each id is resolved on its own, so binding the TimeButton after the click views does not
    // change what is found.
    target.timebutton = Utils.findRequiredViewAsType(source, R.id.timebutton, "field 'timebutton'", TimeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardEt = null;
    target.phoneEt = null;
    target.captchaEt = null;
    target.btnConfirm = null;
    target.tvSkipSetup = null;
    target.timebutton = null;

    // Removing the listeners releases the anonymous listeners' captured reference to the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvSkipSetupView.setOnClickListener(null);
    tvSkipSetupView = null;
  }
}
