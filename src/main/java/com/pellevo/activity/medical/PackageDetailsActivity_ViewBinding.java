/*
 * Looks up the activity's three tab buttons and its suitable-crowd text and icon by resource id,
 * and throws if any is missing. It connects both suitable-crowd views to onViewClicked through
 * debouncing listeners. unbind clears these fields and listeners, and it may run only once.
 */
package com.pellevo.activity.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

public class PackageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call is detected.
   */
  private PackageDetailsActivity target;

  /**
   * Kept so unbind can detach the icon's click listener.
   */
  private View view2131231285;

  private View view2131232287;

  @UiThread
  public PackageDetailsActivity_ViewBinding(PackageDetailsActivity target) {
    // The window's decor view is used as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageDetailsActivity_ViewBinding(final PackageDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", Button.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_suitable, "field 'tvSuitable' and method 'onViewClicked'");
    target.tvSuitable = Utils.castView(view, R.id.tv_suitable, "field 'tvSuitable'", TextView.class);
    view2131232287 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSuitable, "field 'ivSuitable' and method 'onViewClicked'");
    target.ivSuitable = Utils.castView(view, R.id.ivSuitable, "field 'ivSuitable'", ImageView.class);
    view2131231285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageDetailsActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.tvSuitable = null;
    target.ivSuitable = null;

    // Removing the listeners drops the views' references to the activity.
    view2131232287.setOnClickListener(null);
    view2131232287 = null;
    view2131231285.setOnClickListener(null);
    view2131231285 = null;
  }
}
