/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. Only the
 * members the app calls: a share's picture from a drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A drawable resource, drawn as a share thumbnail. */
public class UMImage {

    private static final int THUMB_SIZE = 120;

    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    /** The picture drawn into a THUMB_SIZE square bitmap. */
    public Bitmap toThumbnail() {
        Bitmap bitmap = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, THUMB_SIZE, THUMB_SIZE);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
