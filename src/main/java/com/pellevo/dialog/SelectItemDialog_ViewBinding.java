/*
 * Looks up the list and refresh views of a SelectItemDialog and stores them in its fields; unbind
 * clears both fields again. Without a source view, the dialog window's decor view is searched.
 */
package com.pellevo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;

/**
 * Binds SelectItemDialog fields to its layout views.
 */
public class SelectItemDialog_ViewBinding implements Unbinder {
  private SelectItemDialog target;

  @UiThread
  public SelectItemDialog_ViewBinding(SelectItemDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectItemDialog_ViewBinding(SelectItemDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout change shows up here at once.
    target.lvManlist = Utils.findRequiredViewAsType(source, R.id.lv_manlist, "field 'lvManlist'", LoadMoreList.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectItemDialog target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be freed even if the dialog object itself lives on.
    target.lvManlist = null;
    target.swipeRefreshLayout = null;
  }
}
