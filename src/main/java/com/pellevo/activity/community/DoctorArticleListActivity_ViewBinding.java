/*
 * Puts the article list and its swipe-refresh layout into DoctorArticleListActivity's fields, and
 * unbind sets them back to null; each binding can be undone only once.
 */
package com.pellevo.activity.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.widget.SwipeRefreshLayout;
import com.pellevo.view.LoadMoreList;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

/**
 * Binds DoctorArticleListActivity fields to its layout views.
 */
public class DoctorArticleListActivity_ViewBinding implements Unbinder {
  private DoctorArticleListActivity target;

  @UiThread
  public DoctorArticleListActivity_ViewBinding(DoctorArticleListActivity target) {
    // Looks views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorArticleListActivity_ViewBinding(DoctorArticleListActivity target, View source) {
    this.target = target;

    target.listInfo = Utils.findRequiredViewAsType(source, R.id.list_info, "field 'listInfo'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorArticleListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listInfo = null;
    target.swipeRefreshLayout = null;
  }
}
