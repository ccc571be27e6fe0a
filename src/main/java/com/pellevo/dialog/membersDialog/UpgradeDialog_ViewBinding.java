/*
 * Connects UpgradeDialog's annotated fields to views found under a root view, and sends bbSubmit
 * clicks to onViewClicked. unbind undoes both. Each lookup throws if the id is missing or the view
 * has the wrong type, and the message names the field. unbind can succeed only once, because it
 * clears target before anything else.
 */
package com.pellevo.dialog.membersDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class UpgradeDialog_ViewBinding implements Unbinder {
  private UpgradeDialog target;

  /**
   * Keeps the submit view so unbind can still detach its listener after the dialog's own bbSubmit
   * field has been nulled.
   */
  private View view2131230829;

  @UiThread
  public UpgradeDialog_ViewBinding(UpgradeDialog target) {
    // Uses the dialog window's decor view as the root, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeDialog_ViewBinding(final UpgradeDialog target, View source) {
    this.target = target;

    View view;
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.bbGiftbag = Utils.findRequiredViewAsType(source, R.id.bbGiftbag, "field 'bbGiftbag'", ButtonBgUi.class);
    target.tvUpgradeLevelNum = Utils.findRequiredViewAsType(source, R.id.tvUpgradeLevelNum, "field 'tvUpgradeLevelNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bbSubmit, "field 'bbSubmit' and method 'onViewClicked'");
    target.bbSubmit = Utils.castView(view, R.id.bbSubmit, "field 'bbSubmit'", ButtonBgUi.class);
    view2131230829 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive right after one is
    // handled, so a double tap starts the screen once.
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
    UpgradeDialog target = this.target;
    // Because target is cleared first, a second unbind fails here instead of writing to fields
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.bbGiftbag = null;
    target.tvUpgradeLevelNum = null;
    target.bbSubmit = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
  }
}
