/*
 * Connects PrivilegeIntroduceActivity's iv field to the ImageView with id iv, and clears the field
 * on unbind. The one-argument constructor searches the activity's whole window, while the
 * two-argument one searches a given root view.
 */
package com.pellevo.activity.members;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

/**
 * Binds PrivilegeIntroduceActivity fields to its layout views.
 */
public class PrivilegeIntroduceActivity_ViewBinding implements Unbinder {
  private PrivilegeIntroduceActivity target;

  @UiThread
  public PrivilegeIntroduceActivity_ViewBinding(PrivilegeIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivilegeIntroduceActivity_ViewBinding(final PrivilegeIntroduceActivity target, View source) {
    this.target = target;

    // A missing view, or one that is not an ImageView, throws here instead of leaving iv null.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
