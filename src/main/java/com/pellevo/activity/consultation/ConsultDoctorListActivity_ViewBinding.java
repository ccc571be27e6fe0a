/*
 * Connects ConsultDoctorListActivity's annotated fields and click handlers to the views of its
 * layout. The constructor looks up each view by id through Utils.findRequiredView, which fails if
 * the view is missing, and stores it in the activity. It then attaches listeners: the three header
 * tabs call onViewClicked(View) through a debouncing listener, and list rows call
 * onViewClicked(int). unbind reverses all of this once.
 */
package com.pellevo.activity.consultation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.LoadMoreList;

public class ConsultDoctorListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ConsultDoctorListActivity target;

  /**
   * Views kept only so that unbind can remove the listeners it set on them.
   */
  private View tvDepartmentView;
  private View tvDoclevelView;
  private View tvComprehensiverankingView;
  private View lvManlistView;

  @UiThread
  public ConsultDoctorListActivity_ViewBinding(ConsultDoctorListActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultDoctorListActivity_ViewBinding(final ConsultDoctorListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'onViewClicked'");
    target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    tvDepartmentView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens or closes a popup only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doclevel, "field 'tvDoclevel' and method 'onViewClicked'");
    target.tvDoclevel = Utils.castView(view, R.id.tv_doclevel, "field 'tvDoclevel'", TextView.class);
    tvDoclevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comprehensiveranking, "field 'tvComprehensiveranking' and method 'onViewClicked'");
    target.tvComprehensiveranking = Utils.castView(view, R.id.tv_comprehensiveranking, "field 'tvComprehensiveranking'", TextView.class);
    tvComprehensiverankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // The list is cast to AdapterView so that its row taps go to the int overload of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.lv_manlist, "field 'lvMymedicalmanlist' and method 'onViewClicked'");
    target.lvMymedicalmanlist = Utils.castView(view, R.id.lv_manlist, "field 'lvMymedicalmanlist'", LoadMoreList.class);
    lvManlistView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onViewClicked(position);
      }
    });
    target.viewShowAsDropDown = Utils.findRequiredView(source, R.id.view_showAsDropDown, "field 'viewShowAsDropDown'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultDoctorListActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartment = null;
    target.tvDoclevel = null;
    target.tvComprehensiveranking = null;
    target.ll1 = null;
    target.lvMymedicalmanlist = null;
    target.viewShowAsDropDown = null;

    // Removing the listeners leaves the views with no reference back to the activity through them.
    tvDepartmentView.setOnClickListener(null);
    tvDepartmentView = null;
    tvDoclevelView.setOnClickListener(null);
    tvDoclevelView = null;
    tvComprehensiverankingView.setOnClickListener(null);
    tvComprehensiverankingView = null;
    ((AdapterView<?>) lvManlistView).setOnItemClickListener(null);
    lvManlistView = null;
  }
}
