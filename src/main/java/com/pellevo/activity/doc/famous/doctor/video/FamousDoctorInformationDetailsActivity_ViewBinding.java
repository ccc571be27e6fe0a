/*
 * Binds the detail screen's three text views, its WebView, its favorite and comment icons and its
 * comment button from a root view, which is the window's decor view by default. Clicks on the
 * three clickable views go to target.onViewClicked. The clickable views are kept in fields so that
 * unbind can detach their listeners after it nulls the activity's fields. A second unbind throws
 * IllegalStateException.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class FamousDoctorInformationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, and this null is what makes a repeated unbind fail.
   */
  private FamousDoctorInformationDetailsActivity target;

  /**
   * These references exist only for unbind, which removes the listeners set on these views.
   */
  private View ivCollectionView;
  private View butBgCommentView;
  private View ivCommentView;

  @UiThread
  public FamousDoctorInformationDetailsActivity_ViewBinding(
      FamousDoctorInformationDetailsActivity target) {
    // The decor view contains the content set by setContentView, so binding through this
    // constructor must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousDoctorInformationDetailsActivity_ViewBinding(
      final FamousDoctorInformationDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each failed lookup names the field in the exception message, so a missing id points straight
    // at the field to check.
    target.informationTitleTv = Utils.findRequiredViewAsType(source, R.id.information_title_tv, "field 'informationTitleTv'", TextView.class);
    target.informationDateTv = Utils.findRequiredViewAsType(source, R.id.information_date_tv, "field 'informationDateTv'", TextView.class);
    target.informationSourceTv = Utils.findRequiredViewAsType(source, R.id.information_source_tv, "field 'informationSourceTv'", TextView.class);
    target.informationWebview = Utils.findRequiredViewAsType(source, R.id.information_webview, "field 'informationWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    // ButterKnife's debouncing suppresses a second click that arrives in the same main-thread
    // frame as the first. Slower repeats still reach onViewClicked, where collectionPending guards
    // the favorite icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.butBgComment, "field 'butBgComment' and method 'onViewClicked'");
    target.butBgComment = Utils.castView(view, R.id.butBgComment, "field 'butBgComment'", ButtonBgUi.class);
    butBgCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivComment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.ivComment, "field 'ivComment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousDoctorInformationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationTitleTv = null;
    target.informationDateTv = null;
    target.informationSourceTv = null;
    target.informationWebview = null;
    target.ivCollection = null;
    target.butBgComment = null;
    target.ivComment = null;

    // Listeners are removed after the fields are nulled; this still works because unbind keeps its
    // own references to these views, apart from the activity's fields.
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    butBgCommentView.setOnClickListener(null);
    butBgCommentView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
  }
}
