/*
 * A stepper made of minus, value and plus buttons, with its bounds, step and starting value read
 * from XML attributes. Clicks move currentValue by interval within min and max, show the new value
 * in btnMoney and report it to valueListener. ButterKnife.bind fills the button fields in the
 * constructor.
 */
package com.pellevo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

public class AddSubtractLayout extends LinearLayout {


    @BindView(R.id.btn_subscriber)
    ButtonBgUi btnSubscriber;
    @BindView(R.id.btn_money)
    ButtonBgUi btnMoney;
    @BindView(R.id.btn_add)
    ButtonBgUi btnAdd;
    private int max;
    private int min;
    private int interval;
    private int currentValue;

    public onCurrentValueListener valueListener;

    public void setValueListener(onCurrentValueListener valueListener) {
        this.valueListener = valueListener;
    }

    public AddSubtractLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_addsubtrat, this);
        ButterKnife.bind(this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AddSubtractLayout);
        // Without attributes, max and min are 0, interval is 1 and currentValue is 1, so add does
        // nothing and one subtract lowers the value to 0.
        max = ta.getInteger(R.styleable.AddSubtractLayout_max, 0);
        min = ta.getInteger(R.styleable.AddSubtractLayout_min, 0);
        interval = ta.getInteger(R.styleable.AddSubtractLayout_interval, 1);
        currentValue = ta.getInteger(R.styleable.AddSubtractLayout_currentValue, 1);
        if (ta != null) {
            ta.recycle();
        }


    }

    private void add() {
        if (currentValue < max) {
            // Clamped to max: currentValue 5, interval 3 and max 7 give min(8, 7) = 7.
            currentValue = Math.min(currentValue + interval, max);
            btnMoney.setText(String.valueOf(currentValue));
            // valueListener is called without a null check, so it must be set before any click.
            valueListener.setonCurrentValue(currentValue);
        }
    }

    private void subtract() {
        if (currentValue > min) {
            // Clamped to min the same way: 2 - 3 with min 0 gives 0.
            currentValue = Math.max(currentValue - interval, min);
            btnMoney.setText(String.valueOf(currentValue));
            valueListener.setonCurrentValue(currentValue);
        }
    }

    @OnClick({R.id.btn_add, R.id.btn_subscriber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                add();
                break;
            case R.id.btn_subscriber:
                subtract();
                break;
        }
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        // The value is stored without clamping; above max, add does nothing and subtract steps it
        // down toward min.
        this.currentValue = currentValue;
        btnMoney.setText(String.valueOf(currentValue));
        valueListener.setonCurrentValue(currentValue);
    }

    public interface onCurrentValueListener {
        void setonCurrentValue(int currentValue);
    }

}
