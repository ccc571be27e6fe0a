/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. Only the
 * members the app calls: a web page share, handed on to the WeChat SDK (a served package) with
 * the WeChat app id from PlatformConfig. Without the WeChat app nothing is sent and the user is
 * told so.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/** One share: the platform, then the page's title, picture, text and address. */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String title;
    private UMImage media;
    private String text;
    private String targetUrl;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public void share() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, PlatformConfig.weixinId, true);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(PlatformConfig.weixinId);
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(targetUrl));
        message.title = title;
        message.description = text;
        if (media != null) {
            message.setThumbImage(media.toThumbnail());
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
