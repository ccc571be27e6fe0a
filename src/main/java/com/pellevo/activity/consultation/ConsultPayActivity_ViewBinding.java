/*
 * Connects ConsultPayActivity's fields to the views in its layout, and sends clicks on the pay
 * text and the three pay-type buttons to the activity's onViewClicked(View). The constructor fills
 * each field once from the given root view and attaches the click listeners. unbind may then run
 * only once; it clears those fields and detaches the listeners so the views no longer lead back to
 * the activity.
 */
package com.pellevo.activity.consultation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class ConsultPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private ConsultPayActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View tvpayView;
  private View btnPaytype1View;
  private View btnPaytype2View;
  private View btnPaytype3View;

  @UiThread
  public ConsultPayActivity_ViewBinding(ConsultPayActivity target) {
    // Uses the window's decor view as the search root, so each id must exist somewhere in the
    // activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultPayActivity_ViewBinding(final ConsultPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.tvConstype = Utils.findRequiredViewAsType(source, R.id.tv_constype, "field 'tvConstype'", TextView.class);
    target.tvConsdocname = Utils.findRequiredViewAsType(source, R.id.tv_consdocname, "field 'tvConsdocname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvpay, "field 'tvpay' and method 'onViewClicked'");
    target.tvpay = Utils.castView(view, R.id.tvpay, "field 'tvpay'", TextView.class);
    tvpayView = view;
    // All four listeners pass the tapped view to the same handler, so the activity tells the pay
    // text and the buttons apart by the view it receives. DebouncingOnClickListener filters out
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_paytype1, "field 'btnPaytype1' and method 'onViewClicked'");
    target.btnPaytype1 = Utils.castView(view, R.id.btn_paytype1, "field 'btnPaytype1'", Button.class);
    btnPaytype1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paytype2, "field 'btnPaytype2' and method 'onViewClicked'");
    target.btnPaytype2 = Utils.castView(view, R.id.btn_paytype2, "field 'btnPaytype2'", Button.class);
    btnPaytype2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ivIamge3 = Utils.findRequiredViewAsType(source, R.id.iv_iamge3, "field 'ivIamge3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_paytype3, "field 'btnPaytype3' and method 'onViewClicked'");
    target.btnPaytype3 = Utils.castView(view, R.id.btn_paytype3, "field 'btnPaytype3'", Button.class);
    btnPaytype3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultPayActivity target = this.target;
    // A second unbind fails here instead of reaching the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above catches any later call.
    this.target = null;

    target.tvConstype = null;
    target.tvConsdocname = null;
    target.tvpay = null;
    target.tvprice = null;
    target.btnPaytype1 = null;
    target.btnPaytype2 = null;
    target.tvCount = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ivIamge3 = null;
    target.btnPaytype3 = null;

    // Listeners are detached before the view references are dropped, so the views no longer reach
    // the activity through them.
    tvpayView.setOnClickListener(null);
    tvpayView = null;
    btnPaytype1View.setOnClickListener(null);
    btnPaytype1View = null;
    btnPaytype2View.setOnClickListener(null);
    btnPaytype2View = null;
    btnPaytype3View.setOnClickListener(null);
    btnPaytype3View = null;
  }
}
