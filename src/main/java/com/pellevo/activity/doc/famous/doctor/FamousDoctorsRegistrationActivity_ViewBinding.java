/*
 * The two-argument constructor finds each required view in source and stores it in the activity's
 * fields. It also connects four of those views to onViewClicked. The one-argument form searches
 * the window's decor view, so the content view must be set first. unbind clears the fields,
 * detaches the four click listeners and marks the binding as spent, so calling it again throws
 * IllegalStateException.
 */
package com.pellevo.activity.doc.famous.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;
import com.pellevo.view.utilview.ButtonBgUi;

import cn.mellezo.ddyshz.cunt.R;

/**
 * Binds FamousDoctorsRegistrationActivity fields to its layout views and its click methods.
 */
public class FamousDoctorsRegistrationActivity_ViewBinding implements Unbinder {
  private FamousDoctorsRegistrationActivity target;
  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view_tv_back;
  private View view_btn_search;
  private View view_tv_all_doctors;
  private View view_tv_selection_section;

  @UiThread
  public FamousDoctorsRegistrationActivity_ViewBinding(FamousDoctorsRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousDoctorsRegistrationActivity_ViewBinding(final FamousDoctorsRegistrationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ButtonBgUi.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    // lvFamousDoctor is bound to the id lv_info, not to an id named after the field.
    target.lvFamousDoctor = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lvFamousDoctor'", LoadMoreList.class);
    target.tvSelectionSection = Utils.findRequiredViewAsType(source, R.id.tv_selection_section, "field 'tvSelectionSection'", TextView.class);
    target.tvAllDoctors = Utils.findRequiredViewAsType(source, R.id.tv_all_doctors, "field 'tvAllDoctors'", TextView.class);
    target.viewShowPopup = Utils.findRequiredViewAsType(source, R.id.view_show_popup, "field 'viewShowPopup'", View.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.llHoverHead = Utils.findRequiredViewAsType(source, R.id.ll_hover_head, "field 'llHoverHead'", LinearLayout.class);
    // tv_back, btn_search, tv_all_doctors and tv_selection_section are looked up again as plain
    // views to carry the click handlers.
    view_tv_back = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // pending, so a quick double tap reaches onViewClicked once.
    view_tv_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view_btn_search = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view_btn_search.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view_tv_all_doctors = Utils.findRequiredView(source, R.id.tv_all_doctors, "method 'onViewClicked'");
    view_tv_all_doctors.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view_tv_selection_section = Utils.findRequiredView(source, R.id.tv_selection_section, "method 'onViewClicked'");
    view_tv_selection_section.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousDoctorsRegistrationActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.btnSearch = null;
    target.swipeRefreshLayout = null;
    target.lvFamousDoctor = null;
    target.tvSelectionSection = null;
    target.tvAllDoctors = null;
    target.viewShowPopup = null;
    target.llEmpty = null;
    target.llHoverHead = null;
    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity.
    view_tv_back.setOnClickListener(null);
    view_tv_back = null;
    view_btn_search.setOnClickListener(null);
    view_btn_search = null;
    view_tv_all_doctors.setOnClickListener(null);
    view_tv_all_doctors = null;
    view_tv_selection_section.setOnClickListener(null);
    view_tv_selection_section = null;
  }
}
