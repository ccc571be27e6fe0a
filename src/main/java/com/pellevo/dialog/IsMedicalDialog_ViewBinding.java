/*
 * Binds IsMedicalDialog's title and btnConmmit fields and routes btn_conmmit clicks to
 * onViewClicked; unbind, allowed once, clears the fields and the listener.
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

public class IsMedicalDialog_ViewBinding implements Unbinder {
  private IsMedicalDialog target;

  private View view2131230881;

  @UiThread
  public IsMedicalDialog_ViewBinding(IsMedicalDialog target) {
    // Reads from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsMedicalDialog_ViewBinding(final IsMedicalDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Throws when btn_conmmit is missing from source; the view is kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_conmmit, "field 'btnConmmit' and method 'onViewClicked'");
    target.btnConmmit = Utils.castView(view, R.id.btn_conmmit, "field 'btnConmmit'", Button.class);
    view2131230881 = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked.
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
    IsMedicalDialog target = this.target;
    // Calling unbind again throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.btnConmmit = null;

    view2131230881.setOnClickListener(null);
    view2131230881 = null;
  }
}
