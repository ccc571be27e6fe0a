/*
 * Connects PerfectInformationActivity's annotated fields to views in its layout and forwards
 * clicks on the sex, age, phone and save views to onViewClicked(View). The constructor looks up
 * every view and attaches the listeners, and unbind reverses that once per instance. The four
 * views that carry listeners are kept in fields so that unbind can detach them.
 */
package com.pellevo.activity.phoneregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class PerfectInformationActivity_ViewBinding implements Unbinder {
  private PerfectInformationActivity target;

  private View etSexView;
  private View etAgeView;
  private View sureBtnView;
  private View etLoglnameView;

  @UiThread
  public PerfectInformationActivity_ViewBinding(PerfectInformationActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInformationActivity_ViewBinding(final PerfectInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Username is bound only as a field and gets no click listener here.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.et_sex, "field 'etSex' and method 'onViewClicked'");
    target.etSex = Utils.castView(view, R.id.et_sex, "field 'etSex'", EditText.class);
    etSexView = view;
    // The debouncing listener ignores a click that follows another too quickly. It passes the
    // clicked view on, so onViewClicked's switch can tell the four views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_age, "field 'etAge' and method 'onViewClicked'");
    target.etAge = Utils.castView(view, R.id.et_age, "field 'etAge'", EditText.class);
    etAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_logname, "field 'etLogname' and method 'onViewClicked'");
    target.etLogname = Utils.castView(view, R.id.et_logname, "field 'etLogname'", EditText.class);
    etLoglnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInformationActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer refers to these views.
    target.etUsername = null;
    target.etSex = null;
    target.etAge = null;
    target.sureBtn = null;
    target.etLogname = null;

    // Clears each listener, since each one still holds the final target.
    etSexView.setOnClickListener(null);
    etSexView = null;
    etAgeView.setOnClickListener(null);
    etAgeView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    etLoglnameView.setOnClickListener(null);
    etLoglnameView = null;
  }
}
