/*
 * Decodes Base64 text into a Bitmap via BitmapFactory.
 */
package com.pellevo.utile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Base64 文本与图片之间的转换
 */
public class BaseBitMapUtile {

	/**
	 * Base64 编码的图片（如图片验证码）解成 Bitmap；不是图片或不是 Base64 时为 null
	 */
	public static Bitmap stringtoBitmap(String string) {
		try {
			// Only the Base64 step throws on bad input; decodeByteArray itself returns null for
			// bytes that are not an image.
			byte[] bytes = Base64.decode(string, Base64.DEFAULT);
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
