/*
 * Stand-in for the Jaiky image picker (com.jaiky.imagespickers), which no registry serves. Only
 * the members the app calls: the app hands in how a picture is loaded into an ImageView.
 */
package com.jaiky.imagespickers;

import android.content.Context;
import android.widget.ImageView;

/** Loads the picture at path (a file path or a URL) into imageView. */
public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
