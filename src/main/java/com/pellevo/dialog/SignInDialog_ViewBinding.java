/*
 * Looks up two text views and a button of a SignInDialog, stores them in its fields and makes a
 * click on the button call onViewClicked. unbind clears the fields and removes the click listener;
 * calling it twice throws. Without a source view, the dialog window's decor view is searched.
 */
package com.pellevo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

/**
 * Binds SignInDialog fields to its layout views and btnDims to onViewClicked.
 */
public class SignInDialog_ViewBinding implements Unbinder {
  private SignInDialog target;

  /**
   * The button is kept here as well so that unbind can remove its listener after the target's
   * fields are cleared.
   */
  private View btnDimsView;

  @UiThread
  public SignInDialog_ViewBinding(SignInDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInDialog_ViewBinding(final SignInDialog target, View source) {
    this.target = target;

    View view;
    target.tvNumSin = Utils.findRequiredViewAsType(source, R.id.tvNumSin, "field 'tvNumSin'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    // The view is looked up once and then cast, so the error message names both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.btnDims, "field 'btnDims' and method 'onViewClicked'");
    target.btnDims = Utils.castView(view, R.id.btnDims, "field 'btnDims'", Button.class);
    btnDimsView = view;
    // The debouncing listener ignores further clicks until its posted reset has run, so a fast
    // double tap calls onViewClicked once.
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
    SignInDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumSin = null;
    target.tvInfo = null;
    target.btnDims = null;

    // Removing the listener drops the anonymous class, which holds the dialog, so the view no
    // longer keeps the dialog alive.
    btnDimsView.setOnClickListener(null);
    btnDimsView = null;
  }
}
