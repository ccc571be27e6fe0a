/*
 * Binds ConsultMessgActivity's list and refresh layout by id and routes taps on list rows to its
 * onViewClicked with the row position; unbind clears both fields and detaches that item listener.
 */
package com.pellevo.activity.consultation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;

public class ConsultMessgActivity_ViewBinding implements Unbinder {
  private ConsultMessgActivity target;

  private View listInfoView;

  @UiThread
  public ConsultMessgActivity_ViewBinding(ConsultMessgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultMessgActivity_ViewBinding(final ConsultMessgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_info, "field 'listInfo' and method 'onViewClicked'");
    target.listInfo = Utils.castView(view, R.id.list_info, "field 'listInfo'", LoadMoreList.class);
    // The list view is kept in a field so unbind can remove the listener set on it.
    listInfoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position p2 is passed on; the row view and row id are dropped.
        target.onViewClicked(p2);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultMessgActivity target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listInfo = null;
    target.swipeRefreshLayout = null;

    ((AdapterView<?>) listInfoView).setOnItemClickListener(null);
    listInfoView = null;
  }
}
