/*
 * Binds the reward consultation screen's widgets to the activity's fields and sends clicks on five
 * of them to the activity's single onViewClicked handler. The constructor finds each view by id
 * under the given root, casts it to the field's type and stores it on the target. The five
 * clickable views are also kept here so that unbind can detach their listeners. unbind may run
 * only once: it nulls every field it set on the target and clears the listeners, and a second call
 * throws.
 */
package com.pellevo.activity.consultation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class OfferRewardConsultationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private OfferRewardConsultationActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.btnMale.
   */
  private View viewBtnMale;

  private View viewBtnFemale;

  private View viewTvcommit;

  private View viewTvrule;

  private View viewTvPhoto;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  @UiThread
  public OfferRewardConsultationActivity_ViewBinding(OfferRewardConsultationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferRewardConsultationActivity_ViewBinding(final OfferRewardConsultationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is absent from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_male, "field 'btnMale' and method 'onViewClicked'");
    target.btnMale = Utils.castView(view, R.id.btn_male, "field 'btnMale'", TextView.class);
    viewBtnMale = view;
    // The debouncing listener drops a click that follows too closely on another, then passes the
    // view to onViewClicked, which must tell the five sources apart by the view's id.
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
    // Views without a click handler are looked up and cast in one step and are not kept here,
    // since unbind has no listener to remove from them.
    target.etConsultingcontent = Utils.findRequiredViewAsType(source, R.id.et_consultingcontent, "field 'etConsultingcontent'", EditText.class);
    target.consultRootView = Utils.findRequiredViewAsType(source, R.id.consult_root_view, "field 'consultRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvcommit, "field 'tvcommit' and method 'onViewClicked'");
    target.tvcommit = Utils.castView(view, R.id.tvcommit, "field 'tvcommit'", TextView.class);
    viewTvcommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The six buttons and four radio buttons are only bound; any handling of them is left to the
    // activity.
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", Button.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", Button.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", Button.class);
    target.btn5 = Utils.findRequiredViewAsType(source, R.id.btn5, "field 'btn5'", Button.class);
    target.btn6 = Utils.findRequiredViewAsType(source, R.id.btn6, "field 'btn6'", Button.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.rgroup = Utils.findRequiredViewAsType(source, R.id.rgroup, "field 'rgroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvrule, "field 'tvrule' and method 'onViewClicked'");
    target.tvrule = Utils.castView(view, R.id.tvrule, "field 'tvrule'", TextView.class);
    viewTvrule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing this.target lets the activity's fields be nulled while
    // any later call already sees the cleared state.
    OfferRewardConsultationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity no longer holds the layout after unbind.
    target.btnMale = null;
    target.btnFemale = null;
    target.etConsultingcontent = null;
    target.consultRootView = null;
    target.tvcommit = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rgroup = null;
    target.tvrule = null;
    target.tvPhoto = null;
    target.llContainer = null;
    target.etAge = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping it
    // reachable.
    viewBtnMale.setOnClickListener(null);
    viewBtnMale = null;
    viewBtnFemale.setOnClickListener(null);
    viewBtnFemale = null;
    viewTvcommit.setOnClickListener(null);
    viewTvcommit = null;
    viewTvrule.setOnClickListener(null);
    viewTvrule = null;
    viewTvPhoto.setOnClickListener(null);
    viewTvPhoto = null;
  }
}
