/*
 * Binds list1, list2, the search bar and its text view on a FindDoctorAllDepartmentActivity and
 * sends debounced search-bar clicks to onViewClicked. The two lists get no listeners here because
 * the activity attaches its own. unbind nulls the four fields, detaches the click listener and
 * throws if called a second time.
 */
package com.pellevo.activity.doc.find.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class FindDoctorAllDepartmentActivity_ViewBinding implements Unbinder {
  private FindDoctorAllDepartmentActivity target;

  /**
   * Only the search bar has a listener, so it is the one view kept for unbind.
   */
  private View view2131230832;

  @UiThread
  public FindDoctorAllDepartmentActivity_ViewBinding(FindDoctorAllDepartmentActivity target) {
    // Uses the decor view as the search root; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindDoctorAllDepartmentActivity_ViewBinding(final FindDoctorAllDepartmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", ListView.class);
    // Fails when the id is absent, naming both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.bbui, "field 'bbui' and method 'onViewClicked'");
    target.bbui = Utils.castView(view, R.id.bbui, "field 'bbui'", ButtonBgUi.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tvSearchText, "field 'tvSearchText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindDoctorAllDepartmentActivity target = this.target;
    // A second call throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
    target.list2 = null;
    target.bbui = null;
    target.tvSearchText = null;

    // Detached through the stored view because the target's field was nulled just above.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
