/*
 * Binds RecommendationServiceActivity's load-more list and its swipe refresh layout from a view
 * tree, and clears both on unbind.
 */
package com.pellevo.activity.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

public class RecommendationServiceActivity_ViewBinding implements Unbinder {
  private RecommendationServiceActivity target;

  @UiThread
  public RecommendationServiceActivity_ViewBinding(RecommendationServiceActivity target) {
    // The one-argument form looks the views up in the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendationServiceActivity_ViewBinding(RecommendationServiceActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has the wrong
    // type.
    target.lvInfo = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lvInfo'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendationServiceActivity target = this.target;
    // A second unbind throws, because target is set to null on the first; both fields are then
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInfo = null;
    target.swipeRefreshLayout = null;
  }
}
