/*
 * Lets the user pinch to scale the image and drag it with one finger, both by editing one Matrix
 * applied as the image matrix. Dragging works once the scale type is MATRIX, which the first pinch
 * sets. A placeholder given to setTestView stays visible until a non-null bitmap arrives through
 * setImageBitmap.
 */
package com.pellevo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放、单指拖动的大图控件；setTestView 给的占位图在图片加载完成后隐藏
 */
public class ZoomBitmapView extends ImageView {

	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private ImageView testView;
	private float lastX, lastY;

	public ZoomBitmapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				useMatrix();
				// Scaling is about the pinch focus point, so the spot between the fingers stays
				// put: factor 1.1 at (200, 300) moves a point at (300, 300) to (310, 300).
				matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
						detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	/**
	 * 图片加载期间显示的占位图
	 */
	public void setTestView(ImageView testView) {
		this.testView = testView;
		testView.setVisibility(VISIBLE);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		if (bm != null && testView != null) {
			testView.setVisibility(GONE);
		}
	}

	/**
	 * 第一次缩放时从当前的显示方式换成矩阵，保持图片原来的位置和大小
	 */
	private void useMatrix() {
		if (getScaleType() != ScaleType.MATRIX) {
			matrix.set(getImageMatrix());
			setScaleType(ScaleType.MATRIX);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
				&& !scaleDetector.isInProgress() && getScaleType() == ScaleType.MATRIX) {
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			setImageMatrix(matrix);
		}
		// When the first finger lifts, index 1 is the finger that stays, so the next drag step
		// starts from it and the image does not jump.
		int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
		lastX = event.getX(index);
		lastY = event.getY(index);
		return true;
	}
}
