/*
 * Binds the tvIdentityNameplate field of an IdentityNameplateActivity to its TextView by id and
 * clears it again in unbind; no listeners are set.
 */
package com.pellevo.activity.members;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class IdentityNameplateActivity_ViewBinding implements Unbinder {
  private IdentityNameplateActivity target;

  @UiThread
  public IdentityNameplateActivity_ViewBinding(IdentityNameplateActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityNameplateActivity_ViewBinding(IdentityNameplateActivity target, View source) {
    this.target = target;

    target.tvIdentityNameplate = Utils.findRequiredViewAsType(source, R.id.tvIdentityNameplate, "field 'tvIdentityNameplate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityNameplateActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIdentityNameplate = null;
  }
}
