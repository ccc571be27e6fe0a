/*
 * Shows a health package's image, name, provider and unit price from the launching Intent's
 * extras, lets the user pick a quantity and one of three payment channels, and then places and
 * pays for an order. The pay button sends an order request, and OnBack receives the new order id
 * under code 300. It then asks for payment parameters for the chosen channel and, under code 5,
 * hands them to the WeChat, Alipay or UnionPay client. WeChat and Alipay results arrive as
 * EventBus events and UnionPay results through onActivityResult, and each leads to the success
 * screen or the order list. payType is set by the channel rows and read again in both OnBack
 * cases, so each reply is handled for the channel selected at that moment.
 */
package com.pellevo.activity.medical;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.HealthyOrderManager;
import com.pellevo.appNet.manage.HealthyPaymentOrderManager;
import com.pellevo.appNet.parameters.in.AppAdSetting;
import com.pellevo.appNet.source.medical.data.HealthyCombo;
import com.pellevo.appNet.source.medical.data.HealthyUnionSuccess;
import com.pellevo.appNet.source.medical.data.HealthyWxSuccess;
import com.pellevo.appNet.source.medical.data.HealthyZfbSuccess;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.pay.alipay.ALiPayUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.AddSubtractLayout;
import com.unionpay.UPPayAssistEx;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买计划页面
 */
@SuppressLint("Registered")
public class PurchasePlanActivity extends ActionBarCommonrTitle implements DialogInterface, AddSubtractLayout.onCurrentValueListener {
    @BindView(R.id.ivImage)
    RoundedImageView ivImage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvHosName)
    TextView tvHosName;
    @BindView(R.id.addLayout)
    AddSubtractLayout addLayout;
    @BindView(R.id.tvTotalPayment)
    TextView tvTotalPayment;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.tv_famous_doctor_type_wx)
    TextView tvFamousDoctorTypeWx;
    @BindView(R.id.iv_wxPay)
    ImageView ivWxPay;
    @BindView(R.id.rl_wxPay)
    RelativeLayout rlWxPay;
    @BindView(R.id.tv_famous_doctor_type_zfb)
    TextView tvFamousDoctorTypeZfb;
    @BindView(R.id.iv_zfbPay)
    ImageView ivZfbPay;
    @BindView(R.id.rl_zfbPay)
    RelativeLayout rlZfbPay;
    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.iv_unionPay)
    ImageView ivUnionPay;
    @BindView(R.id.rl_unionPay)
    RelativeLayout rlUnionPay;
    /**
     * Channel codes sent with the order. payType holds one of them and starts as the WeChat code
     * "1", matching initView, which leaves ivWxPay as the only visible check mark.
     */
    private final String WeiXin = "1";
    private final String ZhiFuBao = "2";
    private final String Union = "4";
    private String payType = "1";
    /**
     * Both managers are created on first use and reused for later requests.
     */
    private HealthyOrderManager orderManager;
    private HealthyPaymentOrderManager paymentOrderManager;
    Dialog unpaidOrderDialog;
    Dialog waitingDialog;
    /**
     * Launch extras, kept so the unit price can be reparsed on each quantity change and the combo
     * and provider ids read when paying. initView assumes they are present.
     */
    Bundle extras;
    /**
     * Filled from the payment-parameter reply for the chosen channel and passed on by playSuccess;
     * null until such a reply arrives.
     */
    private List<HealthyCombo> manuList;
    private List<AppAdSetting> adSettingList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_plan);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.purchase_plan);
        initView();
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @SuppressLint("SetTextI18n")
    private void initView() {
        // money is a decimal string and the total is the quantity times its parsed value. For
        // example, money "12.5" with number 2 displays format2(25.0).
        extras = getIntent().getExtras();
        BitmapMgr.loadBigBitmap(ivImage, extras.getString("imageUrl"), R.drawable.iv_default_health_service);
        tvTitle.setText(extras.getString("comboName"));
        tvHosName.setText(extras.getString("manuName"));
        tvMoney.setText("￥" + extras.getString("money"));
        addLayout.setValueListener(this);
        addLayout.setCurrentValue(extras.getInt("number"));
        tvTotalPayment.setText(StringUtile.format2(addLayout.getCurrentValue() *
                (Double.valueOf(extras.getString("money")))));

        // Only the WeChat check stays visible, to match the default payType.
        ivZfbPay.setVisibility(View.GONE);
        ivUnionPay.setVisibility(View.GONE);
        // The patient's phone number is shown only when one is set; otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(app.getUser_2().getPatientMobile())) {
            tvNumber.setText(app.getUser_2().getPatientMobile());
        }
        // Both dialogs are built once and reused. This activity is the unpaid-order dialog's
        // listener, so onConfirm and onCancel below serve that dialog.
        unpaidOrderDialog = DialogUtils.normalDialog(this, "你有一笔订单未支付", "立即支付", "离开", this);
        waitingDialog = DialogUtils.createWaitingDialog(this);

        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only warns once the text reaches 30 characters; nothing here trims the text
                // or blocks further input.
                if (s.length() >= 30) {
                    ToastUtils.showToast("留言最多30字");
                }
            }
        });
    }


    /**
     * Confirming only closes the dialog, so the user stays on this page.
     */
    @Override
    public void onConfirm(Object o) {
        unpaidOrderDialog.dismiss();
    }

    /**
     * The leave button closes the page.
     */
    @Override
    public void onCancel(Object o) {
        finish();
    }

    /**
     * addLayout calls this on each quantity change, and the total is recomputed from the stored
     * unit price the same way initView does it.
     */
    @Override
    public void setonCurrentValue(int value) {
        tvTotalPayment.setText(StringUtile.format2(value *
                (Double.valueOf(extras.getString("money")))));
    }

    /**
     * The three rows only record the channel and move the check mark; btnPay places the order with
     * whichever channel is recorded.
     */
    @OnClick({R.id.rl_wxPay, R.id.rl_zfbPay, R.id.rl_unionPay, R.id.btnPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wxPay:
                payType = WeiXin;
                ivZfbPay.setVisibility(View.GONE);
                ivUnionPay.setVisibility(View.GONE);
                ivWxPay.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_zfbPay:
                payType = ZhiFuBao;
                ivWxPay.setVisibility(View.GONE);
                ivUnionPay.setVisibility(View.GONE);
                ivZfbPay.setVisibility(View.VISIBLE);
                break;
            case R.id.btnPay:
                if (orderManager == null) {
                    orderManager = new HealthyOrderManager(this);
                }
                // An empty message is sent as null rather than as an empty string.
                String message = null;
                if (etMessage.getText().toString().length() != 0) {
                    message = etMessage.getText().toString();
                }

                // The patient id is stored as a string and parsed here, so a non-numeric id throws
                // NumberFormatException.
                orderManager.setData(
                        Integer.parseInt(app.getUser_2().getPatientId()),
                        extras.getInt("comboId"),
                        extras.getInt("manuId"),
                        addLayout.getCurrentValue(),
                        payType, message);
                orderManager.request();
                // The waiting dialog stays up through the 300 case in OnBack and is dismissed only
                // by the 5, 6 or default case.
                waitingDialog.show();
                break;
            case R.id.rl_unionPay:
                payType = Union;
                ivWxPay.setVisibility(View.GONE);
                ivZfbPay.setVisibility(View.GONE);
                ivUnionPay.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Dispatches replies by code: 300 carries the new order id, 5 the payment parameters, and 6 a
     * message followed by a jump to the order list. Other codes go to the superclass and close the
     * waiting dialog.
     */
    @Override
    public void OnBack(int what, Object data, String msg, String extra) {
        switch (what) {
            case 300: // 购买此服务
                // data is the order id as a String; it and the patient id must both parse as ints.
                String orderId = (String) data;
                if (paymentOrderManager == null) {
                    paymentOrderManager = new HealthyPaymentOrderManager(this);
                }
                paymentOrderManager.setData(Integer.parseInt(orderId), Integer.parseInt(app.getUser_2().getPatientId()));
                // request, request2 and request3 fetch parameters for WeChat, Alipay and UnionPay
                // in that order. Any code other than the first two is treated as UnionPay.
                if (WeiXin.equals(payType)) {
                    paymentOrderManager.request();
                } else if (ZhiFuBao.equals(payType)) {
                    paymentOrderManager.request2();
                } else {
                    paymentOrderManager.request3();
                }
                break;
            case 5: // 微信
                // Each cast of data follows payType, so the reply's type must match the channel
                // selected now.
                if (WeiXin.equals(payType)) {
                    HealthyWxSuccess result = (HealthyWxSuccess) data;
                    PayRequest req = result.getObj();
                    manuList = result.getManuList();
                    adSettingList = result.getAdSettingList();
                    WeiXinUtile.weixinayPay(this, req);
                } else if (ZhiFuBao.equals(payType)) { // 支付宝
                    HealthyZfbSuccess r = (HealthyZfbSuccess) data;
                    String alipay = r.getObj();
                    manuList = r.getManuList();
                    adSettingList = r.getAdSettingList();
                    ALiPayUtils builder = new ALiPayUtils.ALiPayBuilder().build();
                    builder.toALiPay(this, alipay);
                } else { // 银联
                    HealthyUnionSuccess u = (HealthyUnionSuccess) data;
                    String url = u.getObj().getResult();
                    manuList = u.getManuList();
                    adSettingList = u.getAdSettingList();
                    // The transaction number starts right after the 8-character marker and is
                    // taken as 21 characters. For example, a marker at index 40 yields the
                    // substring from 48 to 69. Without the marker nothing is started, but the
                    // waiting dialog is still dismissed.
                    if (url.contains("</br>tn=")) {
                        int index = url.indexOf("</br>tn=");
                        String tn = url.substring(index + 8, index + 29);
                        Log.e("in", tn);
                        // The UnionPay outcome comes back through onActivityResult.
                        UPPayAssistEx.startPay(this, null, null, tn, "00");
                    }
                }
                waitingDialog.dismiss();
                break;
            case 6:
                waitingDialog.dismiss();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
                // Opens the order list with the argument "1", the same destination as playFail.
                ActivityUtile.startActivityUtil(this, PackageOrderActivity.class, "1");
                break;
            default:
                super.OnBack(what, data, msg, extra);
                waitingDialog.dismiss();
                break;
        }
    }

    /**
     * 微信支付回调通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinPayMessg messg) {
        // A code of 0 counts as success; any other code goes to playFail.
        if (messg.getCode() == 0) {
            ToastUtils.showToast("微信支付成功");
            playSuccess();
        } else {
            playFail();
        }
    }

    /**
     * 支付宝支付回调通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String messg) {
        // Every String posted on the default EventBus reaches this method, and any value other
        // than "success" is treated as a failure.
        if ("success".equals(messg)) {
            ToastUtils.showToast("支付宝支付成功");
            playSuccess();
        } else {
            playFail();
        }
    }


    // 银联支付回调
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles every request code. A result without an Intent or extras is ignored.
        if (data == null || data.getExtras() == null) {
            return;
        }
        // pay_result is compared ignoring case. Success moves on only when result_data is also
        // present, and values other than success, fail or cancel are ignored.
        String str = data.getExtras().getString("pay_result");
        if ("success".equalsIgnoreCase(str)) {
            if (data.hasExtra("result_data")) {
                ToastUtils.showToast("支付成功！");
                playSuccess();
            }
        } else if (str != null) {
            if ("fail".equalsIgnoreCase(str)) {
                ToastUtils.showToast("支付失败！");
            } else if ("cancel".equalsIgnoreCase(str)) {
                ToastUtils.showToast("取消支付");
            }
        }
    }

    /**
     * 成功
     */
    private void playSuccess() {
        // Both lists are cast to Serializable and are null if no payment-parameter reply was
        // received.
        Bundle bundle = new Bundle();
        bundle.putSerializable("manuList", (Serializable) manuList);
        bundle.putSerializable("adList", (Serializable) adSettingList);
        ActivityUtile.startActivityUtil(this, PurchaseSuccessActivity.class, bundle);
    }


    /**
     * 失败
     */
    private void playFail() {
        // Stops receiving payment events before opening the order list.
        EventBus.getDefault().unregister(this);
        ActivityUtile.startActivityUtil(this, PackageOrderActivity.class, "1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back and the title's back action both ask about the unpaid order, so only the dialog's
        // leave button finishes the page.
        unpaidOrderDialog.show();
    }

    @Override
    protected void goBack() {
        unpaidOrderDialog.show();
    }
}
