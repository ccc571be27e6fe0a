/*
 * Binds the views of a ServiceDetailsActivity layout to the activity's fields, and sends taps on
 * three of them to the activity's onViewClicked. The constructor looks up each view by resource id
 * under the given source view. If a view is missing or has the wrong type, it fails with the
 * quoted field description. The three clickable views are also kept in fields of this class so
 * unbind can detach their listeners. unbind clears every binding once; a second call throws
 * IllegalStateException.
 */
package com.pellevo.activity.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.rollviewpager.RollPagerView;

public class ServiceDetailsActivity_ViewBinding implements Unbinder {
  private ServiceDetailsActivity target;

  /**
   * This field and the next two keep the tvnstitutions, llConsultingService and tvBuyNow views.
   * unbind uses them to remove the click listeners set in the constructor.
   */
  private View view2131232320;

  private View view2131231366;

  private View view2131231964;

  @UiThread
  public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailsActivity_ViewBinding(final ServiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tvSales, "field 'tvSales'", TextView.class);
    // Lookup and cast are done as two steps, so the raw view can also be stored for listener
    // removal. The description names both the field and the method, so a failure reports which
    // binding needs the view.
    view = Utils.findRequiredView(source, R.id.tvnstitutions, "field 'tvnstitutions' and method 'onViewClicked'");
    target.tvnstitutions = Utils.castView(view, R.id.tvnstitutions, "field 'tvnstitutions'", TextView.class);
    view2131232320 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks. All three clickable
    // views call the same onViewClicked with the clicked view, so the activity has to tell them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llConsultingService, "field 'llConsultingService' and method 'onViewClicked'");
    target.llConsultingService = Utils.castView(view, R.id.llConsultingService, "field 'llConsultingService'", LinearLayout.class);
    view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuyNow, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tvBuyNow, "field 'tvBuyNow'", TextView.class);
    view2131231964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wbDetails = Utils.findRequiredViewAsType(source, R.id.wbDetails, "field 'wbDetails'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tvRealPrice, "field 'tvRealPrice'", TextView.class);
    target.rollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'rollViewPager'", RollPagerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any work. A later call then
    // finds null and throws instead of clearing twice.
    ServiceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOriginalPrice = null;
    target.tvSales = null;
    target.tvnstitutions = null;
    target.llConsultingService = null;
    target.tvBuyNow = null;
    target.wbDetails = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.tvRealPrice = null;
    target.rollViewPager = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the activity, so otherwise the views would keep it reachable.
    view2131232320.setOnClickListener(null);
    view2131232320 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131231964.setOnClickListener(null);
    view2131231964 = null;
  }
}
