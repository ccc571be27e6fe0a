/*
 * Builds the tip for a later guide step from the step number given at construction, through the
 * shared makeTip helper that MutiComponent also uses. The button's click reports that stored
 * number, not a view, to the listener if one is set.
 */
package com.pellevo.view.guideview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 个人中心引导的说明控件：第2步说明会员等级，第3步说明积分商城，点击按钮回调步骤号
 */
public class SimpleComponent implements Component {

    public interface GuideOnClickListener {
        void onGuideOnClickListener(int position);
    }

    private final int position;
    private GuideOnClickListener listener;

    public SimpleComponent(int position) {
        this.position = position;
    }

    public void setGuideOnClickListener(GuideOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Step 2 gets the membership text; every other number gets the points-mall text.
        String text = position == 2 ? "点击查看会员等级和会员特权" : "积分可以在积分商城兑换好礼";
        // Only step 3 gets the closing label; every other step gets the next-step label.
        return makeTip(inflater.getContext(), text, position == 3 ? "我知道了" : "下一步", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // With no listener set the click does nothing.
                    listener.onGuideOnClickListener(position);
                }
            }
        });
    }

    /**
     * A white explanation line over a framed button that closes the step.
     */
    static View makeTip(Context context, String text, String button, View.OnClickListener onClick) {
        // Density converts the dp sizes below to pixels. Example: density 2 gives 32px padding
        // from 16dp.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView tip = new TextView(context);
        tip.setText(text);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(16);
        layout.addView(tip);
        TextView next = new TextView(context);
        next.setText(button);
        next.setTextColor(Color.WHITE);
        next.setTextSize(15);
        GradientDrawable frame = new GradientDrawable();
        // The stroke is 1dp wide, truncated to whole pixels, in the same white as the text.
        frame.setStroke((int) density, Color.WHITE);
        frame.setCornerRadius(16 * density);
        next.setBackground(frame);
        // 16dp left and right and 6dp top and bottom keep the label away from the rounded frame.
        next.setPadding((int) (16 * density), (int) (6 * density), (int) (16 * density), (int) (6 * density));
        next.setOnClickListener(onClick);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 12dp top margin separates the button from the text above it.
        lp.topMargin = (int) (12 * density);
        layout.addView(next, lp);
        return layout;
    }
}
