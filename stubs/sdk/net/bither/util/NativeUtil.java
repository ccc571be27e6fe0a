/*
 * Stand-in for bither's NativeUtil (net.bither.util), a native JPEG compressor that no registry
 * serves. Only the member the app calls: it compresses with the platform's Bitmap instead.
 */
package net.bither.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/** Saves pictures as compressed JPEG files. */
public class NativeUtil {

    private static final int QUALITY = 50;

    /** Writes bitmap to filePath as a JPEG of quality QUALITY; on a write error the file may be missing. */
    public static void compressBitmap(Bitmap bitmap, String filePath) {
        try {
            FileOutputStream out = new FileOutputStream(filePath);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
