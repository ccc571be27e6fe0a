/*
 * Builds the first guide step's tip: a line about daily check-in and a next button. A click passes
 * the button view to the listener if one is set; with no listener set, the click does nothing.
 */
package com.pellevo.view.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 个人中心引导第1步的说明控件：说明每日签到，点击按钮回调被点击的控件
 */
public class MutiComponent implements Component {

    public interface GuideOnClickListener {
        void onGuideOnClickListener(View view);
    }

    private GuideOnClickListener listener;

    public void setGuideOnClickListener(GuideOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return SimpleComponent.makeTip(inflater.getContext(), "每天签到可以领取积分", "下一步", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGuideOnClickListener(v);
                }
            }
        });
    }
}
