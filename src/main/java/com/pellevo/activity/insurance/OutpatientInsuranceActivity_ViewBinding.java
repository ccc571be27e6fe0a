/*
 * Wires the activity's views and click handlers to a root view, and releases them in unbind. The
 * constructor finds each required view by id and assigns it to the activity field. For clickable
 * views it keeps the view and attaches a DebouncingOnClickListener that forwards to
 * onViewClicked(View), or, for tv_play, to the no-argument onViewClicked. unbind clears the fields
 * and detaches the listeners, and it may run only once.
 */
package com.pellevo.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.AddSubtractLayout;

public class OutpatientInsuranceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private OutpatientInsuranceActivity target;

  /**
   * These click views are kept only so unbind can detach their listeners.
   */
  private View ivPaytype1ClickView;
  private View ivPaytype2ClickView;
  private View rlSelect1ClickView;
  private View rlSelect2ClickView;
  private View tvPlayClickView;

  @UiThread
  public OutpatientInsuranceActivity_ViewBinding(OutpatientInsuranceActivity target) {
    // For an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutpatientInsuranceActivity_ViewBinding(final OutpatientInsuranceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvPolicyHolderName = Utils.findRequiredViewAsType(source, R.id.tv_policy_holder_name, "field 'tvPolicyHolderName'", TextView.class);
    target.tvPolicyHolderCard = Utils.findRequiredViewAsType(source, R.id.tv_policy_holder_card, "field 'tvPolicyHolderCard'", TextView.class);
    target.tvTheInsuredName = Utils.findRequiredViewAsType(source, R.id.tv_the_insured_name, "field 'tvTheInsuredName'", TextView.class);
    target.tvTheInsuredCard = Utils.findRequiredViewAsType(source, R.id.tv_the_insured_card, "field 'tvTheInsuredCard'", TextView.class);
    target.tvPolicyAmount = Utils.findRequiredViewAsType(source, R.id.tv_policy_amount, "field 'tvPolicyAmount'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.asl = Utils.findRequiredViewAsType(source, R.id.asl, "field 'asl'", AddSubtractLayout.class);
    // The lookup and the cast are separate so the same view can receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_paytype1, "field 'ivPaytype1' and method 'onViewClicked'");
    target.ivPaytype1 = Utils.castView(view, R.id.iv_paytype1, "field 'ivPaytype1'", ImageView.class);
    ivPaytype1ClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap cannot fire a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paytype2, "field 'ivPaytype2' and method 'onViewClicked'");
    target.ivPaytype2 = Utils.castView(view, R.id.iv_paytype2, "field 'ivPaytype2'", ImageView.class);
    ivPaytype2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.ivSelect2, "field 'ivSelect2'", ImageView.class);
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.ivSelect1, "field 'ivSelect1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlSelect1, "field 'rlSelect1' and method 'onViewClicked'");
    target.rlSelect1 = Utils.castView(view, R.id.rlSelect1, "field 'rlSelect1'", RelativeLayout.class);
    rlSelect1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSelect2, "field 'rlSelect2' and method 'onViewClicked'");
    target.rlSelect2 = Utils.castView(view, R.id.rlSelect2, "field 'rlSelect2'", RelativeLayout.class);
    rlSelect2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_play has no field, only a click binding to the no-argument overload, which submits
    // payment.
    view = Utils.findRequiredView(source, R.id.tv_play, "method 'onViewClicked'");
    tvPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutpatientInsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPolicyHolderName = null;
    target.tvPolicyHolderCard = null;
    target.tvTheInsuredName = null;
    target.tvTheInsuredCard = null;
    target.tvPolicyAmount = null;
    target.tvPaymentAmount = null;
    target.asl = null;
    target.ivPaytype1 = null;
    target.ivPaytype2 = null;
    target.ivSelect2 = null;
    target.ivSelect1 = null;
    target.rlSelect1 = null;
    target.rlSelect2 = null;

    // Detaching the listeners stops the views from calling into the activity after unbind.
    ivPaytype1ClickView.setOnClickListener(null);
    ivPaytype1ClickView = null;
    ivPaytype2ClickView.setOnClickListener(null);
    ivPaytype2ClickView = null;
    rlSelect1ClickView.setOnClickListener(null);
    rlSelect1ClickView = null;
    rlSelect2ClickView.setOnClickListener(null);
    rlSelect2ClickView = null;
    tvPlayClickView.setOnClickListener(null);
    tvPlayClickView = null;
  }
}
