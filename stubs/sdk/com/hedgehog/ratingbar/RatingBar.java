/*
 * Stand-in for the hedgehog RatingBar (com.hedgehog.ratingbar), which no registry serves. Only
 * the members the app calls: a row of stars, the first ones filled.
 */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Shows starCount stars, of which the first star are filled (a half star for .5). */
public class RatingBar extends View {

    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float starSize;
    private int starCount = 5;
    private float star;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs goes only to View, so the library's own XML attributes (star count, image size,
        // drawables, clickable) are ignored here, unlike the library, which reads them. Stars here
        // are shapes of a fixed 16dp drawn in code.
        starSize = 16 * getResources().getDisplayMetrics().density;
        fullPaint.setColor(Color.rgb(0xFF, 0xA0, 0x00));
        emptyPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? starSize / 2 : starSize / 5;
            float x = starSize / 2 + (float) (radius * Math.cos(angle));
            float y = starSize / 2 + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    public void setStar(float star) {
        this.star = star;
        invalidate();
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getPaddingLeft() + getPaddingRight() + starCount * starSize * 1.25f);
        int height = (int) (getPaddingTop() + getPaddingBottom() + starSize);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < starCount; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * starSize * 1.25f, getPaddingTop());
            canvas.drawPath(starPath, emptyPaint);
            float filled = Math.min(1, star - i);
            if (filled > 0) {
                canvas.clipRect(0, 0, starSize * filled, starSize);
                canvas.drawPath(starPath, fullPaint);
            }
            canvas.restore();
        }
    }
}
