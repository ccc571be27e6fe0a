/*
 * Binds PurchasePlanDialog's nine view fields from its decor view and sends debounced clicks from
 * both the Buy button and the close icon to the single onViewClicked(View), which tells them apart
 * by view id. The two clickable views are kept in fields so unbind can detach their listeners;
 * unbind then nulls every field and refuses a second call.
 */
package com.pellevo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pellevo.view.AddSubtractLayout;

public class PurchasePlanDialog_ViewBinding implements Unbinder {
  private PurchasePlanDialog target;

  private View view2131230859;

  private View view2131231243;

  @UiThread
  public PurchasePlanDialog_ViewBinding(PurchasePlanDialog target) {
    // Searches from the decor view, so setContentView must already have run; a view that is
    // missing or of the wrong class makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasePlanDialog_ViewBinding(final PurchasePlanDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup checks both that the view exists and its class; ivPurchase, for example, must be
    // a RoundedImageView.
    target.ivPurchase = Utils.findRequiredViewAsType(source, R.id.ivPurchase, "field 'ivPurchase'", RoundedImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tvPackageName, "field 'tvPackageName'", TextView.class);
    target.rclPackage = Utils.findRequiredViewAsType(source, R.id.rclPackage, "field 'rclPackage'", RecyclerView.class);
    target.asl = Utils.findRequiredViewAsType(source, R.id.asl, "field 'asl'", AddSubtractLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    view2131230859 = view;
    // Passing p0 through lets onViewClicked switch on its id, so Buy and close share one handler
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view is reused here; the Buy button was already saved to its own field, so unbind
    // can still reach it.
    view = Utils.findRequiredView(source, R.id.ivCloses, "field 'ivCloses' and method 'onViewClicked'");
    target.ivCloses = Utils.castView(view, R.id.ivCloses, "field 'ivCloses'", ImageView.class);
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvOrganizationName has no click handler, so it is only looked up and cast.
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tvOrganizationName, "field 'tvOrganizationName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasePlanDialog target = this.target;
    // A second unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPurchase = null;
    target.tvMoney = null;
    target.tvOriginalPrice = null;
    target.tvPackageName = null;
    target.rclPackage = null;
    target.asl = null;
    target.btnBuy = null;
    target.ivCloses = null;
    target.tvOrganizationName = null;

    // Both stored views lose their listeners, so neither keeps the dialog reachable through its
    // handler after unbinding.
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
  }
}
