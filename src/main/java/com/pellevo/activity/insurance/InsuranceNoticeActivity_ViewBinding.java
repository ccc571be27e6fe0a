/*
 * Binds InsuranceNoticeActivity's webhealthy field to the WebView with the same id, and unbind
 * clears it. unbind can succeed only once.
 */
package com.pellevo.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class InsuranceNoticeActivity_ViewBinding implements Unbinder {
  private InsuranceNoticeActivity target;

  @UiThread
  public InsuranceNoticeActivity_ViewBinding(InsuranceNoticeActivity target) {
    // Searches from the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceNoticeActivity_ViewBinding(InsuranceNoticeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a WebView.
    target.webhealthy = Utils.findRequiredViewAsType(source, R.id.webhealthy, "field 'webhealthy'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceNoticeActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webhealthy = null;
  }
}
