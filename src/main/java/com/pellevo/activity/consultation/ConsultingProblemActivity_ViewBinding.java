/*
 * Binds ConsultingProblemActivity's fields to its layout views and wires four of them to click
 * handlers. The sex buttons and the photo text call onViewClicked(View), which switches on the
 * view id. The commit text calls the no-argument onViewClicked(), which validates and submits.
 * unbind clears every field and listener and may run only once.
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

public class ConsultingProblemActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeat call.
   */
  private ConsultingProblemActivity target;

  /**
   * Kept only for unbind, which removes the listeners from these views.
   */
  private View btnMaleView;
  private View btnFemaleView;
  private View tvcommitView;
  private View tvPhotoView;

  @UiThread
  public ConsultingProblemActivity_ViewBinding(ConsultingProblemActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultingProblemActivity_ViewBinding(final ConsultingProblemActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class raises an error naming the quoted field, so
    // binding has to run after setContentView.
    view = Utils.findRequiredView(source, R.id.btn_male, "field 'btnMale' and method 'onViewClicked'");
    target.btnMale = Utils.castView(view, R.id.btn_male, "field 'btnMale'", TextView.class);
    btnMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_female, "field 'btnFemale' and method 'onViewClicked'");
    target.btnFemale = Utils.castView(view, R.id.btn_female, "field 'btnFemale'", TextView.class);
    btnFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConsultingcontent = Utils.findRequiredViewAsType(source, R.id.et_consultingcontent, "field 'etConsultingcontent'", EditText.class);
    target.consultRootView = Utils.findRequiredViewAsType(source, R.id.consult_root_view, "field 'consultRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvcommit, "field 'tvcommit' and method 'onViewClicked'");
    target.tvcommit = Utils.castView(view, R.id.tvcommit, "field 'tvcommit'", TextView.class);
    tvcommitView = view;
    // Unlike the other three listeners, this one drops the tapped view and calls the submit
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultingProblemActivity target = this.target;
    // Guards against a second call, which would otherwise reach the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMale = null;
    target.btnFemale = null;
    target.etConsultingcontent = null;
    target.consultRootView = null;
    target.tvcommit = null;
    target.etAge = null;
    target.tvPhoto = null;
    target.llContainer = null;

    // Listener removal uses the views this binding kept, so it still works after the activity's
    // fields have been nulled above.
    btnMaleView.setOnClickListener(null);
    btnMaleView = null;
    btnFemaleView.setOnClickListener(null);
    btnFemaleView = null;
    tvcommitView.setOnClickListener(null);
    tvcommitView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
  }
}
