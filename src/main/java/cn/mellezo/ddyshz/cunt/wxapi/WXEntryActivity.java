package cn.mellezo.ddyshz.cunt.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

//微信客户端回调
public class WXEntryActivity extends WXCallbackActivity {
}
