/*
 * Binds TestPay's four EditText fields and its pay button to views found in a source view. The
 * button is wired to onViewClicked, and unbind clears everything again. The required-view lookups
 * fail when an id is missing from the layout, so the layout must contain all five ids.
 */
package com.pellevo.activity.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class TestPay_ViewBinding implements Unbinder {
  private TestPay target;

  private View btnPayView;

  @UiThread
  public TestPay_ViewBinding(TestPay target) {
    // With no source given, the activity window's decor view is searched. The layout must
    // therefore already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestPay_ViewBinding(final TestPay target, View source) {
    this.target = target;

    View view;
    target.etService = Utils.findRequiredViewAsType(source, R.id.etService, "field 'etService'", EditText.class);
    target.etPatientId = Utils.findRequiredViewAsType(source, R.id.etPatientId, "field 'etPatientId'", EditText.class);
    target.etOrderId = Utils.findRequiredViewAsType(source, R.id.etOrderId, "field 'etOrderId'", EditText.class);
    target.etPayMent = Utils.findRequiredViewAsType(source, R.id.etPayMent, "field 'etPayMent'", EditText.class);
    // The button is kept in btnPayView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, which limits
    // duplicate payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPay target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etService = null;
    target.etPatientId = null;
    target.etOrderId = null;
    target.etPayMent = null;
    target.btnPay = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
