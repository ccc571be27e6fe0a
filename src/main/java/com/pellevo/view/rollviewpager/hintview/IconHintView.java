package com.pellevo.view.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 图片指示器：当前页和其余页用两张图片表示
 */
public class IconHintView extends ShapeHintView {

    private final int focusResId;
    private final int normalResId;

    /**
     * The text argument is taken for the callers' signature; the hint shows icons only.
     */
    public IconHintView(Context context, int focusResId, int normalResId, String text) {
        super(context);
        this.focusResId = focusResId;
        this.normalResId = normalResId;
    }

    @Override
    public Drawable makeFocusDrawable() {
        return getResources().getDrawable(focusResId);
    }

    @Override
    public Drawable makeNormalDrawable() {
        return getResources().getDrawable(normalResId);
    }
}
