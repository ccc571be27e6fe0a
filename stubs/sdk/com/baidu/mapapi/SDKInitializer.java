/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves. Only the member the
 * app calls. The app shows no map, so there is nothing to set up.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
