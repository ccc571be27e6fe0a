/*
 * Draws a string directly on the canvas. The first row is filled to the available width, and the
 * last row is either drawn whole if short or cut near half width with a trailing "...". init reads
 * text, color and size from attributes and configures the shared TextPaint; setText swaps the
 * string and redraws. onDraw walks the string one character at a time, measuring each with that
 * paint.
 */
package com.pellevo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

/**
 * 首行能完全显示，末行展示一半 剩余几行以换行
 *
 */
public class HalfTextView extends View {

    private static final String SUFFIX = "...";
    private String mText;
    private Drawable mBackground;
    private int mLimitRow = 2;//默认第二行展示一半
    private int mTextColor = Color.BLACK;
    private int mTextSize = 25;
    private TextPaint mTextPaint;
    private float mViewWidth;

    public HalfTextView(Context context) {
        super(context);
        init(null, 0);
    }

    public HalfTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HalfTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.HalfTextView, defStyle, 0);

        // Attributes are read by their index in the HalfTextView styleable array: 0 text, 1 color,
        // 2 size.
        mText = a.getString(0);
        mTextSize = a.getDimensionPixelSize(2,
                mTextSize);

        mTextColor = a.getColor(1,
                mTextColor);

        // Set up a default TextPaint object
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        a.recycle();
        // Update TextPaint and text measurements from attributes
        invalidateTextPaintAndMeasurements();
    }

    private void invalidateTextPaintAndMeasurements() {
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn in the layout editor or while no text is set.
        if (isInEditMode() || mText == null) {
            return;
        }
        mViewWidth = getMeasuredWidth();
        int row = 1;//默认第一行
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        StringBuilder drawText = new StringBuilder();
        float drawWidth = 0;
        int width = getStringWidth(SUFFIX);

        float canDrawWidth = mViewWidth - right - x;//控制画笔宽度

        //遍历 把所有的字全部画上
        for (int i = 0; i < mText.length(); i++) {
            int childW = getStringWidth(mText.substring(i, i + 1));
            //当字数全部小于控件宽度时，直接用canvas画上
            if (getStringWidth(mText) < canDrawWidth) {
                canvas.drawText(mText, x, y + getFontHeight(), mTextPaint);
                return;
            }
            //如果行数不是最后一行，从头一行画到倒数第二行
            if (row < mLimitRow) {
                // Characters join the first row while they fit. The character that would overflow
                // advances row to mLimitRow, the filled row is drawn, and the last-row block below
                // handles that same character in this pass.
                if (drawWidth + childW <= canDrawWidth) {
                    drawWidth += childW;
                    drawText.append(mText.substring(i, i + 1));
                } else {
                    row++;
                    drawWidth = 0;
                    if (row != 1) {
                        canvas.drawText(drawText.toString(), x, y + getFontHeight(), mTextPaint);
                    }
                    drawText.setLength(0);
                }
            }
            //最后一行
            if (row == mLimitRow) {

                // A remainder narrower than half the text width is drawn whole on the last row.
                if (getStringWidth(mText.substring(i, mText.length())) + drawWidth < canDrawWidth / 2) {
                    canvas.drawText(mText.substring(i, mText.length()), x, y + row * getFontHeight(), mTextPaint);
                    return;
                } else {

                    // Otherwise characters are kept while they plus the ellipsis fit in half the
                    // view width minus padding. Example: width 400, no padding, 20 px per
                    // character and a 12 px ellipsis keep nine characters (180 px); the tenth
                    // would need 212 px, so "..." is appended.
                    if (drawWidth + childW + width <= mViewWidth / 2 - right - x) {
                        drawWidth += childW;
                        drawText.append(mText.substring(i, i + 1));

                    } else {
                        drawText.append(SUFFIX);
                        canvas.drawText(drawText.toString(), x, y + row * getFontHeight(), mTextPaint);
                        return;
                    }
                }
            }

        }
    }


    /**
     * @param text 要画的字
     * @return 字所占的宽度
     */
    private int getStringWidth(String text) {
        return (int) mTextPaint.measureText(text);
    }

    /**
     * 获得预计画字体的高度
     */
    private int getFontHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // top is negative above the baseline, so descent - top is the full line height, rounded
        // up; top -30 and descent 8 give 38.
        return (int) Math.ceil(fm.descent - fm.top);
    }

    public void setText(String text) {
        this.mText = text;
        invalidate();
    }
}
