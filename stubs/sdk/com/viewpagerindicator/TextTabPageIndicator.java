/*
 * Stand-in for the text-tab indicator of ViewPagerIndicator (com.viewpagerindicator), which no
 * registry serves. Only the members the app calls: TabPageIndicator's tabs, titles alone, with
 * the current tab underlined.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Title tabs for the pages of a ViewPager. */
public class TextTabPageIndicator extends TabPageIndicator {

    private final Paint underlinePaint = new Paint();

    public TextTabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        underlinePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(getCurrentPage());
        if (tab != null) {
            float height = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), underlinePaint);
        }
    }
}
