/*
 * Shrinks the text size one pixel at a time until the text fits the view's width minus its
 * horizontal padding, starting from the size the view had when it was built. The fit runs again
 * whenever the text changes or the width changes, and the result is applied in pixels.
 */
package com.pellevo.view.utilview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 文字自动调整到合适的字体
 */

@SuppressLint("AppCompatCustomView")
public class AutoScaleTextView extends TextView {

    private Paint testPaint;
    private float maxTextSize;
    private float minTextSize;

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    private void initialise() {
        testPaint = new Paint();
        // Measuring uses a copy of the view's paint, so trying out sizes never alters the paint
        // used for drawing.
        testPaint.set(this.getPaint());
        //记下传入进来的字体大小
        this.maxTextSize = this.getTextSize();
        // getTextSize returns pixels; if it is zero or below, the fit starts from 48 pixels.
        if (this.maxTextSize <= 0) {
            this.maxTextSize = 48; //最大字体
        }
        this.minTextSize = 0;       //最小字体
    }

    /**
     * 调整字体大小
     *
     * @param text            String
     * @param availableWidth  控件宽度
     */
    private void refitText(String text, int availableWidth) {
        // Before layout the width is 0, so calls from onTextChanged are skipped until
        // onSizeChanged passes a real width.
        if (availableWidth <= 0)
            return;
        int targetWidth = availableWidth - this.getPaddingLeft() - this.getPaddingRight();
        float size = this.maxTextSize;
        testPaint.setTextSize(size);
        // Example: starting at 48 with text that measures 300 px against a 200 px target, the size
        // drops by 1 and the text is measured again until it fits; it never goes below minTextSize
        // (0).
        while (size > this.minTextSize && testPaint.measureText(text) > targetWidth) {   //每次字体减去一
            size = size - 1;
            if (size <= this.minTextSize) {   //处理下限
                size = this.minTextSize;
                break;
            }
            testPaint.setTextSize(size);
        }
        // 设置字体大小，像素为单位，默认单位为sp
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        refitText(text.toString(), this.getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The fit depends only on width, so a change in height alone does not trigger it.
        if (w != oldw) {
            refitText(this.getText().toString(), w);
        }
    }
}
