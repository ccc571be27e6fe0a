/*
 * Binds the commit button of PerfectInformationDialog from the dialog's decor view, forwards its
 * debounced clicks to onViewClicked, and releases the button and its listener in unbind. A second
 * unbind throws, because target is cleared by the first call.
 */
package com.pellevo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class PerfectInformationDialog_ViewBinding implements Unbinder {
  private PerfectInformationDialog target;

  private View view2131230881;

  @UiThread
  public PerfectInformationDialog_ViewBinding(PerfectInformationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInformationDialog_ViewBinding(final PerfectInformationDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btn_conmmit, so setContentView has to run before binding.
    view = Utils.findRequiredView(source, R.id.btn_conmmit, "field 'btnConmmit' and method 'onViewClicked'");
    target.btnConmmit = Utils.castView(view, R.id.btn_conmmit, "field 'btnConmmit'", Button.class);
    view2131230881 = view;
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
    PerfectInformationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConmmit = null;

    // Clearing the listener drops the anonymous handler's reference to the dialog.
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
  }
}
