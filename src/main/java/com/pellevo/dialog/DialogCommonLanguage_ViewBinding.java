/*
 * Connects DialogCommonLanguage's annotated fields to the views in its layout and clears them
 * again in unbind. The one-argument constructor searches the dialog window's decor view, so it
 * only works after setContentView. Each lookup fails with the given field description if the id is
 * absent or the view has the wrong type.
 */
package com.pellevo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class DialogCommonLanguage_ViewBinding implements Unbinder {
  private DialogCommonLanguage target;

  @UiThread
  public DialogCommonLanguage_ViewBinding(DialogCommonLanguage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCommonLanguage_ViewBinding(DialogCommonLanguage target, View source) {
    this.target = target;

    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
    target.llView = Utils.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.groupingDialogCancelTv = Utils.findRequiredViewAsType(source, R.id.grouping_dialog_cancel_tv, "field 'groupingDialogCancelTv'", TextView.class);
    target.groupingDialogConfirmTv = Utils.findRequiredViewAsType(source, R.id.grouping_dialog_confirm_tv, "field 'groupingDialogConfirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCommonLanguage target = this.target;
    // Unbinding twice throws; clearing target first is what lets a later call detect the repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the dialog no longer holds them after unbind.
    target.textView2 = null;
    target.etContext = null;
    target.rlDialog = null;
    target.llView = null;
    target.groupingDialogCancelTv = null;
    target.groupingDialogConfirmTv = null;
  }
}
