/*
 * Builds the share panel with two buttons that send the same title, text, image and target link
 * through the Umeng ShareAction builder, one to a WeChat chat and one to WeChat Moments. Callers
 * set the title and text with the two setters before a button is tapped; until then both are null.
 * Each tap first notifies the optional cancel listener, then starts the share on the stored
 * context, which must be an Activity for the cast in onClick to succeed.
 */
package com.pellevo.pager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.pager.base.BasePager;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/*
*  分享     
*/
public class SharePager extends BasePager implements View.OnClickListener {

    private Context context;
    private onCancelListener onCancelListener;
    private UMImage image;
    private String title;
    private String titText;


    /**
     * Leaves image unset, so this instance has no share thumbnail.
     */
    public SharePager(BaseActivity context) {
        super(context);
        this.context = context;
    }

    /**
     * Unlike the BaseActivity overload, this one does not pass the context to the superclass
     * constructor, and it is the only constructor that loads the share thumbnail.
     */
    public SharePager(Context context) {
        this.context = context;
        image = new UMImage(context, R.drawable.ic_media_share);
    }

    public onCancelListener getOnCancelListener() {
        return onCancelListener;
    }

    /**
     * Returns this, typed as BasePager, so the call can be chained onto construction.
     */
    public BasePager setOnCancelListener(onCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    @Override
    public View onCreateView() {
        // This is a static library setting, so it also applies to shares started elsewhere in the
        // process after this view is built.
        Config.OpenEditor = false; //不打开分享编辑页
        View view = LayoutInflater.from(context).inflate(R.layout.pager_share, null);
        view.findViewById(R.id.app_share_wx).setOnClickListener(this);
        view.findViewById(R.id.app_share_wx_circle).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before the share starts, whichever button was tapped, so the host can
        // close the panel first.
        if (onCancelListener != null) {
            onCancelListener.onDialogDismiss();
        }
        switch (v.getId()) {
            case R.id.app_share_wx: //微信
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withTitle(title).withMedia(image).withText(titText)
                        .withTargetUrl("http://download.example/HTML/share.html#/download").share();
                break;
            case R.id.app_share_wx_circle:
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withTitle(title).withMedia(image).withText(titText)
                        .withTargetUrl("http://download.example/HTML/share.html#/download").share();
                break;

        }
    }

    /**
     * 设置分享Title 参数
     *
     * @param title
     */
    public void setSharePagerTitle(String title) {

        // Null or empty input falls back to a fixed default title, so a caller may pass an unset
        // value.
        if (TextUtils.isEmpty(title)) {
            this.title = "我的医生";
        } else {
            this.title = title;
        }
    }


    /**
     * 设置分享内容 参数
     *
     * @param text
     */
    public void setSharePagerTitText(String text) {
        // Null or empty input falls back to a fixed default share text.
        if (TextUtils.isEmpty(text)) {
            this.titText = "浙江省预约挂号平台，快速预约好医生，你也来试试";
        } else {
            this.titText = text;
        }
    }

    public interface onCancelListener {
        void onDialogDismiss();
    }
}
