/*
 * Binds EnlargePictureActivity's phPhotoview field to the view with id ph_photoview. The
 * single-argument constructor uses the window's decor view as the search root, and unbind clears
 * both the field and the held activity.
 */
package com.pellevo.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.photoView.PhotoView;

public class EnlargePictureActivity_ViewBinding implements Unbinder {
  private EnlargePictureActivity target;

  @UiThread
  public EnlargePictureActivity_ViewBinding(EnlargePictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnlargePictureActivity_ViewBinding(EnlargePictureActivity target, View source) {
    this.target = target;

    // Throws if no view with this id and type is found under the root.
    target.phPhotoview = Utils.findRequiredViewAsType(source, R.id.ph_photoview, "field 'phPhotoview'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnlargePictureActivity target = this.target;
    // A second unbind call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phPhotoview = null;
  }
}
