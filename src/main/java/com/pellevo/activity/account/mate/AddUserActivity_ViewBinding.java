/*
 * Binds AddUserActivity's annotated fields to views under a source view. It also routes clicks on
 * the start date, end date and nation views to onViewClicked. Every lookup is required, so a
 * missing id or a wrong view type throws with the quoted field description. unbind reverses the
 * binding by nulling the fields and detaching the listeners, and it throws if called a second
 * time.
 */
package com.pellevo.activity.account.mate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class AddUserActivity_ViewBinding implements Unbinder {
  private AddUserActivity target;

  private View bbStartDateView;

  private View bbEndDateView;

  private View tvNationView;

  @UiThread
  public AddUserActivity_ViewBinding(AddUserActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // layout. setContentView must therefore run before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserActivity_ViewBinding(final AddUserActivity target, View source) {
    this.target = target;

    View view;
    target.tvNumberType = Utils.findRequiredViewAsType(source, R.id.tv_number_type, "field 'tvNumberType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bbStartDate, "field 'bbStartDate' and method 'onViewClicked'");
    target.bbStartDate = Utils.castView(view, R.id.bbStartDate, "field 'bbStartDate'", ButtonBgUi.class);
    // Kept so unbind can remove this listener later.
    bbStartDateView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap opens one
    // picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbEndDate, "field 'bbEndDate' and method 'onViewClicked'");
    target.bbEndDate = Utils.castView(view, R.id.bbEndDate, "field 'bbEndDate'", ButtonBgUi.class);
    bbEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edSex = Utils.findRequiredViewAsType(source, R.id.edSex, "field 'edSex'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNation, "field 'tvNation' and method 'onViewClicked'");
    target.tvNation = Utils.castView(view, R.id.tvNation, "field 'tvNation'", TextView.class);
    tvNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idnumTv = Utils.findRequiredViewAsType(source, R.id.idnum_tv, "field 'idnumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserActivity target = this.target;
    // Clearing target first makes a second unbind fail at once with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberType = null;
    target.bbStartDate = null;
    target.bbEndDate = null;
    target.edSex = null;
    target.tvNation = null;
    target.idnumTv = null;

    // Listeners are removed from the saved views so those views no longer hold a reference to the
    // activity.
    bbStartDateView.setOnClickListener(null);
    bbStartDateView = null;
    bbEndDateView.setOnClickListener(null);
    bbEndDateView = null;
    tvNationView.setOnClickListener(null);
    tvNationView = null;
  }
}
