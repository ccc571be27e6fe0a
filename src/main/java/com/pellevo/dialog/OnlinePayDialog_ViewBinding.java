/*
 * Binds OnlinePayDialog's tvConfirm field and routes tv_confirm clicks to onViewClicked; unbind
 * clears the field and the listener and can succeed only once.
 */
package com.pellevo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class OnlinePayDialog_ViewBinding implements Unbinder {
  private OnlinePayDialog target;

  private View view2131232112;

  @UiThread
  public OnlinePayDialog_ViewBinding(OnlinePayDialog target) {
    // Uses the window's decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlinePayDialog_ViewBinding(final OnlinePayDialog target, View source) {
    this.target = target;

    View view;
    // Throws when tv_confirm is missing from source; the view is kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131232112 = view;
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
    OnlinePayDialog target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;

    view2131232112.setOnClickListener(null);
    view2131232112 = null;
  }
}
