/*
 * Binds the views of a DepartMentsMainActivity layout into that activity's fields and routes
 * clicks on four of them to its onViewClicked method. The constructor that takes only the activity
 * searches from its window's decor view. Each lookup throws if the view is missing, and the error
 * message names the field. The four clickable views are also kept in fields of this object so that
 * unbind can detach their listeners. unbind may run only once.
 */
package com.pellevo.activity.doc.find.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

public class DepartMentsMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private DepartMentsMainActivity target;

  /**
   * View found for tv_region. It is kept only so unbind can remove its click listener; the next
   * three fields do the same for tv_filter, ll_region and ll_filter.
   */
  private View view2131232265;

  private View view2131232166;

  private View view2131231435;

  private View view2131231416;

  @UiThread
  public DepartMentsMainActivity_ViewBinding(DepartMentsMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartMentsMainActivity_ViewBinding(final DepartMentsMainActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast to the field's type and stored for unbind, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view2131232265 = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // clears it. It forwards the clicked view to onViewClicked, the single handler shared by all
    // four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvAllDoctors' and method 'onViewClicked'");
    target.tvAllDoctors = Utils.castView(view, R.id.tv_filter, "field 'tvAllDoctors'", TextView.class);
    view2131232166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.lvFamousDoctor = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lvFamousDoctor'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.viewShowPopup = Utils.findRequiredView(source, R.id.view_show_popup, "field 'viewShowPopup'");
    target.llHoverHead = Utils.findRequiredViewAsType(source, R.id.ll_hover_head, "field 'llHoverHead'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_region, "field 'llRegions' and method 'onViewClicked'");
    target.llRegions = Utils.castView(view, R.id.ll_region, "field 'llRegions'", LinearLayout.class);
    view2131231435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilters' and method 'onViewClicked'");
    target.llFilters = Utils.castView(view, R.id.ll_filter, "field 'llFilters'", LinearLayout.class);
    view2131231416 = view;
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
    DepartMentsMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so any later unbind fails the check above.
    this.target = null;

    target.tvRegion = null;
    target.tvAllDoctors = null;
    target.lvFamousDoctor = null;
    target.swipeRefreshLayout = null;
    target.viewShowPopup = null;
    target.llHoverHead = null;
    target.llEmpty = null;
    target.llRegions = null;
    target.llFilters = null;

    // Removing the listeners drops their captured references to the activity.
    view2131232265.setOnClickListener(null);
    view2131232265 = null;
    view2131232166.setOnClickListener(null);
    view2131232166 = null;
    view2131231435.setOnClickListener(null);
    view2131231435 = null;
    view2131231416.setOnClickListener(null);
    view2131231416 = null;
  }
}
