/*
 * Stand-in for the Jaiky image picker (com.jaiky.imagespickers), which no registry serves. Only
 * the member the app calls: it opens ImageSelectorActivity, which uses the platform's picker.
 */
package com.jaiky.imagespickers;

import android.app.Activity;
import android.content.Intent;

/** Opens the picker; the result reaches activity.onActivityResult under config's request code. */
public class ImageSelector {

    /** The settings of the picker now open. */
    static ImageConfig config;

    public static void open(Activity activity, ImageConfig imageConfig) {
        config = imageConfig;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), imageConfig.getRequestCode());
    }
}
