/*
 * Binds HealthyActivity's single WebView field from a view tree and clears it again on unbind; the
 * one-argument constructor searches the activity window's decor view.
 */
package com.pellevo.activity.consultation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class HealthyActivity_ViewBinding implements Unbinder {
  private HealthyActivity target;

  @UiThread
  public HealthyActivity_ViewBinding(HealthyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyActivity_ViewBinding(HealthyActivity target, View source) {
    this.target = target;

    // The lookup fails if no view with this id exists under source or if that view is not a
    // WebView.
    target.webhealthy = Utils.findRequiredViewAsType(source, R.id.webhealthy, "field 'webhealthy'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webhealthy = null;
  }
}
