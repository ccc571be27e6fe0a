/*
 * Binds PhoneRegisterActivity's number field and commit button and sends commit taps to
 * onViewClicked. unbind undoes both and may be called only once.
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

public class PhoneRegisterActivity_ViewBinding implements Unbinder {
  private PhoneRegisterActivity target;

  /**
   * Keeps the commit button so that unbind can remove its listener.
   */
  private View view2131230975;

  @UiThread
  public PhoneRegisterActivity_ViewBinding(PhoneRegisterActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRegisterActivity_ViewBinding(final PhoneRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.idNumEt = Utils.findRequiredViewAsType(source, R.id.id_num_et, "field 'idNumEt'", EditText.class);
    // A single lookup serves both the commitBtn field and the listener.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    view2131230975 = view;
    // Repeated taps that arrive before the first one is handled are dropped, so a quick double tap
    // sends one check request.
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
    PhoneRegisterActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idNumEt = null;
    target.commitBtn = null;

    view2131230975.setOnClickListener(null);
    view2131230975 = null;
  }
}
