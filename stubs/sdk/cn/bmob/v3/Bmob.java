/*
 * Stand-in for the Bmob SDK (cn.bmob.v3), a backend service that no registry serves. Only the
 * member the app calls: there is no Bmob service here, so initialising does nothing.
 */
package cn.bmob.v3;

import android.content.Context;

/** The Bmob service's entry point. */
public class Bmob {

    /** Nothing to connect to here. */
    public static void initialize(Context context, String applicationId) {
    }
}
