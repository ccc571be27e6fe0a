/*
 * Binds the twelve DaySignActivity views to its fields by resource id, and throws if any view is
 * missing or has the wrong type. Only llTitle gets a click listener, which calls the activity's
 * onViewClicked with no arguments. unbind nulls every field and removes that listener, and it may
 * run only once.
 */
package com.pellevo.activity.members;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class DaySignActivity_ViewBinding implements Unbinder {
  private DaySignActivity target;

  /**
   * Keeps the llTitle view so unbind can remove its click listener.
   */
  private View view2131231398;

  @UiThread
  public DaySignActivity_ViewBinding(DaySignActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaySignActivity_ViewBinding(final DaySignActivity target, View source) {
    this.target = target;

    View view;
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tvWeek, "field 'tvWeek'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvYearMo = Utils.findRequiredViewAsType(source, R.id.tvYearMo, "field 'tvYearMo'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSbTitle = Utils.findRequiredViewAsType(source, R.id.tvSbTitle, "field 'tvSbTitle'", TextView.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rlSign, "field 'rlSign'", RelativeLayout.class);
    target.ivDaySignBg = Utils.findRequiredViewAsType(source, R.id.ivDaySignBg, "field 'ivDaySignBg'", ImageView.class);
    // Looked up uncast first, so the same view can be both assigned to the field and stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.llTitle, "field 'llTitle' and method 'onViewClicked'");
    target.llTitle = Utils.castView(view, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    view2131231398 = view;
    // Rapid repeat taps are ignored. The clicked view is not passed on, matching the no-argument
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivDayIcon = Utils.findRequiredViewAsType(source, R.id.ivDayIcon, "field 'ivDayIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and clearing the target first makes a second call hit the null check and throw.
    DaySignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.tvDay = null;
    target.tvYearMo = null;
    target.llDate = null;
    target.tvValue = null;
    target.tvTag1 = null;
    target.tvTitle = null;
    target.tvSbTitle = null;
    target.rlSign = null;
    target.ivDaySignBg = null;
    target.llTitle = null;
    target.ivDayIcon = null;

    // The listener captures the activity, so it is detached before the reference is dropped.
    view2131231398.setOnClickListener(null);
    view2131231398 = null;
  }
}
