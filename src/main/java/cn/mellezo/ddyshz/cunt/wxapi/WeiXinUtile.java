/*
 * Starts a WeChat payment by copying order fields from a PayRequest into an SDK PayReq and sending
 * it. The outcome is not returned here; it arrives later through the SDK callback.
 */
package cn.mellezo.ddyshz.cunt.wxapi;

import android.app.Activity;

import com.common.utile.ToastUtils;
import com.pellevo.utile.AppUtile;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinUtile {
    private static final String WxApp_Id = "YOUR_WECHAT_APP_ID";
    public static void weixinayPay(Activity activity,PayRequest payRequest){
        // Without WeChat installed, the user gets a toast and no API client is created.
        if (!AppUtile.isWeixinAvilible()) {
            ToastUtils.showToast("请先安装微信");
            return;
        }
        IWXAPI api= WXAPIFactory.createWXAPI(activity,WxApp_Id,true);
        api.registerApp(WxApp_Id);
        if (api!=null){
            PayReq req=new PayReq();
            req.appId=WxApp_Id;
            req.partnerId=payRequest.getMch_id();
            req.prepayId=payRequest.getPrepay_id();
            req.nonceStr = payRequest.getNonce_str();
            req.timeStamp=payRequest.getTime_stamp();
            // Fixed literal the SDK expects for app payments.
            req.packageValue="Sign=WXPay";
            req.sign=payRequest.getPay_sign();
            api.sendReq(req);
        }
    }
}
