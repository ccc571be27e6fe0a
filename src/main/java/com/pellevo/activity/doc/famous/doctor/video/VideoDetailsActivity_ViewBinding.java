/*
 * Connects a VideoDetailsActivity to its layout through the ButterKnife library. The constructor
 * looks up each required view under a root view, casts it to the type of the matching activity
 * field and assigns it. For seven clickable views it also keeps the raw view and attaches a
 * debouncing listener that forwards to the activity's single onViewClicked(View). unbind()
 * reverses all of this: it nulls every activity field and detaches and drops each kept listener
 * view. The binding can be cleared only once.
 */
package com.pellevo.activity.doc.famous.doctor.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.VideoPlayerStandardView;
import com.pellevo.view.tagflowlayout.TagFlowLayout;
import com.pellevo.view.utilview.IntroduceView;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() uses a null value here to detect a second call.
   */
  private VideoDetailsActivity target;

  /**
   * The seven View fields from here on hold the clickable views, so unbind() can remove their
   * listeners without going through the activity's fields.
   */
  private View viewIvFabulous;

  private View viewTvTag1;

  private View viewTvTag2;

  private View viewLlShare;

  private View viewLlCollection;

  private View viewLlRegister;

  private View viewTvPublish;

  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvVideoDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoDetailsTitle, "field 'tvVideoDetailsTitle'", TextView.class);
    // Clickable views are fetched untyped first and cast in a second step, so the same reference
    // can be kept in viewIvFabulous and given a listener; the quoted text only appears in the
    // error thrown when the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.ivFabulous, "field 'ivFabulous' and method 'onViewClicked'");
    target.ivFabulous = Utils.castView(view, R.id.ivFabulous, "field 'ivFabulous'", ImageView.class);
    viewIvFabulous = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to the same method, which must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvFabulousNumber = Utils.findRequiredViewAsType(source, R.id.tvFabulousNumber, "field 'tvFabulousNumber'", TextView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.tvDepName = Utils.findRequiredViewAsType(source, R.id.tvDepName, "field 'tvDepName'", TextView.class);
    target.tvHosName = Utils.findRequiredViewAsType(source, R.id.tvHosName, "field 'tvHosName'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", TagFlowLayout.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tvBrowse, "field 'tvBrowse'", TextView.class);
    target.videoDate = Utils.findRequiredViewAsType(source, R.id.videoDate, "field 'videoDate'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", VideoPlayerStandardView.class);
    view = Utils.findRequiredView(source, R.id.tvTag1, "field 'tvTag1' and method 'onViewClicked'");
    target.tvTag1 = Utils.castView(view, R.id.tvTag1, "field 'tvTag1'", TextView.class);
    viewTvTag1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTag2, "field 'tvTag2' and method 'onViewClicked'");
    target.tvTag2 = Utils.castView(view, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    viewTvTag2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two are bound as plain View, so no cast is checked for them.
    target.viewTag1 = Utils.findRequiredView(source, R.id.viewTag1, "field 'viewTag1'");
    target.viewTag2 = Utils.findRequiredView(source, R.id.viewTag2, "field 'viewTag2'");
    target.introduce1 = Utils.findRequiredViewAsType(source, R.id.introduce1, "field 'introduce1'", IntroduceView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.llIntentions = Utils.findRequiredViewAsType(source, R.id.llIntentions, "field 'llIntentions'", LinearLayout.class);
    // The llComment field is filled from the view whose id is rlComment, and it must be a
    // RelativeLayout.
    target.llComment = Utils.findRequiredViewAsType(source, R.id.rlComment, "field 'llComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCollection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.llCollection, "field 'llCollection'", LinearLayout.class);
    viewLlCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.ivRegister = Utils.findRequiredViewAsType(source, R.id.ivRegister, "field 'ivRegister'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llRegister, "field 'llRegister' and method 'onViewClicked'");
    target.llRegister = Utils.castView(view, R.id.llRegister, "field 'llRegister'", LinearLayout.class);
    viewLlRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvPublish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    viewTvPublish = view;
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
    VideoDetailsActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a reentrant unbind() also fails.
    this.target = null;

    // Dropping the activity's view references lets the view tree be freed even if the activity
    // object lives on.
    target.tvVideoDetailsTitle = null;
    target.ivFabulous = null;
    target.tvFabulousNumber = null;
    target.tvDocName = null;
    target.tvDepName = null;
    target.tvHosName = null;
    target.tagLayout = null;
    target.tvBrowse = null;
    target.videoDate = null;
    target.videoPlayer = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.viewTag1 = null;
    target.viewTag2 = null;
    target.introduce1 = null;
    target.web = null;
    target.llIntentions = null;
    target.llComment = null;
    target.llShare = null;
    target.llCollection = null;
    target.ivCollection = null;
    target.ivRegister = null;
    target.llRegister = null;
    target.etComment = null;
    target.tvPublish = null;

    // Each anonymous listener captures the activity, so removing it breaks the reference from
    // these views back to the activity.
    viewIvFabulous.setOnClickListener(null);
    viewIvFabulous = null;
    viewTvTag1.setOnClickListener(null);
    viewTvTag1 = null;
    viewTvTag2.setOnClickListener(null);
    viewTvTag2 = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlCollection.setOnClickListener(null);
    viewLlCollection = null;
    viewLlRegister.setOnClickListener(null);
    viewLlRegister = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
  }
}
