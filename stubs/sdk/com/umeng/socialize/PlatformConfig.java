/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. Only the
 * member the app calls: it keeps the WeChat app id that sharing to WeChat uses.
 */
package com.umeng.socialize;

/** The share platforms' app keys. */
public class PlatformConfig {

    static String weixinId;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
    }
}
