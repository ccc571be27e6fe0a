/*
 * Wires InterpretationReportsActivity's nine view fields to views found by id. It routes clicks on
 * the pay button, both sex buttons and the photo hint to the activity's onViewClicked, which
 * switches on the view id. The four clickable views are also kept in fields of their own, so
 * unbind can detach their listeners after it nulls the activity's fields. unbind may be called
 * only once.
 */
package com.pellevo.activity.consultation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class InterpretationReportsActivity_ViewBinding implements Unbinder {
  private InterpretationReportsActivity target;

  private View viewTvImmediatepayment;

  private View viewBtnMale;

  private View viewBtnFemale;

  private View viewTvPhoto;

  @UiThread
  public InterpretationReportsActivity_ViewBinding(InterpretationReportsActivity target) {
    // With no view given, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterpretationReportsActivity_ViewBinding(final InterpretationReportsActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once, cast into the activity field, kept for unbind and given a
    // listener. Lookup or cast fails if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_immediatepayment, "field 'tvImmediatepayment' and method 'onViewClicked'");
    target.tvImmediatepayment = Utils.castView(view, R.id.tv_immediatepayment, "field 'tvImmediatepayment'", TextView.class);
    viewTvImmediatepayment = view;
    // The debouncing listener filters rapid repeat clicks before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept here.
    target.tvOriginalprice = Utils.findRequiredViewAsType(source, R.id.tv_originalprice, "field 'tvOriginalprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_male, "field 'btnMale' and method 'onViewClicked'");
    target.btnMale = Utils.castView(view, R.id.btn_male, "field 'btnMale'", TextView.class);
    viewBtnMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_female, "field 'btnFemale' and method 'onViewClicked'");
    target.btnFemale = Utils.castView(view, R.id.btn_female, "field 'btnFemale'", TextView.class);
    viewBtnFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etConsultingcontent = Utils.findRequiredViewAsType(source, R.id.et_consultingcontent, "field 'etConsultingcontent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    viewTvPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterpretationReportsActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImmediatepayment = null;
    target.tvOriginalprice = null;
    target.btnMale = null;
    target.btnFemale = null;
    target.etAge = null;
    target.etConsultingcontent = null;
    target.tvPhoto = null;
    target.llContainer = null;
    target.tvMoney = null;

    // The anonymous listeners capture target, so detaching them drops the views' last path back to
    // the activity.
    viewTvImmediatepayment.setOnClickListener(null);
    viewTvImmediatepayment = null;
    viewBtnMale.setOnClickListener(null);
    viewBtnMale = null;
    viewBtnFemale.setOnClickListener(null);
    viewBtnFemale = null;
    viewTvPhoto.setOnClickListener(null);
    viewTvPhoto = null;
  }
}
