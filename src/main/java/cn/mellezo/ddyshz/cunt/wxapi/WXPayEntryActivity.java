/*
 * Receives WeChat SDK callbacks: onCreate builds an API client and hands it the launching intent,
 * which the SDK dispatches to onReq or onResp. Only payment responses are acted on. Their error
 * code is mapped to a state string, shown as a toast, and posted with the raw code as a
 * WeiXinPayMessg on the default EventBus before the activity closes. Requests are ignored.
 */
package cn.mellezo.ddyshz.cunt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.common.utile.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    private final String WEIXIN_KEY = "YOUR_WECHAT_APP_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WEIXIN_KEY);
        api.handleIntent(getIntent(), this);
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent() calls return it rather than the one the
        // activity was started with.
        setIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int code=resp.errCode;
            WeiXinPayMessg messg=new WeiXinPayMessg();
            switch (code){
                case BaseResp.ErrCode.ERR_OK:
                    messg.setState("success");
                    ToastUtils.showToast("支付成功");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    messg.setState("failuer");
                    ToastUtils.showToast("支付失败");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    messg.setState("cancel");
                    ToastUtils.showToast("支付取消");
                    break;
                default:
                    messg.setState("error");
                    ToastUtils.showToast("支付失败");
                    break;
            }
            messg.setCode(code);
            // RESULT_OK is set for every outcome, so subscribers must read the message state and
            // code for the real result.
            setResult(RESULT_OK);
            EventBus.getDefault().post(messg);
            finish();

        }
    }
}
