/*
 * Counts down a given duration, ignoring ticks, and calls one listener when time runs out.
 */
package com.pellevo.utile;

import android.os.CountDownTimer;

/**
 * 	计时器工具
 */
public class TimerUtil extends CountDownTimer{

	public TimerUtil(long millisUntilFinished, long countDownInterval) {
		super(millisUntilFinished, countDownInterval);
	}
	
	public TimerUtil(long millisUntilFinished) {
		// Without an interval, ticks default to 1000 ms.
		super(millisUntilFinished, 1000);
	}

	@Override
	public void onFinish() {
		// The listener must be set before the countdown ends, since it is called here with no null
		// check.
		onFinishTimerListener.setOnFinishTimer();
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
	
	public OnFinishTimerListener onFinishTimerListener;
	
	public void setOnFinishTimerListener(OnFinishTimerListener onFinishTimerListener) {
		this.onFinishTimerListener = onFinishTimerListener;
	}

	public interface OnFinishTimerListener{
		void setOnFinishTimer();
	}

}
