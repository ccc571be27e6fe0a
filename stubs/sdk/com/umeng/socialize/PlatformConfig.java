/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. Only the
 * member the app calls: it keeps the WeChat app id and secret that sharing to WeChat would use.
 */
package com.umeng.socialize;

/** The share platforms' app keys. */
public class PlatformConfig {

    static String weixinId;
    static String weixinSecret;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
