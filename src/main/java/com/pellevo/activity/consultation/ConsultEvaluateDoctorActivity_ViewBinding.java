/*
 * Connects the evaluation screen's annotated view fields to views found by id, and releases them
 * again. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root. unbind nulls the same six fields it set. accessDataManager and
 * waitingDialog are not touched here, because the activity assigns them itself.
 */
package com.pellevo.activity.consultation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.RoundImageView;

public class ConsultEvaluateDoctorActivity_ViewBinding implements Unbinder {
  private ConsultEvaluateDoctorActivity target;

  @UiThread
  public ConsultEvaluateDoctorActivity_ViewBinding(ConsultEvaluateDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultEvaluateDoctorActivity_ViewBinding(ConsultEvaluateDoctorActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so the layout must hold all six views.
    target.btcomit = Utils.findRequiredViewAsType(source, R.id.btcomit, "field 'btcomit'", Button.class);
    target.roundhead = Utils.findRequiredViewAsType(source, R.id.roundhead, "field 'roundhead'", RoundImageView.class);
    target.tvDocname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tvDocname'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etEvaluate'", EditText.class);
    target.tvtel = Utils.findRequiredViewAsType(source, R.id.tvtel, "field 'tvtel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultEvaluateDoctorActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btcomit = null;
    target.roundhead = null;
    target.tvDocname = null;
    target.ratingBar = null;
    target.etEvaluate = null;
    target.tvtel = null;
  }
}
