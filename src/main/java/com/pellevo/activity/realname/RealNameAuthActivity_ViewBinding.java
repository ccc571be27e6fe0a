/*
 * Binds the activity's view fields and click handling in the shape ButterKnife expects. The
 * constructor looks up each required view by id under the source view, casts it and stores it in
 * the target's field. For the five clickable views, it also attaches a debouncing listener that
 * forwards to onViewClicked. unbind reverses this once, nulling the fields and detaching the
 * listeners; a second call throws.
 */
package com.pellevo.activity.realname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: null after unbind, which lets unbind detect a repeat call.
   */
  private RealNameAuthActivity target;

  /**
   * These view references are kept only so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View bbStartDateView;
  private View bbEndDateView;
  private View tvNationView;
  private View edSexView;
  private View btnRealNameView;

  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    // Searches from the window's decor view, so the activity must call setContentView before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type fails immediately, with the quoted description naming the field.
    target.tvNumberType = Utils.findRequiredViewAsType(source, R.id.tv_number_type, "field 'tvNumberType'", TextView.class);
    target.idnumTv = Utils.findRequiredViewAsType(source, R.id.idnum_tv, "field 'idnumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bbStartDate, "field 'bbStartDate' and method 'onViewClicked'");
    target.bbStartDate = Utils.castView(view, R.id.bbStartDate, "field 'bbStartDate'", ButtonBgUi.class);
    bbStartDateView = view;
    // Debouncing keeps a rapid double tap from opening a dialog twice or sending the request
    // twice; every binding forwards to the same onViewClicked switch.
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
    // Display only, so no listener or saved view reference.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNation, "field 'tvNation' and method 'onViewClicked'");
    target.tvNation = Utils.castView(view, R.id.tvNation, "field 'tvNation'", TextView.class);
    tvNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edSex, "field 'edSex' and method 'onViewClicked'");
    target.edSex = Utils.castView(view, R.id.edSex, "field 'edSex'", EditText.class);
    edSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_real_name, "field 'btnRealName' and method 'onViewClicked'");
    target.btnRealName = Utils.castView(view, R.id.btn_real_name, "field 'btnRealName'", Button.class);
    btnRealNameView = view;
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
    RealNameAuthActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberType = null;
    target.idnumTv = null;
    target.bbStartDate = null;
    target.bbEndDate = null;
    target.nameTv = null;
    target.tvNation = null;
    target.edSex = null;
    target.btnRealName = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // callbacks into the target.
    bbStartDateView.setOnClickListener(null);
    bbStartDateView = null;
    bbEndDateView.setOnClickListener(null);
    bbEndDateView = null;
    tvNationView.setOnClickListener(null);
    tvNationView = null;
    edSexView.setOnClickListener(null);
    edSexView = null;
    btnRealNameView.setOnClickListener(null);
    btnRealNameView = null;
  }
}
