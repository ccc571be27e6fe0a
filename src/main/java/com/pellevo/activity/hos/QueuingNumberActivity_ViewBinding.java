/*
 * Binds the tab indicator and the ViewPager of QueuingNumberActivity from a root view, the
 * window's decor view by default, failing if either id is missing or has the wrong type. unbind
 * clears both fields, and calling it a second time throws IllegalStateException.
 */
package com.pellevo.activity.hos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.viewpagerindicator.TextTabPageIndicator;

public class QueuingNumberActivity_ViewBinding implements Unbinder {
  private QueuingNumberActivity target;

  @UiThread
  public QueuingNumberActivity_ViewBinding(QueuingNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueuingNumberActivity_ViewBinding(QueuingNumberActivity target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'indicator'", TextTabPageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueuingNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the check above reject any later unbind.
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
