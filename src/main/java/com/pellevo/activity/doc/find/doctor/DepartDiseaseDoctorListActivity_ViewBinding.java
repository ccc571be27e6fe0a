/*
 * Binds the activity's list and swipe-refresh fields to views found by id, and clears them again
 * on unbind.
 */
package com.pellevo.activity.doc.find.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

public class DepartDiseaseDoctorListActivity_ViewBinding implements Unbinder {
  private DepartDiseaseDoctorListActivity target;

  @UiThread
  public DepartDiseaseDoctorListActivity_ViewBinding(DepartDiseaseDoctorListActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartDiseaseDoctorListActivity_ViewBinding(DepartDiseaseDoctorListActivity target,
      View source) {
    this.target = target;

    // Throws if a required view is missing or has the wrong type, and names the field in the
    // message.
    target.lvInfo = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lvInfo'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartDiseaseDoctorListActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInfo = null;
    target.swipeRefreshLayout = null;
  }
}
