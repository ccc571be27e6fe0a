/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. Only the
 * platforms the app shares to.
 */
package com.umeng.socialize.bean;

/** Where a share goes: a WeChat chat, or WeChat Moments. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
