/*
 * Buys a consultation. initView fills the type label, price and doctor name from the intent and
 * its AdvConsult extra, the user picks one of three pay buttons, and tvpay sends the order through
 * AdvOrderPayManager. The reply with action id 0x12C hands the order to the pay client that
 * matches payType. Outcomes come back two ways: EventBus events (a WeiXinPayMessg or a plain
 * String) run isPlaySuccess, and onActivityResult reads a "pay_result" extra. Both paths end by
 * returning result code 5 to a caller that passed act "chat", or by opening
 * MyConsultationActivity, and then finish.
 */
package com.pellevo.activity.consultation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;
import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinPayMessg;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinUtile;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.AdvOrderPayManager;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.AdvConsult;
import com.pellevo.pay.alipay.ALiPayUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.unionpay.UPPayAssistEx;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultPayActivity extends ActionBarCommonrTitle {

    /**
     * "3" matches btn_paytype1, the default choice; the buttons set "3", "2" or "4". OnBack reads
     * it again when the order reply arrives, so it picks both the request method and the pay
     * client.
     */
    private String payType = "3";

    @BindView(R.id.iv_iamge3)
    ImageView ivIamge3;
    @BindView(R.id.btn_paytype1)
    Button btnPaytype1;
    @BindView(R.id.tvpay)
    TextView tvpay;
    private Dialog dialogWaiting;
    private AdvOrderPayManager advOrderPayManager;
    /**
     * Set by the EventBus handlers; only "success" makes isPlaySuccess return result code 5.
     */
    private String result;
    @BindView(R.id.btn_paytype2)
    Button btnPaytype2;
    @BindView(R.id.btn_paytype3)
    Button btnPaytype3;

    @BindView(R.id.tvprice)
    TextView tvprice;


    private AdvConsult advConsult;
    @BindView(R.id.tv_constype)
    TextView tvConstype;
    @BindView(R.id.tv_consdocname)
    TextView tvConsdocname;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conslutpay);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.purchase_service);
        initView();
        // Registered here and unregistered in onDestroy, so pay events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        advOrderPayManager = new AdvOrderPayManager(this);
        dialogWaiting = DialogUtils.createWaitingDialog(this);
        // constype "1" also hides tvCount; "2" and every other value, including null, keep it
        // visible.
        if ("1".equals(getIntent().getStringExtra("constype"))) {
            tvCount.setVisibility(View.GONE);
            tvConstype.setText("悬赏咨询");
        } else if ("2".equals(getIntent().getStringExtra("constype"))) {
            tvConstype.setText("图文咨询");
        } else {
            tvConstype.setText("团队咨询");
        }
        // The extra must be present: if it is missing, advConsult is null and the next line throws
        // NullPointerException.
        advConsult = (AdvConsult) getIntent().getSerializableExtra("advconsult");
        if (!"2".equals(advConsult.getConsultStatus())) {
            // Only a consult whose status is not "2", with consult count 10 and no replies left,
            // is shown as a repurchase at half price with ll1 hidden; every other case hides ll2
            // and shows the full price.
            if (advConsult.getConsultNum() == 10 && advConsult.getSurplusReplyNum() == 0) {
                tvConstype.setText("复购");
                // divide uses scale 1 and rounding mode 4 (ROUND_HALF_UP): a price of 25 shows
                // "12.5元", and 9.99 gives 4.995, which shows "5.0元".
                tvprice.setText(advConsult.getPrice().divide(new BigDecimal("2"),1,4)+ "元");
                ll1.setVisibility(View.GONE);
            } else {
                ll2.setVisibility(View.GONE);
                tvprice.setText(advConsult.getPrice() + "元");
            }
        } else {
            ll2.setVisibility(View.GONE);
            tvprice.setText(advConsult.getPrice() + "元");
        }
        // A non-empty docname extra wins over the name stored in advConsult.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("docname"))) {
            tvConsdocname.setText(getIntent().getStringExtra("docname"));
        } else {
            tvConsdocname.setText(StringUtile.getIsNUll(advConsult.getDocName()));
        }


    }

    /**
     * Sleeps 650 ms on the calling thread, which for both subscribers is the main thread, before
     * leaving. With act "chat" the screen only finishes, adding result code 5 when result is
     * "success"; otherwise it opens MyConsultationActivity whatever the result.
     */
    private void isPlaySuccess() {
        try {
            Thread.sleep(650);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if ("chat".equals(getIntent().getStringExtra("act"))) {
            if ("success".equals(result)) {
                setResult(5, new Intent());
            }
            finish();
        } else {
            ActivityUtile.startActivityCommon(MyConsultationActivity.class);
            finish();
        }
    }

    @Override
    public void OnBack(int actionId, Object obj, String method, String errMsg) {
        // Dismissed first for every reply, including those passed on to the base handler.
        dialogWaiting.dismiss();
        switch (actionId) {
            case 0x12C:
                if ("3".equals(payType)) {
                    WeiXinUtile.weixinayPay(this, (PayRequest) obj);
                } else if ("2".equals(payType)) {
                    String orderToString = (String) obj;
                    new ALiPayUtils.ALiPayBuilder().build().toALiPay(this, orderToString);
                } else {
                    String orderToString = String.valueOf(obj);
                    // The order text must contain the "</br>tn=" marker; without it no payment
                    // starts and only the dialog closes.
                    if (orderToString.contains("</br>tn=")) {
                        int tnIndex = orderToString.indexOf("</br>tn=");
                        // The marker is 8 characters, so the substring starts right after it and
                        // takes 21 characters: with the marker at index 40 it reads indices 48 to
                        // 68. substring throws StringIndexOutOfBoundsException if fewer than 21
                        // characters follow the marker.
                        UPPayAssistEx.startPay(this, null, null, orderToString.substring(tnIndex + 8, tnIndex + 29), "00");
                    }
                }
                break;
            default:
                super.OnBack(actionId, obj, method, errMsg);
                break;

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinPayMessg messg) {
        // Only code 0 is handled; any other code leaves the screen open with no feedback from this
        // method.
        if (messg.getCode() == 0) {
            result = messg.getState();
            isPlaySuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String messg) {
        // Every String posted on the default bus is taken as the pay result, whatever its content.
        result = messg;
        isPlaySuccess();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销
        EventBus.getDefault().unregister(this);

    }

    @OnClick({R.id.btn_paytype1, R.id.btn_paytype2, R.id.btn_paytype3, R.id.tvpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_paytype1:
                // 标记提示为微信支付
                payType = "3";
                btnPaytype1.setBackgroundResource(R.drawable.check_the);
                btnPaytype2.setBackgroundResource(R.drawable.this_option);
                btnPaytype3.setBackgroundResource(R.drawable.this_option);
                break;
            case R.id.btn_paytype2:
                // 标记提示为支付宝支付
                payType = "2";
                btnPaytype1.setBackgroundResource(R.drawable.this_option);
                btnPaytype3.setBackgroundResource(R.drawable.this_option);
                btnPaytype2.setBackgroundResource(R.drawable.check_the);
                break;
            case R.id.btn_paytype3:
                // 标记提示为银联支付
                payType = "4";
                btnPaytype1.setBackgroundResource(R.drawable.this_option);
                btnPaytype2.setBackgroundResource(R.drawable.this_option);
                btnPaytype3.setBackgroundResource(R.drawable.check_the);
                break;
            case R.id.tvpay:
                // 支付提交
                if (advConsult == null)
                    return;
                // constype "5" sends the teamId extra (0 if absent) in place of the doctor id and
                // passes "5" as the type. Otherwise the doctor id falls back to 0 when null, and
                // the type falls back to the consult's own type when the extra is empty.
                if ("5".equals(getIntent().getStringExtra("constype"))) {
                    advOrderPayManager.setData(advConsult.getPatientName(), tvConsdocname.getText().toString(), getIntent().getIntExtra("teamId", 0), Integer.parseInt(app.getUser_2().getPatientId()), payType, getIntent().getStringExtra("constype"), advConsult.getConsultId());
                } else {
                    advOrderPayManager.setData(advConsult.getPatientName(), tvConsdocname.getText().toString(), advConsult.getAdvDocId() != null ? advConsult.getAdvDocId() : 0, Integer.parseInt(app.getUser_2().getPatientId()), payType, TextUtils.isEmpty(getIntent().getStringExtra("constype")) ? advConsult.getConsultType() : getIntent().getStringExtra("constype"), advConsult.getConsultId());
                }

                // Shown before the request and dismissed at the top of OnBack.
                dialogWaiting.show();
                // "3" uses request, "2" uses request2, and any other value, which here can only be
                // "4", uses request3.
                if ("3".equals(payType)) {
                    advOrderPayManager.request();
                } else if ("2".equals(payType)) {
                    advOrderPayManager.request2();
                } else {
                    advOrderPayManager.request3();
                }
                break;
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A "success" result counts only with a "result_data" extra. Fail, cancel or any other
        // non-null value opens MyConsultationActivity and closes this screen, while a missing
        // pay_result, or no result at all, does nothing.
        String str = data == null ? null : data.getStringExtra("pay_result");
        if ("success".equalsIgnoreCase(str)) {
            if (data.hasExtra("result_data")) {
                ToastUtils.showToast("支付成功！");
                // Same branching as isPlaySuccess: a "chat" caller gets result code 5, and any
                // other caller leads to MyConsultationActivity.
                if ("chat".equals(getIntent().getStringExtra("act"))) {
                    setResult(5, new Intent());
                    finish();
                } else {
                    ActivityUtile.startActivityCommon(MyConsultationActivity.class);
                    finish();
                }
            }
        } else if (str != null) {
            // 支付过程中发生各种错误
            if ("fail".equalsIgnoreCase(str)) {
                ToastUtils.showToast("支付失败！");
            } else if ("cancel".equalsIgnoreCase(str)) {
                // 取消支付
                ToastUtils.showToast("取消支付");
            }
            ActivityUtile.startActivityCommon(MyConsultationActivity.class);
            finish();
        }
    }
}
