/*
 * Links the four annotated views of AddUserRegisterActivity to its fields and sends their clicks
 * to onViewClicked. Each view is also kept in a field here, so unbind can remove its listener and
 * clear the activity's references.
 */
package com.pellevo.activity.account.mate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class AddUserRegisterActivity_ViewBinding implements Unbinder {
  private AddUserRegisterActivity target;

  private View view2131231062;

  private View view2131232025;

  private View view2131230827;

  private View view2131230816;

  @UiThread
  public AddUserRegisterActivity_ViewBinding(AddUserRegisterActivity target) {
    // Uses the window's decor view as the root in which the views are searched for.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserRegisterActivity_ViewBinding(final AddUserRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and castView checks the
    // view's type before it is assigned to the activity's field.
    view = Utils.findRequiredView(source, R.id.edSex, "field 'edSex' and method 'onViewClicked'");
    target.edSex = Utils.castView(view, R.id.edSex, "field 'edSex'", EditText.class);
    view2131231062 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNation, "field 'tvNation' and method 'onViewClicked'");
    target.tvNation = Utils.castView(view, R.id.tvNation, "field 'tvNation'", TextView.class);
    view2131232025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbStartDate, "field 'bbStartDate' and method 'onViewClicked'");
    target.bbStartDate = Utils.castView(view, R.id.bbStartDate, "field 'bbStartDate'", ButtonBgUi.class);
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbEndDate, "field 'bbEndDate' and method 'onViewClicked'");
    target.bbEndDate = Utils.castView(view, R.id.bbEndDate, "field 'bbEndDate'", ButtonBgUi.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserRegisterActivity target = this.target;
    // A second call throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSex = null;
    target.tvNation = null;
    target.bbStartDate = null;
    target.bbEndDate = null;

    // Listeners are removed so the views no longer hold the click callbacks that point back to the
    // activity.
    view2131231062.setOnClickListener(null);
    view2131231062 = null;
    view2131232025.setOnClickListener(null);
    view2131232025 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
  }
}
