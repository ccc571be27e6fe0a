/*
 * Wires SearchFamousDoctorsActivity's views to its fields and sends clicks on the back and search
 * text views to its onViewClicked method, using ButterKnife's binding helpers. The constructor
 * looks up every view under a root view, which is the window's decor view by default. It keeps the
 * two clickable views so that unbind can detach their listeners, and unbind then clears the
 * activity's fields. Unbind may run only once per binding.
 */
package com.pellevo.activity.doc.famous.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class SearchFamousDoctorsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a null here marks the bindings as
   * already cleared.
   */
  private SearchFamousDoctorsActivity target;

  /**
   * These are kept only so that unbind can remove the click listeners set on these two views.
   */
  private View barBackView;
  private View searchView;

  @UiThread
  public SearchFamousDoctorsActivity_ViewBinding(SearchFamousDoctorsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFamousDoctorsActivity_ViewBinding(final SearchFamousDoctorsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type,
    // so a layout change shows up at bind time.
    target.rclSearch = Utils.findRequiredViewAsType(source, R.id.rcl_search, "field 'rclSearch'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'barBackTv' and method 'onViewClicked'");
    target.barBackTv = Utils.castView(view, R.id.tv_back, "field 'barBackTv'", TextView.class);
    barBackView = view;
    // Both clickable views share target.onViewClicked, which must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFamousDoctorsActivity target = this.target;
    // A second call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclSearch = null;
    target.etSearch = null;
    target.barBackTv = null;
    target.lvSearch = null;
    target.tvSearch = null;

    barBackView.setOnClickListener(null);
    barBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
