/*
 * Binds MembersMainActivity's layout views into its fields and wires five of them (ivQuestionmark,
 * tvPrivlegIntroduce, ivReport, ivMembers, ivBack) to debounced click listeners that all call
 * target.onViewClicked. The constructor does all lookups in one pass, and any missing id or wrong
 * view type makes Butter Knife's Utils throw at bind time rather than leaving a null field. The
 * five clickable views are also kept in fields of this binding so that unbind can detach their
 * listeners after clearing every field on the target. unbind may be called once; a second call
 * throws.
 */
package com.pellevo.activity.members;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.gradationscroll.GradationScrollView;
import com.pellevo.view.growthvalue.HorizontalProgressBar;
import com.pellevo.view.utilview.ButtonBgUi;

/**
 * Holds the bound activity until unbind, plus the views whose click listeners unbind must remove.
 */
public class MembersMainActivity_ViewBinding implements Unbinder {
  private MembersMainActivity target;

  private View ivQuestionmarkClickView;

  private View ivMembersClickView;

  private View ivReportClickView;

  private View tvPrivlegIntroduceClickView;

  private View ivBackClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public MembersMainActivity_ViewBinding(MembersMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersMainActivity_ViewBinding(final MembersMainActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvLvInfo = Utils.findRequiredViewAsType(source, R.id.tvLvInfo, "field 'tvLvInfo'", TextView.class);
    target.tvVipNo = Utils.findRequiredViewAsType(source, R.id.tvVipNo, "field 'tvVipNo'", TextView.class);
    target.tvGrowthValue = Utils.findRequiredViewAsType(source, R.id.tvGrowthValue, "field 'tvGrowthValue'", TextView.class);
    target.bbStartValue = Utils.findRequiredViewAsType(source, R.id.bbStartValue, "field 'bbStartValue'", ButtonBgUi.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pbBar, "field 'pbBar'", HorizontalProgressBar.class);
    target.bbEndValue = Utils.findRequiredViewAsType(source, R.id.bbEndValue, "field 'bbEndValue'", ButtonBgUi.class);
    target.llValueView = Utils.findRequiredViewAsType(source, R.id.llValueView, "field 'llValueView'", LinearLayout.class);
    target.llVipBg = Utils.findRequiredViewAsType(source, R.id.llVipBg, "field 'llVipBg'", LinearLayout.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.llBar, "field 'llBar'", LinearLayout.class);
    // The raw view is fetched first and cast separately so the same reference can be stored for
    // listener removal and given a listener, while the typed cast goes into the activity field.
    view = Utils.findRequiredView(source, R.id.ivQuestionmark, "field 'ivQuestionmark' and method 'onViewClicked'");
    target.ivQuestionmark = Utils.castView(view, R.id.ivQuestionmark, "field 'ivQuestionmark'", ImageView.class);
    ivQuestionmarkClickView = view;
    // Butter Knife's debouncing listener ignores further clicks until its posted reset runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners share this one handler, so onViewClicked has to tell the views apart
        // from the clicked view p0, typically by its id.
        target.onViewClicked(p0);
      }
    });
    target.rclMembers = Utils.findRequiredViewAsType(source, R.id.rclMembers, "field 'rclMembers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvPrivlegIntroduce, "field 'tvPrivlegIntroduce' and method 'onViewClicked'");
    target.tvPrivlegIntroduce = Utils.castView(view, R.id.tvPrivlegIntroduce, "field 'tvPrivlegIntroduce'", TextView.class);
    tvPrivlegIntroduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReport, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.ivReport, "field 'ivReport'", ImageView.class);
    ivReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMembers, "field 'ivMembers' and method 'onViewClicked'");
    target.ivMembers = Utils.castView(view, R.id.ivMembers, "field 'ivMembers'", ImageView.class);
    ivMembersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlMainsear = Utils.findRequiredViewAsType(source, R.id.rlMainsear, "field 'rlMainsear'", RelativeLayout.class);
    target.gsScroll = Utils.findRequiredViewAsType(source, R.id.gsScroll, "field 'gsScroll'", GradationScrollView.class);
    target.tvMainsear = Utils.findRequiredViewAsType(source, R.id.tvMainsear, "field 'tvMainsear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first marks the binding as cleared before
    // any field is touched.
    MembersMainActivity target = this.target;
    // A second unbind finds target null and throws instead of silently repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object outlives it.
    target.ivHead = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvLvInfo = null;
    target.tvVipNo = null;
    target.tvGrowthValue = null;
    target.bbStartValue = null;
    target.pbBar = null;
    target.bbEndValue = null;
    target.llValueView = null;
    target.llVipBg = null;
    target.llBar = null;
    target.ivQuestionmark = null;
    target.rclMembers = null;
    target.tvPrivlegIntroduce = null;
    target.ivReport = null;
    target.ivMembers = null;
    target.view = null;
    target.rlMainsear = null;
    target.gsScroll = null;
    target.tvMainsear = null;
    target.ivBack = null;

    // Each anonymous listener captures target, so removing the listeners breaks the reference from
    // the views back to the activity; the stored view fields are then nulled as well.
    ivQuestionmarkClickView.setOnClickListener(null);
    ivQuestionmarkClickView = null;
    tvPrivlegIntroduceClickView.setOnClickListener(null);
    tvPrivlegIntroduceClickView = null;
    ivReportClickView.setOnClickListener(null);
    ivReportClickView = null;
    ivMembersClickView.setOnClickListener(null);
    ivMembersClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
