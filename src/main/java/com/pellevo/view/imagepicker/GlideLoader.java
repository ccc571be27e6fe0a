/*
 * Loads an image from a local path or web address into the picker's ImageView with Glide,
 * centre-cropped so that it fills the view.
 */
package com.pellevo.view.imagepicker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaiky.imagespickers.ImageLoader;

/**
 * 选图器用 Glide 加载图片（本地路径或网址）
 */
public class GlideLoader implements ImageLoader {

	@Override
	public void displayImage(Context context, String path, ImageView imageView) {
		Glide.with(context).load(path).centerCrop().into(imageView);
	}
}
