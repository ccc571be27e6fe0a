/*
 * Stand-in for the Jaiky image picker (com.jaiky.imagespickers), which no registry serves. Only
 * the member the app calls: dp to pixels.
 */
package com.jaiky.imagespickers.utils;

import android.content.Context;

/** Unit conversion. */
public class Utils {

    /** dp in pixels at the system's display density, rounded. */
    public static int dp2pxFromSystem(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
