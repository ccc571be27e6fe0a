/*
 * Hooks up InsurancSuccessActivity's five click targets; it binds no fields. Each view is found
 * under the root, and a debounced listener on it forwards to onViewClicked, which chooses the
 * destination by view id. The views are kept so unbind can remove their listeners and release the
 * activity.
 */
package com.pellevo.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class InsurancSuccessActivity_ViewBinding implements Unbinder {
  private InsurancSuccessActivity target;

  private View askdoctorView;
  private View cbgdView;
  private View jkbkView;
  private View tjyyView;
  private View reservationrecordView;

  @UiThread
  public InsurancSuccessActivity_ViewBinding(InsurancSuccessActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsurancSuccessActivity_ViewBinding(final InsurancSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, so the layout must contain all five ids.
    view = Utils.findRequiredView(source, R.id.tv_askdoctor, "method 'onViewClicked'");
    askdoctorView = view;
    // Each listener passes the clicked view itself, so one onViewClicked method can tell the five
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cbgd, "method 'onViewClicked'");
    cbgdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jkbk, "method 'onViewClicked'");
    jkbkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tjyy, "method 'onViewClicked'");
    tjyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reservationrecord, "method 'onViewClicked'");
    reservationrecordView = view;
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
    InsurancSuccessActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its view reference is dropped, so no view keeps the
    // anonymous listener and its captured target.
    askdoctorView.setOnClickListener(null);
    askdoctorView = null;
    cbgdView.setOnClickListener(null);
    cbgdView = null;
    jkbkView.setOnClickListener(null);
    jkbkView = null;
    tjyyView.setOnClickListener(null);
    tjyyView = null;
    reservationrecordView.setOnClickListener(null);
    reservationrecordView = null;
  }
}
