/*
 * Supplies the base class with oval dots, the focus colour for the current page and the normal
 * colour for the others. Each call makes a new drawable, so no two dots share one.
 */
package com.pellevo.view.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * 圆点指示器：当前页和其余页用两种颜色的圆点表示
 */
public class ColorPointHintView extends ShapeHintView {

    private final int focusColor;
    private final int normalColor;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    @Override
    public Drawable makeFocusDrawable() {
        return makePoint(focusColor);
    }

    @Override
    public Drawable makeNormalDrawable() {
        return makePoint(normalColor);
    }

    private Drawable makePoint(int color) {
        // Dots are 6dp across, given as the drawable's intrinsic size so a wrap-content ImageView
        // takes it. Example: density 3 gives 18px.
        int size = (int) (getResources().getDisplayMetrics().density * 6);
        GradientDrawable point = new GradientDrawable();
        point.setShape(GradientDrawable.OVAL);
        point.setColor(color);
        point.setSize(size, size);
        return point;
    }
}
