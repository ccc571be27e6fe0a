/*
 * Replaces the button's background with a state list of rounded 4dp shapes built from one normal
 * colour: grey when disabled, a darker shade when pressed and the colour itself otherwise. The
 * constructor takes the colour from a plain colour background set in XML, or else uses the default
 * orange. setDefaultColor rebuilds the same list from a colour resource.
 */
package com.pellevo.view.utilview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 自绘背景的按钮：圆角背景按普通、按下、不可用三种状态着色。
 * 普通颜色取布局中android:background给的颜色（没有则为橙色），也可用setDefaultColor更换
 */
@SuppressLint("AppCompatCustomView")
public class ButtonBgUi extends Button {

    private static final int DEFAULT_COLOR = Color.rgb(0xFF, 0x7D, 0x00);
    private static final int DISABLED_COLOR = Color.rgb(0xCC, 0xCC, 0xCC);

    public ButtonBgUi(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Texts such as "Lv3" show as set, not in capitals.
        setAllCaps(false);
        // Only a plain colour background is a ColorDrawable; any other background falls back to
        // the default colour.
        Drawable given = getBackground();
        applyColor(given instanceof ColorDrawable ? ((ColorDrawable) given).getColor() : DEFAULT_COLOR);
    }

    /**
     * Sets the normal colour from a colour resource id; pressed and disabled follow from it.
     */
    public void setDefaultColor(int colorResId) {
        // The id must name a colour resource, or getColor throws.
        applyColor(getResources().getColor(colorResId));
    }

    private void applyColor(int color) {
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first entry that matches, so disabled wins over pressed, and
        // the empty set added last matches any state. Example: 0xFF7D00 pressed gives red 255*4/5
        // = 204, green 125*4/5 = 100 and blue 0, with integer division.
        states.addState(new int[]{-android.R.attr.state_enabled}, makeShape(DISABLED_COLOR));
        // Pressed is the normal colour at 80% brightness.
        states.addState(new int[]{android.R.attr.state_pressed}, makeShape(Color.argb(Color.alpha(color),
                Color.red(color) * 4 / 5, Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5)));
        states.addState(new int[]{}, makeShape(color));
        setBackground(states);
    }

    private Drawable makeShape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        // A new shape is made for each state, so each one has its own colour and a 4dp corner.
        shape.setCornerRadius(getResources().getDisplayMetrics().density * 4);
        return shape;
    }
}
