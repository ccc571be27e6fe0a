/*
 * Holds the ButterKnife view lookups for AppointmenTregisterActivity: the constructor copies
 * iv_closesh and rl_shtitle from the source view into the activity's ivClosesh and rlShtitle
 * fields, and unbind sets them back to null.
 */
package com.pellevo.activity.hos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class AppointmenTregisterActivity_ViewBinding implements Unbinder {
  private AppointmenTregisterActivity target;

  @UiThread
  public AppointmenTregisterActivity_ViewBinding(AppointmenTregisterActivity target) {
    // When no view is given, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmenTregisterActivity_ViewBinding(AppointmenTregisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type, so a layout mismatch
    // fails at bind time.
    target.ivClosesh = Utils.findRequiredViewAsType(source, R.id.iv_closesh, "field 'ivClosesh'", ImageView.class);
    target.rlShtitle = Utils.findRequiredViewAsType(source, R.id.rl_shtitle, "field 'rlShtitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmenTregisterActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClosesh = null;
    target.rlShtitle = null;
  }
}
