/*
 * A test screen that reads a service, patient id, order id and payment type from four fields and
 * asks the server for payment data. It then launches the matching payment client. Payment type "1"
 * goes through request() to testpay_weixin, and the PayRequest it returns is handed to
 * WeiXinUtile. Type "2" goes through request2() to testpay_zhifubao, and the String it returns is
 * handed to ALiPayUtils. Both requests report back to OnBack with the same success code. Payment
 * outcomes arrive later as EventBus events or through onActivityResult, and the bus registration
 * made in onCreate is removed in onDestroy.
 */
package com.pellevo.activity.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;
import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinPayMessg;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinUtile;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseReq;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.pay.alipay.ALiPayUtils;
import com.pellevo.pay.unionpay.RSAUtil;
import com.unionpay.UPPayAssistEx;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class TestPay extends ActionBarCommonrTitle {
    /**
     * The manager is built with this activity as its RequestBack, which is how network results
     * reach OnBack.
     */
    TestPayManager payManager;
    @BindView(R.id.etService)
    EditText etService;
    @BindView(R.id.etPatientId)
    EditText etPatientId;
    @BindView(R.id.etOrderId)
    EditText etOrderId;
    @BindView(R.id.etPayMent)
    EditText etPayMent;
    @BindView(R.id.btnPay)
    Button btnPay;
    private Dialog loadDialog;

    /**
     * Passed as the third argument to RSAUtil.verify when checking a signed result.
     */
    private String mMode="01";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_pay);
        // Binding must come after setContentView, because the generated binding looks up the views
        // in the window's decor view.
        ButterKnife.bind(this);
        setTitleText("点点医生测试支付接口，严禁外用");

        payManager=new TestPayManager(this);
        // Registers both onEventMainThread subscribers. The matching unregister in onDestroy stops
        // the bus from delivering to, or holding onto, a destroyed activity.
        EventBus.getDefault().register(this);
    }



    /**
     * The fields are checked in order, and the first empty one produces a toast. setPayGo runs
     * only when all four are non-empty.
     */
    @OnClick(R.id.btnPay)
    public void onViewClicked() {
        if(TextUtils.isEmpty(etService.getText().toString())){
            ToastUtils.showToast("不要作,接口都没有");
        }else if(TextUtils.isEmpty(etPatientId.getText().toString())){
            ToastUtils.showToast("不要作,用户ID都没有");
        }else if(TextUtils.isEmpty(etOrderId.getText().toString())){
            ToastUtils.showToast("不要作，订单ID都没有");
        }else if(TextUtils.isEmpty(etPayMent.getText().toString())){
            ToastUtils.showToast("不要作，支付方式都没有");
        }else{
            setPayGo();
        }
    }


    /**
     * Hands the transaction number and mode to the UnionPay plugin. Its result comes back through
     * onActivityResult.
     */
    private void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
        UPPayAssistEx.startPay(activity, null, null, tn, mode);
    }


    private void setPayGo(){
        // The waiting dialog is created on first use and reused for later payments.
        if (loadDialog == null) {
            loadDialog = DialogUtils.createWaitingDialog(this);
        }
        String payMent= etPayMent.getText().toString();
        // All four texts are copied into the manager's shared req, which both request methods
        // send.
        payManager.setData(etService.getText().toString(),etPatientId.getText().toString(),etOrderId.getText().toString(),etPayMent.getText().toString());
        if("1".equals(payMent)){
            payManager.request();
        }else if("2".equals(payMent)){
            payManager.request2();
        }else{
            // Any payment type other than "1" or "2" sends no request. The dialog is not shown
            // either, so no callback is needed to dismiss it.
            return;
        }
        loadDialog.show();
    }
    @Override
    public void OnBack(int action, Object result, String timeStr, String resultStr) {
        // Both request paths use WHAT_ORDERPAY_SUCCESS, so the type of result is chosen by
        // re-reading etPayMent. That field must still hold the value used for the request.
        switch (action) {
            case TestPayManager.WHAT_ORDERPAY_SUCCESS:
                if("1".equals(etPayMent.getText().toString())){
                    PayRequest weiXinMessg= (PayRequest) result;
                    WeiXinUtile.weixinayPay(this,weiXinMessg);
                }else  if("2".equals(etPayMent.getText().toString())){
                    String str= (String) result;
                    ALiPayUtils aLiPayUtils = new ALiPayUtils.ALiPayBuilder().build();
                    aLiPayUtils.toALiPay(this, str);
                }
                break;
            default:
                // WHAT_ORDERPAY_FAILED and any other code fall through to the base class handling.
                super.OnBack(action, result, timeStr, resultStr);
                break;
        }
        // Dismissed after every callback. setPayGo always creates the dialog before starting a
        // request.
        loadDialog.dismiss();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinPayMessg event) {
        // Only code 0 produces a toast; any other code is ignored here.
        if(event.getCode()==0){
            ToastUtils.showToast("微信成功支付");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        // Every String posted on the bus reaches this subscriber, but only "success" produces a
        // toast.
        if("success".equals(event)){
            ToastUtils.showToast("支付宝成功支付");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理银联手机支付控件返回的支付结果
        if (data == null) {
            return;
        }

        // If pay_result is not one of the three known values, msg stays empty and the dialog shows
        // no message.
        String msg = "";

		/*
		 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 */
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            // 支付成功后，extra中如果存在result_data，取出校验
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    // A missing "sign" or "data" key throws JSONException. The exception is
                    // swallowed, so the success message is still shown.
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    // 校验结果不影响显示的支付结果
                    RSAUtil.verify(dataOrg, sign, mMode);
                } catch (JSONException e) {
                }
            }
            msg = "支付成功！";
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Wraps the two payment calls. One req object is reused across calls, and setData must run
     * before request() or request2().
     */
    public class TestPayManager extends BaseManager {
        /**
         * These codes replace whatever code the listener would otherwise pass on, so OnBack can
         * match on them.
         */
        public static final int WHAT_ORDERPAY_SUCCESS = 14;
        public static final int WHAT_ORDERPAY_FAILED = 15;
        public TestPayReq req;
        public TestPayManager(RequestBack requestBack) {
            super(requestBack);
        }

        public void setData(String service,String patientId,String orderId,String payMent) {
            // The request object is created on the first setData call and overwritten on every
            // later one.
            if (req == null)
                req = new TestPayReq();
            req.service = service;
            req.patientId = patientId;
            req.orderId = orderId;
            req.payMent = payMent;

        }

        public void request() {
            NetSource.getRetrofit().create(ApiAccount.class)
                    .testpay_weixin(req)
                    .enqueue(new DataManagerListener<ResultObject<PayRequest>>(req) {
                        @Override
                        public Object getObject(Response<ResultObject<PayRequest>> response) {
                            // Unwraps the payload from the ResultObject body; for this call it is
                            // the PayRequest that OnBack casts.
                            return response.body().getObj();
                        }


                        @Override
                        public int onDealSucceed(int what) {
                            return super.onDealSucceed(WHAT_ORDERPAY_SUCCESS);
                        }

                        @Override
                        public int onDealFailed(int what) {
                            return super.onDealFailed(WHAT_ORDERPAY_FAILED);
                        }
                    });
        }


        public void request2() {
            NetSource.getRetrofit().create(ApiAccount.class)
                    .testpay_zhifubao(req)
                    .enqueue(new DataManagerListener<ResultObject<String>>(req) {
                        @Override
                        public Object getObject(Response<ResultObject<String>> response) {
                            // Unwraps the String payload that OnBack passes to ALiPayUtils.
                            return response.body().getObj();
                        }
                        @Override
                        public int onDealSucceed(int what) {
                            return super.onDealSucceed(WHAT_ORDERPAY_SUCCESS);
                        }
                        @Override
                        public int onDealFailed(int what) {
                            return super.onDealFailed(WHAT_ORDERPAY_FAILED);
                        }
                    });
        }
    }
    /**
     * Holds the four values copied from the text fields, sent as the request argument.
     */
    public class TestPayReq extends BaseReq {
        public String service;
        public String patientId;
        public String orderId;
        public String payMent;
    }
}
