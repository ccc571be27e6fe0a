/*
 * Static helpers for local images: decoding scaled down by a power of two to bound memory, making
 * rounded-corner copies, and turning a picker Uri into a file path.
 */
package com.common.piicmgr;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片处理：按尺寸压缩读取本地图片、圆角、相册 Uri 转文件路径
 */
public class ImageUtils {

	/**
	 * 查看大图用：长边不超过 2048 像素
	 */
	public static Bitmap getBitBitmap(String path) {
		return decodeSampled(path, 2048, 2048);
	}

	/**
	 * 上传用：压缩到约 480x800 以内
	 */
	public static Bitmap getSmallBitmap(String path) {
		return decodeSampled(path, 480, 800);
	}

	private static Bitmap decodeSampled(String path, int maxWidth, int maxHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles the sample until both sides fit, e.g. 4000x3000 with limits 480x800: 4000/8 =
		// 500 is still over 480, so 16 is used, giving 250x187. If the bounds cannot be read, the
		// loop does not run and the second decode returns null.
		while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * 把图片裁成圆角，roundPx 为圆角半径（像素）
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(new RectF(rect), roundPx, roundPx, paint);
		// SRC_IN keeps the bitmap's pixels only where the rounded shape was drawn and leaves the
		// corners transparent; the input bitmap is not changed.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * 相册返回的 Uri 对应的文件路径：file Uri 直接取路径，content Uri 查询 DATA 列；查不到返回 null
	 */
	public static String getPath(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		String[] projection = {MediaStore.Images.Media.DATA};
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			// getColumnIndexOrThrow throws if the provider has no DATA column, an empty cursor
			// gives null, and finally closes the cursor either way.
			return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) : null;
		} finally {
			cursor.close();
		}
	}
}
