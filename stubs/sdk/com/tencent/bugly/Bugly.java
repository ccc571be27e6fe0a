/*
 * Stand-in for Tencent Bugly's crash-report and upgrade SDK (com.tencent.bugly:crashreport_upgrade).
 * The served SDK can't run here: its upgrade part needs Tinker, which no registry serves, and it
 * would send reports to Bugly's servers. Initialising it does nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
