/*
 * Wires PackageOrderRefundDialog's remark field and confirm button to views found in the dialog,
 * routes confirm clicks to onViewClicked, and undoes all of it in unbind. Binding has to follow
 * setContentView, because a view missing from the layout makes the required lookups throw.
 */
package com.pellevo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class PackageOrderRefundDialog_ViewBinding implements Unbinder {
  private PackageOrderRefundDialog target;

  private View view2131232112;

  @UiThread
  public PackageOrderRefundDialog_ViewBinding(PackageOrderRefundDialog target) {
    // Searches from the dialog window's decor view, so getWindow() must be non-null and the
    // content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageOrderRefundDialog_ViewBinding(final PackageOrderRefundDialog target,
      View source) {
    this.target = target;

    View view;
    target.etRefundRemark = Utils.findRequiredViewAsType(source, R.id.etRefundRemark, "field 'etRefundRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131232112 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a fast double tap posts one refund message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageOrderRefundDialog target = this.target;
    // A second unbind throws rather than passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRefundRemark = null;
    target.tvConfirm = null;

    // Removing the listener stops the button from keeping the dialog reachable through the
    // anonymous handler after unbinding.
    view2131232112.setOnClickListener(null);
    view2131232112 = null;
  }
}
