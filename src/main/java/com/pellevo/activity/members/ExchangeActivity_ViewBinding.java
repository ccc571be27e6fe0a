/*
 * Connects an ExchangeActivity to its layout. The constructor looks up five views by id, stores
 * them in the activity's fields and wires the bbExchange button to onViewClicked; unbind reverses
 * all of it. The binding keeps the target and the clicked view so unbind can clear both, and
 * unbind may run only once.
 */
package com.pellevo.activity.members;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View view2131230818;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Throws if bbExchange is absent; castView then fails if the view is not a ButtonBgUi.
    view = Utils.findRequiredView(source, R.id.bbExchange, "field 'bbExchange' and method 'onViewClicked'");
    target.bbExchange = Utils.castView(view, R.id.bbExchange, "field 'bbExchange'", ButtonBgUi.class);
    // Kept so unbind can detach the listener after the target field is nulled.
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvVouchers = Utils.findRequiredViewAsType(source, R.id.tvVouchers, "field 'tvVouchers'", TextView.class);
    target.tvDdCoin = Utils.findRequiredViewAsType(source, R.id.tvDdCoin, "field 'tvDdCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.bbExchange = null;
    target.tvOriginalPrice = null;
    target.tvVouchers = null;
    target.tvDdCoin = null;

    // Detaching the listener drops the anonymous listener's captured reference to target.
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
  }
}
