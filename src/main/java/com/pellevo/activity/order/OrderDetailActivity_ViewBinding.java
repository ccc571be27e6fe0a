/*
 * ButterKnife binding for OrderDetailActivity: it fills the three annotated view fields from a
 * root view and routes taps on the insurance details link to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind reverses all of this and can
 * succeed only once.
 */
package com.pellevo.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View tvdetailsinsuranceView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // description string names the field in that error.
    target.cbInsurance = Utils.findRequiredViewAsType(source, R.id.cb_insurance, "field 'cbInsurance'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvdetailsinsurance, "field 'tvdetailsinsurance' and method 'onViewClicked'");
    target.tvdetailsinsurance = Utils.castView(view, R.id.tvdetailsinsurance, "field 'tvdetailsinsurance'", TextView.class);
    tvdetailsinsuranceView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so the details screen
    // is not opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tvInsurance, "field 'tvInsurance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // target is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbInsurance = null;
    target.tvdetailsinsurance = null;
    target.tvInsurance = null;

    tvdetailsinsuranceView.setOnClickListener(null);
    tvdetailsinsuranceView = null;
  }
}
