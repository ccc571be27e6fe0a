/*
 * A button that, when tapped, asks a callback to send a verification code and, if it returns true,
 * counts down 60 seconds on its own text, ignoring taps until the countdown ends or onTimeClear
 * stops it. init must be called first, since it creates the timer that startTime and onTimeClear
 * use.
 */
package com.pellevo.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import cn.mellezo.ddyshz.cunt.R;

import com.common.constants.ClientInfo;
import com.common.utile.ToastUtils;

public class TimeButton extends Button {
    private CountDown countDown;
    private OnCode onCode;
    /**
     * True while the countdown runs; guards both the click handler and startTime against
     * restarting it.
     */
    private boolean isRun;

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context) {
        super(context);
    }

    /**
     * @param onCode 点击时用于获取验证码的回调
     */
    public void init(final OnCode onCode) {
        this.onCode = onCode;
        countDown = new CountDown(60000, 1000);
        this.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isRun) {
                    // When ClientInfo reports network type 0, only a toast is shown and the
                    // callback is not asked.
                    if (ClientInfo.getInstance().networkType == 0) {
                        ToastUtils.showToast(R.string.toast_network_error);
                    } else if (TimeButton.this.onCode.getCode()) {
                        startTime();
                    }
                }
            }
        });
    }

    /**
     * 开始倒计时
     */
    public void startTime() {
        if (!isRun) {
            isRun = true;
            countDown.start();
        }
    }

    /**
     * 停止倒计时并恢复按钮文字
     */
    public void onTimeClear() {
        isRun = false;
        // Cancelling the timer keeps a later onTick from overwriting the restored label.
        countDown.cancel();
        setText(getContext().getString(R.string.register_get_code));
    }

    /**
     * 短信记时
     *
     */
    class CountDown extends CountDownTimer {

        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            isRun = false;
            setText(getContext().getString(R.string.register_get_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, padded to two digits: 9500 ms gives 9 and shows 09.
            long min = millisUntilFinished / 1000;
            String time = min < 10 ? "0" + min : "" + min;
            TimeButton.this.setText(time);
        }
    }

    public interface OnCode {
        /**
         * 在这里调用是否得到code验证码.
         *
         * boolean true:开始计时读秒; false: 不做处理
         */
        boolean getCode();
    }

}
