/*
 * Binds MembershipPrivilegesActivity's list view and swipe refresh layout into its fields,
 * throwing at bind time if either id is missing or has the wrong type. unbind clears both fields
 * once and throws if it is called again.
 */
package com.pellevo.activity.members;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

public class MembershipPrivilegesActivity_ViewBinding implements Unbinder {
  private MembershipPrivilegesActivity target;

  @UiThread
  public MembershipPrivilegesActivity_ViewBinding(MembershipPrivilegesActivity target) {
    // Looks the views up under the decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipPrivilegesActivity_ViewBinding(MembershipPrivilegesActivity target,
      View source) {
    this.target = target;

    target.lvInfo = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lvInfo'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipPrivilegesActivity target = this.target;
    // Nulling target first marks the binding as cleared, so a repeated unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInfo = null;
    target.swipeRefreshLayout = null;
  }
}
