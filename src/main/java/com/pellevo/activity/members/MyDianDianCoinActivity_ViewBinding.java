/*
 * Connects MyDianDianCoinActivity's two bound fields to their views by id. The one-argument
 * constructor searches the window's decor view. unbind nulls the fields and can run only once.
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

public class MyDianDianCoinActivity_ViewBinding implements Unbinder {
  private MyDianDianCoinActivity target;

  @UiThread
  public MyDianDianCoinActivity_ViewBinding(MyDianDianCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDianDianCoinActivity_ViewBinding(MyDianDianCoinActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so both
    // views must exist in layout_main_listview.
    target.lvInfo = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lvInfo'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDianDianCoinActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvInfo = null;
    target.swipeRefreshLayout = null;
  }
}
