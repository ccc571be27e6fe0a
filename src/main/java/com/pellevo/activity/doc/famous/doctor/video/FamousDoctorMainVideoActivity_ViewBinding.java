/*
 * Connects FamousDoctorMainVideoActivity's fields to the views in its layout and sends clicks on
 * butBg and llOpen to onViewClicked. Construction must come after setContentView, because each
 * required lookup throws at once when its id is missing. unbind later clears those fields and
 * removes both click listeners.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.pellevo.view.utilview.ButtonBgUi;

public class FamousDoctorMainVideoActivity_ViewBinding implements Unbinder {
  private FamousDoctorMainVideoActivity target;

  private View viewButBg;

  private View viewLlOpen;

  @UiThread
  public FamousDoctorMainVideoActivity_ViewBinding(FamousDoctorMainVideoActivity target) {
    // When only the activity is given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousDoctorMainVideoActivity_ViewBinding(final FamousDoctorMainVideoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.butBg, "field 'butBg' and method 'onViewClicked'");
    target.butBg = Utils.castView(view, R.id.butBg, "field 'butBg'", ButtonBgUi.class);
    viewButBg = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted click until a task it posts
    // to the main thread runs. As a result, a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewShowPopup = Utils.findRequiredView(source, R.id.viewShowPopup, "field 'viewShowPopup'");
    view = Utils.findRequiredView(source, R.id.llOpen, "field 'llOpen' and method 'onViewClicked'");
    target.llOpen = Utils.castView(view, R.id.llOpen, "field 'llOpen'", LinearLayout.class);
    viewLlOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousDoctorMainVideoActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.butBg = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.viewShowPopup = null;
    target.llOpen = null;

    // The views are kept in their own fields so their listeners can still be removed after the
    // activity's fields are cleared.
    viewButBg.setOnClickListener(null);
    viewButBg = null;
    viewLlOpen.setOnClickListener(null);
    viewLlOpen = null;
  }
}
