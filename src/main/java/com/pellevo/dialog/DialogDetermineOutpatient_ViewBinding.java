/*
 * Binds DialogDetermineOutpatient's fields to its layout views and routes clicks on the cancel and
 * confirm views to onViewClicked; unbind undoes all of it. The constructor finds each view, casts
 * it to the field type and attaches a debouncing listener. The two clicked views are also kept in
 * fields so unbind can remove their listeners.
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

public class DialogDetermineOutpatient_ViewBinding implements Unbinder {
  private DialogDetermineOutpatient target;

  /**
   * Holds the cancel view so unbind can detach its listener.
   */
  private View view2131231139;

  /**
   * Holds the confirm view for the same reason.
   */
  private View view2131231140;

  @UiThread
  public DialogDetermineOutpatient_ViewBinding(DialogDetermineOutpatient target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogDetermineOutpatient_ViewBinding(final DialogDetermineOutpatient target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grouping_dialog_cancel_tv, "field 'groupingDialogCancelTv' and method 'onViewClicked'");
    target.groupingDialogCancelTv = Utils.castView(view, R.id.grouping_dialog_cancel_tv, "field 'groupingDialogCancelTv'", TextView.class);
    view2131231139 = view;
    // Ignores clicks that arrive before the main thread re-enables it after the previous click, so
    // a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.grouping_dialog_confirm_tv, "field 'groupingDialogConfirmTv' and method 'onViewClicked'");
    target.groupingDialogConfirmTv = Utils.castView(view, R.id.grouping_dialog_confirm_tv, "field 'groupingDialogConfirmTv'", TextView.class);
    view2131231140 = view;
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
    DialogDetermineOutpatient target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvPayType = null;
    target.groupingDialogCancelTv = null;
    target.groupingDialogConfirmTv = null;

    // Removing the listeners keeps clicks after unbind from reaching the cleared target.
    view2131231139.setOnClickListener(null);
    view2131231139 = null;
    view2131231140.setOnClickListener(null);
    view2131231140 = null;
  }
}
