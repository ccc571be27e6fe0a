/*
 * Dims the whole view with a translucent black fill, leaves the target rectangle undrawn and
 * stacks its children in a column beside the target. onMeasure lets each child be at most the full
 * view size. onLayout puts the column below the target when the target's centre is in the upper
 * half, otherwise above it, with each child centred on the target and kept inside the width.
 * onDraw fills an even-odd path made of the full rectangle plus the target shape, unless the
 * overlay flag is set. Whether touches are consumed depends only on the outside-touchable flag.
 */
package com.pellevo.view.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 引导层的蒙层：整屏变暗，目标区域镂空，说明控件排在目标的下方或上方
 */
class MaskView extends ViewGroup {

    private final Rect mTarget;
    private final boolean mCircle;
    private final boolean mOverlayTarget;
    private final boolean mOutsideTouchable;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    MaskView(Context context, Rect target, int alpha, boolean circle, boolean overlayTarget, boolean outsideTouchable) {
        super(context);
        mTarget = target;
        mCircle = circle;
        mOverlayTarget = overlayTarget;
        mOutsideTouchable = outsideTouchable;
        mPaint.setColor(Color.argb(alpha, 0, 0, 0));
        // A ViewGroup skips onDraw by default, so without this the dim layer and hole would never
        // be painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            // AT_MOST lets each child wrap its content up to the full view size, instead of being
            // stretched to it.
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int gap = (int) (getResources().getDisplayMetrics().density * 8);
        // Example: view height 1000 and target centre y 300 gives 300 < 500, so the children go
        // below, starting 8dp under the target's bottom edge.
        boolean below = mTarget.centerY() < getHeight() / 2;
        int y = below ? mTarget.bottom + gap : mTarget.top - gap;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Example: target centre x 100, child width 300, view width 1080 gives min(-50, 780) =
            // -50, clamped to 0. A child wider than the view also ends at 0.
            int x = Math.max(0, Math.min(mTarget.centerX() - w / 2, getWidth() - w));
            if (below) {
                child.layout(x, y, x + w, y + h);
                // Children stack outward from the target, so each next child is placed further
                // from it.
                y += h;
            } else {
                child.layout(x, y - h, x + w, y);
                y -= h;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        // With even-odd filling, the area inside both the full rectangle and the target shape is
        // covered twice and so is not filled, which cuts the hole.
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!mOverlayTarget) {
            if (mCircle) {
                // The radius is half the longer side. Example: a 100 by 40 target gives radius 50
                // around its centre.
                mPath.addCircle(mTarget.exactCenterX(), mTarget.exactCenterY(),
                        Math.max(mTarget.width(), mTarget.height()) / 2f, Path.Direction.CW);
            } else {
                float radius = getResources().getDisplayMetrics().density * 4;
                mPath.addRoundRect(new RectF(mTarget), radius, radius, Path.Direction.CW);
            }
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches the mask. Returning false leaves the
        // event unconsumed for other handlers.
        return !mOutsideTouchable;
    }
}
