/*
 * Connects the article screen's five widgets to the activity's fields and clears them again. The
 * constructor looks up each one by id under the given root and casts it, failing if any is
 * missing. unbind nulls them all and may be called only once, since a second call throws.
 */
package com.pellevo.activity.consultation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WebArticleDetailsActivity_ViewBinding implements Unbinder {
  private WebArticleDetailsActivity target;

  @UiThread
  public WebArticleDetailsActivity_ViewBinding(WebArticleDetailsActivity target) {
    // Uses the decor view as the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebArticleDetailsActivity_ViewBinding(WebArticleDetailsActivity target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebview'", WebView.class);
    target.tvArticletitle = Utils.findRequiredViewAsType(source, R.id.tv_articletitle, "field 'tvArticletitle'", TextView.class);
    target.loadImageIv = Utils.findRequiredViewAsType(source, R.id.load_image_iv, "field 'loadImageIv'", CircleImageView.class);
    target.tvDocname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tvDocname'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebArticleDetailsActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.tvArticletitle = null;
    target.loadImageIv = null;
    target.tvDocname = null;
    target.tvDate = null;
  }
}
