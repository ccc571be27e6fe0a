/*
 * Binds the views of a DiseaseMainActivity layout to its fields and sends clicks on four of them
 * to its onViewClicked method, then undoes both in unbind. The constructor looks up each required
 * view under the given root, casts it to the field's type and stores it on the target. The four
 * clickable views are also kept in this object's own fields, so unbind can still detach their
 * listeners after it has nulled the target's fields. Binding must happen on the UI thread after
 * the layout is set, and unbind may run only once.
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

public class DiseaseMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private DiseaseMainActivity target;

  /**
   * This field and the three like it hold the clickable views, so unbind can remove their
   * listeners without going through the target.
   */
  private View view2131232265;

  private View view2131232166;

  private View view2131231435;

  private View view2131231416;

  @UiThread
  public DiseaseMainActivity_ViewBinding(DiseaseMainActivity target) {
    // Searches from the window's decor view, so the activity's whole content is covered; the
    // layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiseaseMainActivity_ViewBinding(final DiseaseMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, using this description to name the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view2131232265 = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onViewClicked(v), which has to tell them apart by the
        // view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvAllDoctors' and method 'onViewClicked'");
    target.tvAllDoctors = Utils.castView(view, R.id.tv_filter, "field 'tvAllDoctors'", TextView.class);
    view2131232166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five views get fields only and no listener, so unbind just nulls them.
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilters' and method 'onViewClicked'");
    target.llFilters = Utils.castView(view, R.id.ll_filter, "field 'llFilters'", LinearLayout.class);
    view2131231416 = view;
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
    DiseaseMainActivity target = this.target;
    // The target is cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are detached through the stored views because the target's fields were nulled just
    // above.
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
