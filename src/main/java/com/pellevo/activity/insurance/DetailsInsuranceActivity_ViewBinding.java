/*
 * Connects DetailsInsuranceActivity's annotated fields and click handler to the views under a root
 * view. The constructor looks up six required TextViews and stores them on the activity. It gives
 * tvCondition4 and tvPhone debounced listeners that forward to onViewClicked, and keeps those two
 * views so unbind can detach the listeners later. unbind clears every field and can succeed only
 * once.
 */
package com.pellevo.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class DetailsInsuranceActivity_ViewBinding implements Unbinder {
  private DetailsInsuranceActivity target;

  private View tvCondition4View;
  private View tvPhoneView;

  @UiThread
  public DetailsInsuranceActivity_ViewBinding(DetailsInsuranceActivity target) {
    // The one-argument form searches from the window's decor view, so setContentView must already
    // have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsInsuranceActivity_ViewBinding(final DetailsInsuranceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The
    // description string names the field in that error.
    target.tvInsurancename = Utils.findRequiredViewAsType(source, R.id.tv_insurancename, "field 'tvInsurancename'", TextView.class);
    target.tvInsuranceidnumber = Utils.findRequiredViewAsType(source, R.id.tv_insuranceidnumber, "field 'tvInsuranceidnumber'", TextView.class);
    target.tvInsurancetime = Utils.findRequiredViewAsType(source, R.id.tv_insurancetime, "field 'tvInsurancetime'", TextView.class);
    target.tvCondition3 = Utils.findRequiredViewAsType(source, R.id.tvCondition3, "field 'tvCondition3'", TextView.class);
    // Views that are both fields and click targets are looked up once, then cast for the field and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvCondition4, "field 'tvCondition4' and method 'onViewClicked'");
    target.tvCondition4 = Utils.castView(view, R.id.tvCondition4, "field 'tvCondition4'", TextView.class);
    tvCondition4View = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so rapid double
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsInsuranceActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsurancename = null;
    target.tvInsuranceidnumber = null;
    target.tvInsurancetime = null;
    target.tvCondition3 = null;
    target.tvCondition4 = null;
    target.tvPhone = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous classes.
    tvCondition4View.setOnClickListener(null);
    tvCondition4View = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
