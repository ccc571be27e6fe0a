/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. Only the
 * member the app calls.
 */
package com.umeng.socialize;

/** Share settings. */
public class Config {

    /** Whether an editor opens before sharing; shares here go straight to the platform. */
    public static boolean OpenEditor;
}
