/*
 * Looks up the fragment's list and refresh layout in its inflated view and forwards list item
 * clicks, by position, to onItemClick. A missing required id throws at once. unbind clears both
 * fields and the item listener, and it may be called only once.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

public class FamousDoctorVideoFragment_ViewBinding implements Unbinder {
  private FamousDoctorVideoFragment target;

  private View viewLvInfo;

  @UiThread
  public FamousDoctorVideoFragment_ViewBinding(final FamousDoctorVideoFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_info, "field 'lvInfo' and method 'onItemClick'");
    target.lvInfo = Utils.castView(view, R.id.lv_info, "field 'lvInfo'", LoadMoreList.class);
    viewLvInfo = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded. The parent, the item view and the row id are dropped.
        target.onItemClick(position);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousDoctorVideoFragment target = this.target;
    // Throws if unbind has already run. viewLvInfo is kept so its listener can be removed after
    // lvInfo is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInfo = null;
    target.swipeRefreshLayout = null;

    ((AdapterView<?>) viewLvInfo).setOnItemClickListener(null);
    viewLvInfo = null;
  }
}
