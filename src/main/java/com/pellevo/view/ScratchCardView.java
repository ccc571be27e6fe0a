/*
 * Covers the view with an opaque mask bitmap, drawn from maskImage or filled light gray, and
 * clears the mask along the finger's path so whatever lies behind shows through. The mask is
 * rebuilt on each size change and on setMaskImage once the view has a size, and a rebuild drops
 * anything already scratched. Each DOWN or MOVE point is tested against hintView's bounds,
 * translated into this view's coordinates, and each hit calls the listener.
 */
package com.pellevo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刮刮卡：盖在结果上面的遮罩图，手指划过的地方被擦掉；
 * 划到 enableAcrossMonitor 给的控件上时通知监听
 */
public class ScratchCardView extends View {

	public interface OnAcrossHintViewListener {
		void onAcrossHintView(View child);
	}

	private static final float STROKE_WIDTH_DP = 30;

	private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private Bitmap maskImage;
	private Bitmap maskBitmap;
	private Canvas maskCanvas;
	private View hintView;
	private OnAcrossHintViewListener acrossListener;

	public ScratchCardView(Context context) {
		super(context);
		erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		erasePaint.setStyle(Paint.Style.STROKE);
		erasePaint.setStrokeCap(Paint.Cap.ROUND);
		erasePaint.setStrokeJoin(Paint.Join.ROUND);
		// 30 dp in pixels, e.g. 90 px at density 3; CLEAR makes painted pixels transparent instead
		// of coloring them.
		erasePaint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
	}

	/**
	 * 遮罩图，拉伸铺满整个控件
	 */
	public void setMaskImage(Bitmap maskImage) {
		this.maskImage = maskImage;
		// Before the first layout the size is zero, so the image is only stored and onSizeChanged
		// later builds the mask with it.
		if (getWidth() > 0 && getHeight() > 0) {
			createMask(getWidth(), getHeight());
			invalidate();
		}
	}

	/**
	 * 刮开的轨迹经过 hintView 所在的区域时回调 listener
	 */
	public void enableAcrossMonitor(View hintView, OnAcrossHintViewListener listener) {
		this.hintView = hintView;
		this.acrossListener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w > 0 && h > 0) {
			createMask(w, h);
		}
	}

	private void createMask(int width, int height) {
		maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		maskCanvas = new Canvas(maskBitmap);
		if (maskImage != null) {
			maskCanvas.drawBitmap(maskImage, null, new Rect(0, 0, width, height), null);
		} else {
			maskCanvas.drawColor(Color.LTGRAY);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (maskBitmap != null) {
			canvas.drawBitmap(maskBitmap, 0, 0, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || maskCanvas == null) {
			return super.onTouchEvent(event);
		}
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				path.reset();
				path.moveTo(x, y);
				checkAcross(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				path.lineTo(x, y);
				// The path holds every point since ACTION_DOWN and is redrawn whole; clearing
				// pixels that are already cleared changes nothing.
				maskCanvas.drawPath(path, erasePaint);
				checkAcross(x, y);
				invalidate();
				break;
			default:
				break;
		}
		// 交给父类处理点击
		super.onTouchEvent(event);
		// Returning true keeps ACTION_MOVE events coming for the rest of the gesture.
		return true;
	}

	private void checkAcross(float x, float y) {
		if (hintView == null || acrossListener == null) {
			return;
		}
		int[] self = new int[2];
		int[] hint = new int[2];
		getLocationOnScreen(self);
		hintView.getLocationOnScreen(hint);
		// Subtracting the two screen positions puts the hint bounds in this view's coordinates,
		// e.g. self at (100, 200) and an 80 by 40 hint at (150, 260) give (50, 60, 130, 100),
		// which contains a touch at (60, 70).
		int left = hint[0] - self[0];
		int top = hint[1] - self[1];
		if (new Rect(left, top, left + hintView.getWidth(), top + hintView.getHeight()).contains((int) x, (int) y)) {
			acrossListener.onAcrossHintView(hintView);
		}
	}
}
