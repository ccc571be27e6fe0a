/*
 * Stand-in for the Bmob SDK's update check (cn.bmob.v3), which no registry serves. Only the
 * members the app calls. There is no Bmob service to publish versions, so every check answers
 * "no update" (status 1) on the main thread, after the caller's own code has run.
 */
package cn.bmob.v3.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.listener.BmobUpdateListener;

/** Checks for a newer version of the app. */
public class BmobUpdateAgent {

    private static final int NO_UPDATE = 1;

    private static BmobUpdateListener listener;

    public static void setUpdateListener(BmobUpdateListener updateListener) {
        listener = updateListener;
    }

    /** No update is ever downloaded here, so the network it may use changes nothing. */
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    /** Checks, and would offer an update. */
    public static void update(Context context) {
        answer();
    }

    /** Checks even where the user ignored a version before. */
    public static void forceUpdate(Context context) {
        answer();
    }

    /** Checks, and would download an update without asking. */
    public static void silentUpdate(Context context) {
        answer();
    }

    private static void answer() {
        final BmobUpdateListener current = listener;
        if (current == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                current.onUpdateReturned(NO_UPDATE, null);
            }
        });
    }
}
