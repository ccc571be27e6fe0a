/*
 * Attaches an InvitationActivity to its layout: bbShare is found, cast to ButtonBgUi and given a
 * click listener that calls onViewClicked, and tvInvitationCode is found as a TextView. The button
 * view is kept in view2131230824 so that unbind can detach the listener after clearing both
 * activity fields. unbind throws if it is called twice.
 */
package com.pellevo.activity.members;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View view2131230824;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.bbShare, "field 'bbShare' and method 'onViewClicked'");
    target.bbShare = Utils.castView(view, R.id.bbShare, "field 'bbShare'", ButtonBgUi.class);
    view2131230824 = view;
    // Debounced, so a second tap before the first click is handled does not repeat the copy and
    // share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The lookups are independent, so their order does not matter.
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tvInvitationCode, "field 'tvInvitationCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bbShare = null;
    target.tvInvitationCode = null;

    // Clearing the listener drops its captured reference to target.
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
  }
}
