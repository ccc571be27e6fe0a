/*
 * Connects a FindSearchDataActivity to its layout through ButterKnife. It assigns the activity's
 * eight view fields and routes clicks on the clear, back and search views to onViewClicked through
 * debouncing listeners. unbind() nulls those fields and detaches the three listeners, and it can
 * be called only once.
 */
package com.pellevo.activity.doc.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

public class FindSearchDataActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which makes a repeated call throw.
   */
  private FindSearchDataActivity target;

  /**
   * The three clickable views are kept so unbind() can remove their listeners.
   */
  private View viewIvClear;

  private View viewTvBack;

  private View viewTvSearch;

  @UiThread
  public FindSearchDataActivity_ViewBinding(FindSearchDataActivity target) {
    // The lookups start at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindSearchDataActivity_ViewBinding(final FindSearchDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field.
    target.lvInfo = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lvInfo'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.tagLayotu = Utils.findRequiredViewAsType(source, R.id.tagLayotu, "field 'tagLayotu'", TagFlowLayout.class);
    // Fetched untyped, cast, and kept so the same reference can carry the click listener.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views go to one method, which tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlSearchRecord = Utils.findRequiredViewAsType(source, R.id.rlSearchRecord, "field 'rlSearchRecord'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindSearchDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so that a reentrant call also fails.
    this.target = null;

    target.lvInfo = null;
    target.swipeRefreshLayout = null;
    target.tagLayotu = null;
    target.ivClear = null;
    target.tvBack = null;
    target.tvSearch = null;
    target.rlSearchRecord = null;
    target.etSearch = null;

    // The listeners capture the activity, so detaching them stops these views from keeping it
    // reachable.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
