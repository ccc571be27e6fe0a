/*
 * A view for large images that takes all its behaviour from ZoomBitmapView and only passes the XML
 * constructor through.
 */
package com.pellevo.view.photoView;

import android.content.Context;
import android.util.AttributeSet;

import com.pellevo.view.ZoomBitmapView;

/**
 * 查看大图的控件，可双指缩放、单指拖动
 */
public class PhotoView extends ZoomBitmapView {

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
