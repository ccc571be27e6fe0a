/*
 * Connects the views of a PhoneBindingCradActivity to its fields and sends taps on the register
 * button to its onViewClicked. The constructor looks up each view once against a single root view.
 * After that, unbind may be called one time only, to null every field and remove the click
 * listener.
 */
package com.pellevo.activity.phoneregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.TimeButton;

public class PhoneBindingCradActivity_ViewBinding implements Unbinder {
  private PhoneBindingCradActivity target;

  /**
   * Holds the register button so that unbind can remove the listener set here. It is assigned in
   * the constructor and cleared in unbind.
   */
  private View view2131231696;

  @UiThread
  public PhoneBindingCradActivity_ViewBinding(PhoneBindingCradActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneBindingCradActivity_ViewBinding(final PhoneBindingCradActivity target, View source) {
    this.target = target;

    View view;
    target.registeIdnumTv = Utils.findRequiredViewAsType(source, R.id.registe_idnum_tv, "field 'registeIdnumTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.registeMsgEt = Utils.findRequiredViewAsType(source, R.id.registe_msg_et, "field 'registeMsgEt'", EditText.class);
    target.mTimeButton = Utils.findRequiredViewAsType(source, R.id.registe_code_btn, "field 'mTimeButton'", TimeButton.class);
    // The register button is found once as a plain View, then cast for the field and reused for
    // the listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", TextView.class);
    view2131231696 = view;
    // ButterKnife's debouncing listener ignores a tap that arrives while an earlier one is still
    // being handled, so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneBindingCradActivity target = this.target;
    // A second call throws instead of doing nothing, because the fields and the listener are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registeIdnumTv = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.registeMsgEt = null;
    target.mTimeButton = null;
    target.registerBtn = null;

    view2131231696.setOnClickListener(null);
    view2131231696 = null;
  }
}
