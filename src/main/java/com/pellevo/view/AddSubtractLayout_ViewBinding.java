/*
 * Binds AddSubtractLayout's three buttons to its fields and routes clicks on the minus and plus
 * buttons to onViewClicked. The constructor looks each view up by id in source and casts it to
 * ButtonBgUi. For the two clickable views it installs a DebouncingOnClickListener that forwards
 * the click. unbind undoes all of this and may run only once.
 */
package com.pellevo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class AddSubtractLayout_ViewBinding implements Unbinder {
  private AddSubtractLayout target;

  private View btnSubscriberView;

  private View btnAddView;

  @UiThread
  public AddSubtractLayout_ViewBinding(AddSubtractLayout target) {
    // Uses the layout itself as the view root, because its buttons are inflated into it.
    this(target, target);
  }

  @UiThread
  public AddSubtractLayout_ViewBinding(final AddSubtractLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.btn_subscriber, "field 'btnSubscriber' and method 'onViewClicked'");
    target.btnSubscriber = Utils.castView(view, R.id.btn_subscriber, "field 'btnSubscriber'", ButtonBgUi.class);
    btnSubscriberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btnMoney = Utils.findRequiredViewAsType(source, R.id.btn_money, "field 'btnMoney'", ButtonBgUi.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ButtonBgUi.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSubtractLayout target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubscriber = null;
    target.btnMoney = null;
    target.btnAdd = null;

    // The listeners are removed so the views no longer hold a reference back to the layout.
    btnSubscriberView.setOnClickListener(null);
    btnSubscriberView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
