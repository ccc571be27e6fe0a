/*
 * Finds PhoneCheckCradActivity's ID number field and attaches a tap handler to the check button
 * that calls onViewClicked. unbind clears both and may be called only once.
 */
package com.pellevo.activity.phoneregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class PhoneCheckCradActivity_ViewBinding implements Unbinder {
  private PhoneCheckCradActivity target;

  /**
   * The check button has no field in the activity, so this is the only reference kept for removing
   * its listener in unbind.
   */
  private View view2131230945;

  @UiThread
  public PhoneCheckCradActivity_ViewBinding(PhoneCheckCradActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCheckCradActivity_ViewBinding(final PhoneCheckCradActivity target, View source) {
    this.target = target;

    View view;
    target.idNumEt = Utils.findRequiredViewAsType(source, R.id.id_num_et, "field 'idNumEt'", EditText.class);
    // Only the method is bound for this view, so it is neither cast nor stored on the target.
    view = Utils.findRequiredView(source, R.id.check_id_num_btn, "method 'onViewClicked'");
    view2131230945 = view;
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
    PhoneCheckCradActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idNumEt = null;

    view2131230945.setOnClickListener(null);
    view2131230945 = null;
  }
}
