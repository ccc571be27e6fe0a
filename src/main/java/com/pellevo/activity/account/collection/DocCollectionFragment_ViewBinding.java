/*
 * Binds the list, swipe layout and empty placeholder fields of DocCollectionFragment from its
 * inflated root, and clears them again on unbind. ButterKnife.bind in the fragment's onCreateView
 * creates this binding, and onDestroyView calls unbind.
 */
package com.pellevo.activity.account.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

public class DocCollectionFragment_ViewBinding implements Unbinder {
  private DocCollectionFragment target;

  @UiThread
  public DocCollectionFragment_ViewBinding(DocCollectionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is absent from the layout or the view has a
    // different type, so a layout mismatch fails at bind time.
    target.listLv = Utils.findRequiredViewAsType(source, R.id.list_lv, "field 'listLv'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocCollectionFragment target = this.target;
    // A second unbind throws. The target reference is cleared before the fields are nulled, so
    // this binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLv = null;
    target.swipeRefreshLayout = null;
    target.llEmpty = null;
  }
}
