/*
 * Binds QueuingHosListActivity's two view fields from a root view and routes item clicks on the
 * list to onViewClicked. The one-argument constructor uses the activity window's decor view as
 * that root. unbind drops the fields, the listener and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.pellevo.activity.hos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;

public class QueuingHosListActivity_ViewBinding implements Unbinder {
  private QueuingHosListActivity target;

  private View listInfoView;

  @UiThread
  public QueuingHosListActivity_ViewBinding(QueuingHosListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueuingHosListActivity_ViewBinding(final QueuingHosListActivity target, View source) {
    this.target = target;

    View view;
    // list_info must exist and be a LoadMoreList; the view is kept in listInfoView so unbind can
    // remove its item listener.
    view = Utils.findRequiredView(source, R.id.list_info, "field 'listInfo' and method 'onViewClicked'");
    target.listInfo = Utils.castView(view, R.id.list_info, "field 'listInfo'", LoadMoreList.class);
    listInfoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the adapter position is forwarded; the clicked view and the row id are dropped.
        target.onViewClicked(p2);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueuingHosListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above reject any later call.
    this.target = null;

    target.listInfo = null;
    target.swipeRefreshLayout = null;

    ((AdapterView<?>) listInfoView).setOnItemClickListener(null);
    listInfoView = null;
  }
}
