/*
 * Lays a MaskView over the activity's decor view, built from a GuideBuilder's settings and the
 * target's window position, and adds each component's view onto it in order. show does nothing
 * while a mask is present. dismiss plays an optional exit animation before removing the mask, and
 * remove clears the state so the guide can be shown again. The builder's listener hears both
 * events.
 */
package com.pellevo.view.guideview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * 引导层：在Activity上盖一层半透明蒙层，留出目标控件的高亮区域，并显示说明控件
 */
public class Guide {

    private final GuideBuilder mBuilder;
    private boolean mShouldCheckLocInWindow = true;
    private MaskView mMaskView;
    private boolean mDismissing;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    /**
     * true (the default) shows the guide only when the whole target lies inside the window.
     */
    public void setShouldCheckLocInWindow(boolean set) {
        mShouldCheckLocInWindow = set;
    }

    public void show(Activity activity) {
        if (mMaskView != null) {
            return;
        }
        View target = mBuilder.targetView;
        Rect visible = new Rect();
        // Fully visible means the visible rectangle has the target's whole size; a target that is
        // partly scrolled off is skipped without notice.
        if (mShouldCheckLocInWindow && !(target.getGlobalVisibleRect(visible)
                && visible.width() == target.getWidth() && visible.height() == target.getHeight())) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] loc = new int[2];
        target.getLocationInWindow(loc);
        int padding = mBuilder.highTargetPadding;
        // The window position is widened by the padding, e.g. location (40, 500), size 200 by 80
        // and padding 10 give (30, 490, 250, 590).
        Rect targetRect = new Rect(loc[0] - padding, loc[1] - padding,
                loc[0] + target.getWidth() + padding, loc[1] + target.getHeight() + padding);

        mMaskView = new MaskView(activity, targetRect, mBuilder.alpha, mBuilder.highTargetGraphStyle == 1,
                mBuilder.overlayTarget, mBuilder.outsideTouchable);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mBuilder.components) {
            mMaskView.addView(component.getView(inflater));
        }
        decor.addView(mMaskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mBuilder.onVisibilityChangedListener != null) {
            mBuilder.onVisibilityChangedListener.onShown();
        }
    }

    /**
     * Plays the exit animation, if any, then removes the guide and tells the listener.
     */
    public void dismiss() {
        if (mMaskView == null || mDismissing) {
            return;
        }
        // Set so that a second dismiss during the exit animation does nothing.
        mDismissing = true;
        if (mBuilder.exitAnimationId != -1) {
            Animation animation = AnimationUtils.loadAnimation(mMaskView.getContext(), mBuilder.exitAnimationId);
            // Keeps the mask at the animation's last frame until the delayed removal runs.
            animation.setFillAfter(true);
            mMaskView.startAnimation(animation);
            mMaskView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    remove();
                }
            }, animation.getDuration());
        } else {
            remove();
        }
    }

    private void remove() {
        mMaskView.clearAnimation();
        ((ViewGroup) mMaskView.getParent()).removeView(mMaskView);
        // Both are reset so that show can add a new mask later.
        mMaskView = null;
        mDismissing = false;
        if (mBuilder.onVisibilityChangedListener != null) {
            mBuilder.onVisibilityChangedListener.onDismiss();
        }
    }
}
