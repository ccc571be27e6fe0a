/*
 * Connects FamousDoctorsPayTypeDialog's annotated fields to views found under a source view, and
 * sends clicks on the rl_wxPay, rl_zfbPay and ll_hosPay views to its onViewClicked; unbind undoes
 * both. An instance holds the dialog and the three clickable views until unbind, which can succeed
 * only once.
 */
package com.pellevo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class FamousDoctorsPayTypeDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already undone.
   */
  private FamousDoctorsPayTypeDialog target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131231751;

  private View view2131231752;

  private View view2131231420;

  @UiThread
  public FamousDoctorsPayTypeDialog_ViewBinding(FamousDoctorsPayTypeDialog target) {
    // Uses the window's decor view, so the dialog's content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousDoctorsPayTypeDialog_ViewBinding(final FamousDoctorsPayTypeDialog target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is not under source, with the quoted field text in the
    // message, so every bound id must exist in the layout.
    target.ivWxPay = Utils.findRequiredViewAsType(source, R.id.iv_wxPay, "field 'ivWxPay'", ImageView.class);
    target.ivZfbPay = Utils.findRequiredViewAsType(source, R.id.iv_zfbPay, "field 'ivZfbPay'", ImageView.class);
    target.ivHosPay = Utils.findRequiredViewAsType(source, R.id.iv_hosPay, "field 'ivHosPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wxPay, "field 'rlWxPay' and method 'onViewClicked'");
    target.rlWxPay = Utils.castView(view, R.id.rl_wxPay, "field 'rlWxPay'", RelativeLayout.class);
    view2131231751 = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfbPay, "field 'rlZfbPay' and method 'onViewClicked'");
    target.rlZfbPay = Utils.castView(view, R.id.rl_zfbPay, "field 'rlZfbPay'", RelativeLayout.class);
    view2131231752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hosPay, "field 'llHosPay' and method 'onViewClicked'");
    target.llHosPay = Utils.castView(view, R.id.ll_hosPay, "field 'llHosPay'", LinearLayout.class);
    view2131231420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayDiscount1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_discount1, "field 'tvPayDiscount1'", TextView.class);
    target.tvPayDiscount2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_discount2, "field 'tvPayDiscount2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousDoctorsPayTypeDialog target = this.target;
    // A second unbind throws IllegalStateException because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWxPay = null;
    target.ivZfbPay = null;
    target.ivHosPay = null;
    target.rlWxPay = null;
    target.rlZfbPay = null;
    target.llHosPay = null;
    target.tvPayDiscount1 = null;
    target.tvPayDiscount2 = null;

    // Listeners are removed so the views no longer hold the dialog through the anonymous listener
    // classes.
    view2131231751.setOnClickListener(null);
    view2131231751 = null;
    view2131231752.setOnClickListener(null);
    view2131231752 = null;
    view2131231420.setOnClickListener(null);
    view2131231420 = null;
  }
}
