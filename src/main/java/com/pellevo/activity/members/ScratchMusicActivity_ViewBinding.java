package com.pellevo.activity.members;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

/**
 * Connects ScratchMusicActivity's six bound fields to their views by id and routes bbStart clicks
 * to onViewClicked. The one-argument constructor searches the window's decor view. unbind nulls
 * every field, detaches the click listener, and can run only once.
 */
public class ScratchMusicActivity_ViewBinding implements Unbinder {
  private ScratchMusicActivity target;

  private View bbStartView;

  @UiThread
  public ScratchMusicActivity_ViewBinding(ScratchMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScratchMusicActivity_ViewBinding(ScratchMusicActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from activity_scratch_music or if the view has a
    // different type.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.bbOnceAagain = Utils.findRequiredViewAsType(source, R.id.bbOnceAagain, "field 'bbOnceAagain'", ButtonBgUi.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tvPrompt, "field 'tvPrompt'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.llScratchCard = Utils.findRequiredViewAsType(source, R.id.llScratchCard, "field 'llScratchCard'", LinearLayout.class);
    // bbStart is looked up as a plain View first so that the same reference can both be cast into
    // the field and receive the click listener.
    View view = Utils.findRequiredView(source, R.id.bbStart, "field 'bbStart' and method 'onViewClicked'");
    target.bbStart = Utils.castView(view, R.id.bbStart, "field 'bbStart'", ButtonBgUi.class);
    // The reference is kept so that unbind can remove the listener after the target fields are
    // cleared.
    bbStartView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap on bbStart starts only one draw request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScratchMusicActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.bbOnceAagain = null;
    target.tvPrompt = null;
    target.fl = null;
    target.llScratchCard = null;
    target.bbStart = null;

    // Removing the listener stops bbStart from holding a callback that would reach a cleared
    // target.
    bbStartView.setOnClickListener(null);
    bbStartView = null;
  }
}
