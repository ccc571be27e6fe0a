/*
 * Finds the activity's swipe-refresh layout and its load-more list by id, casts each to its field
 * type and stores it in the activity, then clears both fields again on unbind. Binding happens in
 * the constructor, so the activity's fields are usable as soon as the object exists.
 */
package com.pellevo.pager.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.pellevo.view.LoadMoreList;

import cn.mellezo.ddyshz.cunt.R;

/**
 * Binds AdvertisementListActivity fields to its layout views.
 */
public class AdvertisementListActivity_ViewBinding implements Unbinder {
  private AdvertisementListActivity target;

  @UiThread
  public AdvertisementListActivity_ViewBinding(AdvertisementListActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementListActivity_ViewBinding(final AdvertisementListActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if the id is absent or the view has another
    // type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lvMymedicalmanlist = Utils.findRequiredViewAsType(source, R.id.list_lv, "field 'lvMymedicalmanlist'", LoadMoreList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.lvMymedicalmanlist = null;
  }
}
