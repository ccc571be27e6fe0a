package com.common.piicmgr;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

@TargetApi(12)
public class BitmapMgr {
	public static ImageLoader imageLoader;
	private static DisplayImageOptions.Builder options;

	public static void loadBitmap(ImageView imageView, String imageUrl, int defImgId) {
		imageLoading(imageView, imageUrl, defImgId);
	}

	public static void loadBigBitmap(ImageView imageView, String imageUrl) {
		// 0 selects the default head image.
		imageLoading(imageView, imageUrl, 0);
	}

	public static void loadBigBitmap(ImageView imageView, String imageUrl, int defImgId) {
		imageLoading(imageView, imageUrl, defImgId);
	}

	/**
	 * 比较小的图片使用含缓存策略的imageLoader
	 * 
	 * @param imageView
	 * @param imageUrl
	 * @param defImgId
	 */
	public static void loadSmallBitmap(ImageView imageView, String imageUrl, int defImgId) {
		imageLoading(imageView, imageUrl, defImgId);
	}

	/**
	 * Shows the default image when the url is empty, otherwise loads the url
	 * with memory and disk caching, using the default image as placeholder.
	 * 
	 * @param imageView
	 * @param imageUrl
	 * @param defImgId 0 selects the default head image
	 */
	public static void imageLoading(ImageView imageView, String imageUrl, int defImgId) {
		if (imageView == null) {
			return;
		}
		if (defImgId == 0) {
			defImgId = R.drawable.default_head_pat;
		}

		// Null or empty url shows the default without touching the loader.
		if (TextUtils.isEmpty(imageUrl)) {
			imageView.setImageResource(defImgId);
		} else {
			// Created on the first non-empty url only.
			if (imageLoader == null) {
				imageLoader = ImageLoader.getInstance();
				options = new DisplayImageOptions.Builder();
				// RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha.
				options.cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565);
			}
			// The builder is shared by every call, so the stub is set again each time; otherwise
			// an earlier caller's default image would carry over.
			options.showStubImage(defImgId);
			imageLoader.displayImage(imageUrl, imageView, options.build());
		}
	}
}
