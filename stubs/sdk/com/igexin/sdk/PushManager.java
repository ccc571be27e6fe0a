/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves. Only the members the
 * app calls. There is no push server here: it keeps whether push is turned on, and delivers
 * nothing.
 */
package com.igexin.sdk;

import android.content.Context;

/** Turns the push service on and off. */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private boolean turnedOn;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public void turnOnPush(Context context) {
        turnedOn = true;
    }

    public void turnOffPush(Context context) {
        turnedOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return turnedOn;
    }
}
