/*
 * Draws a rounded translucent track with a gradient fill whose width is progress out of 100.
 * progress changes only through setProgressWithAnimation, which animates from 0 to the clamped
 * target and redraws on every frame.
 */
package com.pellevo.view.growthvalue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 成长值进度条：圆角横条，已完成部分为两色渐变，进度 0 到 100，可带动画增长
 */
public class HorizontalProgressBar extends View {

	private static final int MAX_PROGRESS = 100;
	private static final int ANIMATION_DURATION = 1000;

	private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private int startColor = Color.rgb(0xFF, 0xB4, 0x00);
	private int endColor = Color.rgb(0xFF, 0x7D, 0x00);
	private float progress;

	public HorizontalProgressBar(Context context) {
		this(context, null);
	}

	public HorizontalProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// White at 0x4D alpha, about 30% opaque, so the background shows through the track.
		trackPaint.setColor(Color.argb(0x4D, 0xFF, 0xFF, 0xFF));
	}

	/**
	 * 已完成部分从左边的 startColor 渐变到右边的 endColor
	 */
	public void setProgressColor(int startColor, int endColor) {
		this.startColor = startColor;
		this.endColor = endColor;
		invalidate();
	}

	/**
	 * 从 0 动画增长到 progress（百分比）
	 */
	public void setProgressWithAnimation(int progress) {
		// The target is clamped to 0..100, e.g. 150 becomes 100, and each call starts again from 0
		// rather than from the current value.
		ValueAnimator animator = ValueAnimator.ofFloat(0, Math.max(0, Math.min(progress, MAX_PROGRESS)));
		animator.setDuration(ANIMATION_DURATION);
		animator.addUpdateListener(animation -> {
			this.progress = (float) animation.getAnimatedValue();
			invalidate();
		});
		animator.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Half the height makes both ends semicircles.
		float radius = getHeight() / 2f;
		rect.set(0, 0, getWidth(), getHeight());
		canvas.drawRoundRect(rect, radius, radius, trackPaint);
		// For example, a width of 400 px at progress 62.5 fills 250 px.
		float right = getWidth() * progress / MAX_PROGRESS;
		if (right > 0) {
			rect.set(0, 0, right, getHeight());
			// The gradient spans only the filled part, so both colors show at any progress.
			progressPaint.setShader(new LinearGradient(0, 0, right, 0, startColor, endColor, Shader.TileMode.CLAMP));
			canvas.drawRoundRect(rect, radius, radius, progressPaint);
		}
	}
}
