/*
 * Binds the four views FindDiseaseAllActivity declares with @BindView, sends item clicks on the
 * disease list to onClick(position) and debounced clicks on the search bar to onViewClicked.
 * unbind nulls those fields, detaches both listeners and throws if called a second time.
 */
package com.pellevo.activity.doc.find.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class FindDiseaseAllActivity_ViewBinding implements Unbinder {
  private FindDiseaseAllActivity target;

  /**
   * Holds the disease list and the search bar, the two views with listeners, so unbind can detach
   * them after nulling the target's fields.
   */
  private View view2131231353;

  private View view2131230832;

  @UiThread
  public FindDiseaseAllActivity_ViewBinding(FindDiseaseAllActivity target) {
    // Uses the decor view as the search root; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindDiseaseAllActivity_ViewBinding(final FindDiseaseAllActivity target, View source) {
    this.target = target;

    View view;
    target.elvDep = Utils.findRequiredViewAsType(source, R.id.elvDep, "field 'elvDep'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.listDisease, "field 'listDisease' and method 'onClick'");
    target.listDisease = Utils.castView(view, R.id.listDisease, "field 'listDisease'", ListView.class);
    view2131231353 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbui, "field 'bbui' and method 'onViewClicked'");
    target.bbui = Utils.castView(view, R.id.bbui, "field 'bbui'", ButtonBgUi.class);
    view2131230832 = view;
    // Repeat taps that arrive before the previous click has been handled are ignored, so the
    // search screen is started once per burst.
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
    FindDiseaseAllActivity target = this.target;
    // A second call throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvDep = null;
    target.listDisease = null;
    target.bbui = null;
    target.tvSearchText = null;

    ((AdapterView<?>) view2131231353).setOnItemClickListener(null);
    view2131231353 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
  }
}
