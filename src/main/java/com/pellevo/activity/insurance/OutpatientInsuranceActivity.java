/*
 * Screen for paying an outpatient insurance order: it shows the policy holder and the insured
 * person, lets the user pick a copies option and a payment channel, then asks
 * InsureOrderPayManager for payment data and hands it to WeChat Pay (WeiXinUtile) or Alipay
 * (ALiPayUtils). The channel is kept in payType, and both the request call and the reply handling
 * in OnBack branch on it, so the two must agree. The payment outcome arrives later as EventBus
 * events, registered in onCreate and unregistered in onDestroy; each event opens a success or
 * subscriptions screen and finishes. Back navigation shows a prompt whose cancel action asks
 * InsureOrderCancelManager to cancel the order.
 */
package com.pellevo.activity.insurance;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;
import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinPayMessg;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinUtile;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.SubscribsActivity;
import com.pellevo.appNet.manage.InsureOrderCancelManager;
import com.pellevo.appNet.manage.InsureOrderPayManager;
import com.pellevo.dialog.DialogInsuranctitle;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.pay.alipay.ALiPayUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.AddSubtractLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门诊保险
 */

public class OutpatientInsuranceActivity extends ActionBarCommonrTitle implements DialogInterface, AddSubtractLayout.onCurrentValueListener {


    @BindView(R.id.tv_policy_holder_name)
    TextView tvPolicyHolderName;
    @BindView(R.id.tv_policy_holder_card)
    TextView tvPolicyHolderCard;
    @BindView(R.id.tv_the_insured_name)
    TextView tvTheInsuredName;
    @BindView(R.id.tv_the_insured_card)
    TextView tvTheInsuredCard;
    @BindView(R.id.tv_policy_amount)
    TextView tvPolicyAmount;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.asl)
    AddSubtractLayout asl;
    @BindView(R.id.ivSelect1)
    ImageView ivSelect1;
    @BindView(R.id.ivSelect2)
    ImageView ivSelect2;
    @BindView(R.id.rlSelect1)
    RelativeLayout rlSelect1;
    @BindView(R.id.rlSelect2)
    RelativeLayout rlSelect2;
    /**
     * Waiting dialog shown while a pay or cancel request is in flight; OnBack dismisses it on
     * every reply.
     */
    private Dialog loadDialog;

    /**
     * Back-navigation prompt; this activity is its DialogInterface, so its cancel button lands in
     * onCancel.
     */
    private DialogInsuranctitle dialogInsuranctitle;
    /**
     * Payment channel code: "2" uses request() and expects a PayRequest in OnBack; any other value
     * ("1") uses request2() and expects an Alipay order string.
     */
    private  String payType ="2";
    private InsureOrderPayManager insureOrderPayManager;
    private InsureOrderCancelManager insureOrderCancelManager;
    /**
     * Copies sent with the pay request, either 3 or 5. The default of 3 matches the icons onCreate
     * marks as selected.
     */
    private int copies =3;
    @BindView(R.id.iv_paytype1)
    ImageView ivPaytype1;
    @BindView(R.id.iv_paytype2)
    ImageView ivPaytype2;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outpatientinsurance);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.purchase_outpatient_insurance);
        // The insured person comes from the "name" and "card" intent extras, and the card goes
        // through StringUtile.getIdcard before display.
        tvTheInsuredName.setText(getIntent().getStringExtra("name"));
        tvTheInsuredCard.setText(StringUtile.getIdcard(getIntent().getStringExtra("card")));
        // The policy holder comes from the app's current user, not from the intent.
        tvPolicyHolderName.setText(app.getUser_2().getPatientName());
        tvPolicyHolderCard.setText(StringUtile.getIdcard(app.getUser_2().getPatientCardNo()));
        // Both labels come from the stepper's current value; for example, a value of 2 shows
        // "最高2万" as coverage and "2元" as payment.
        tvPolicyAmount.setText("最高" + String.valueOf(asl.getCurrentValue()) + "万");
        tvPaymentAmount.setText(String.valueOf(asl.getCurrentValue()) + "元");
        // The listener is attached after the first labels are set; later stepper changes reach
        // setonCurrentValue.
        asl.setValueListener(this);

        insureOrderPayManager = new InsureOrderPayManager(this);
        insureOrderCancelManager = new InsureOrderCancelManager(this);

        if (loadDialog == null) {
            loadDialog = DialogUtils.createWaitingDialog(this);
        }
        dialogInsuranctitle = new DialogInsuranctitle(this);
        // The prompt text reads the insured name back from the label, so this must run after that
        // label is filled.
        dialogInsuranctitle.setData("1、被保人" + tvTheInsuredName.getText().toString() + "的门诊险还未支付，请继续完成支付", this);

        // Starts with the first option row shown as selected, matching copies = 3.
        ivSelect1.setBackgroundResource(R.drawable.check_the);
        ivSelect2.setBackgroundResource(R.drawable.this_option);
        // Registers for the payment result events below; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setonCurrentValue(int value) {
        // Uses the same formatting as onCreate so the labels stay in step with the stepper.
        tvPolicyAmount.setText("最高" + String.valueOf(value) + "万");
        tvPaymentAmount.setText(String.valueOf(value) + "元");
    }


    /**
     * Handles both option groups: each click sets its backing field and swaps the check_the and
     * this_option backgrounds, so only one icon in each pair looks selected.
     */
    @OnClick({R.id.rlSelect1, R.id.rlSelect2, R.id.iv_paytype1, R.id.iv_paytype2})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rlSelect1:
                copies = 3;
                ivSelect1.setBackgroundResource(R.drawable.check_the);
                ivSelect2.setBackgroundResource(R.drawable.this_option);
                break;
            case R.id.rlSelect2:
                copies = 5;
                ivSelect2.setBackgroundResource(R.drawable.check_the);
                ivSelect1.setBackgroundResource(R.drawable.this_option);
                break;
            case R.id.iv_paytype1:
                // "2" pairs with request() here and with the PayRequest branch in OnBack.
                payType = "2";
                ivPaytype1.setBackgroundResource(R.drawable.check_the);
                ivPaytype2.setBackgroundResource(R.drawable.this_option);
                break;
            case R.id.iv_paytype2:
                payType = "1";
                ivPaytype2.setBackgroundResource(R.drawable.check_the);
                ivPaytype1.setBackgroundResource(R.drawable.this_option);
                break;
        }
    }


    @OnClick(R.id.tv_play)
    public void onViewClicked() {
        // Pays only when a non-zero "orderId" extra is present; otherwise the tap does nothing.
        // The patient id string goes through Integer.parseInt, which throws NumberFormatException
        // if it is not numeric.
        if (getIntent().getIntExtra("orderId", 0) != 0) {
            insureOrderPayManager.setData(Integer.parseInt(app.getUser_2().getPatientId()), copies, getIntent().getIntExtra("orderId", 0), payType);
            if ("2".equals(payType)){
                insureOrderPayManager.request();
            }else{
                insureOrderPayManager.request2();
            }
            // The dialog is shown after the request is issued and is dismissed when OnBack
            // receives the reply.
            loadDialog.show();
        }
    }

    @Override
    public void OnBack(int type, Object data, String urlerro, String url) {
        // Dismisses first, so the waiting dialog closes for every reply type, including those
        // passed to the superclass.
        loadDialog.dismiss();
        switch (type) {
            case 300:
                if ("2".equals(payType)) {
                    // The cast relies on payType being unchanged since the request; switching
                    // channel while the request is in flight would give data of the other kind.
                    PayRequest payRequest = (PayRequest) data;
                    WeiXinUtile.weixinayPay(this, payRequest);
                }else{
                    String info = (String) data;
                    new ALiPayUtils.ALiPayBuilder().build().toALiPay(this,info);
                }
                break;
            case 53:
                ActivityUtile.startActivityCommon(SubscribsActivity.class, "3", null);//取消支付，跳转到 已预约保险页
                break;
            default:
                // Any other type, including errors, is handled by the base class.
                super.OnBack(type, data, urlerro, url);
                break;
        }
    }


    @Override
    protected void goBack() {
        // Like onBackPressed, this neither calls super nor finishes, so back always shows the
        // prompt instead of closing the screen.
        dialogInsuranctitle.show();
    }

    @Override
    public void onBackPressed() {
        dialogInsuranctitle.show();
    }

    @Override
    public void onConfirm(Object data) {

    }

    @Override
    public void onCancel(Object data) {
        // Cancels only while the prompt is showing and the "insureOrderId" extra is non-zero; this
        // is a different extra from the "orderId" used for paying.
        if (dialogInsuranctitle.isShowing() && getIntent().getIntExtra("insureOrderId", 0) != 0) {
            insureOrderCancelManager.setData(getIntent().getIntExtra("insureOrderId", 0));
            insureOrderCancelManager.request();
            loadDialog.show();
        }
    }

    /*微信支付*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinPayMessg smsMessg) {
        // A code of 0 means success; any other code opens SubscribsActivity with "3". The screen
        // finishes either way.
        if (smsMessg.getCode()== 0) {
            playSuccess();
        }else{
            ActivityUtile.startAcctivity(SubscribsActivity.class, null, "3");
        }
        finish();
    }

    /*阿里支付*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String message) {
        // This subscriber receives every String posted on the default bus. Only "success" counts
        // as paid; anything else opens SubscribsActivity with "0", and the screen finishes either
        // way.
        if ("success".equals(message)){
            playSuccess();
        }else{
            ActivityUtile.startActivityCommon(SubscribsActivity.class, "0", null);
        }
        finish();
    }

    private void playSuccess() {
        ActivityUtile.startActivityCommon(InsurancSuccessActivity.class);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the destroyed activity from receiving further bus events.
        EventBus.getDefault().unregister(this);
    }
}
