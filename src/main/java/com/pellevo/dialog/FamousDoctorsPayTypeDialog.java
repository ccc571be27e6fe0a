/*
 * Bottom-anchored dialog for choosing among the wxPay, zfbPay and hosPay rows. A tap moves the
 * check icon to the tapped row, posts a FamousDoctorsPayType on the default EventBus and closes
 * the dialog after a short delay. setPayTypeData sets the starting check, the subsidy labels and
 * the mPaymentMethod flag. That flag decides whether the hosPay row posts a choice or opens
 * FamousDoctorsPayExplainDialog instead. Views are bound in onCreate, so setPayTypeData only works
 * once the dialog has been shown.
 */
package com.pellevo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import org.greenrobot.eventbus.EventBus;

public class FamousDoctorsPayTypeDialog extends Dialog {

    /**
     * Value posted for the hosPay row; it matches the "0" option handled in setPayTypeData.
     */
    private final String PAY_TYPE1 = "0";

    @BindView(R.id.iv_wxPay)
    ImageView ivWxPay;
    @BindView(R.id.iv_zfbPay)
    ImageView ivZfbPay;
    @BindView(R.id.iv_hosPay)
    ImageView ivHosPay;
    @BindView(R.id.rl_wxPay)
    RelativeLayout rlWxPay;
    @BindView(R.id.rl_zfbPay)
    RelativeLayout rlZfbPay;
    @BindView(R.id.ll_hosPay)
    LinearLayout llHosPay;
    @BindView(R.id.tv_pay_discount1)
    TextView tvPayDiscount1;
    @BindView(R.id.tv_pay_discount2)
    TextView tvPayDiscount2;

    private Context mContext;
    /**
     * Created on the constructing thread's looper, so the dialog must be built on a thread with a
     * looper; handlerDismiss queues its delayed dismiss here.
     */
    private Handler mHandler = new Handler();
    /**
     * Created on the first hosPay tap and reused for later ones.
     */
    private FamousDoctorsPayExplainDialog payExplainDialog;
    /**
     * Copied from setPayTypeData; when true, the hosPay row opens the explain dialog instead of
     * posting a choice.
     */
    private boolean mPaymentMethod;

    public FamousDoctorsPayTypeDialog(@NonNull Context context) {
        super(context, R.style.DialogSlideAnim);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_famous_doctor_pay_type);
        getWindow().setGravity(Gravity.BOTTOM);// 此处可以设置dialog显示的位置
        ButterKnife.bind(this);
    }

    /**
     * Fields are bound in onCreate, so calling this before the dialog is first shown dereferences
     * null views. Example: option "1", benefit "5" and payMethod true show "公益补贴5元" on both
     * discount labels and put the check on the wxPay row.
     */
    @SuppressLint("SetTextI18n")
    public void setPayTypeData(String option, String benefit, boolean payMethod) {
        // Option "0" without payMethod hides both online rows and leaves the discount labels as
        // they were. Otherwise the labels get the benefit text, or are hidden when it is empty.
        if ("0".equals(option) && !payMethod) {
            rlZfbPay.setVisibility(View.GONE);
            rlWxPay.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(benefit)) {
            tvPayDiscount1.setText("公益补贴" + benefit + "元");
            tvPayDiscount2.setText("公益补贴" + benefit + "元");
        } else {
            tvPayDiscount1.setVisibility(View.GONE);
            tvPayDiscount2.setVisibility(View.GONE);
        }

        // A null option throws here; values other than "0", "1" and "2" leave the check icons as
        // they were.
        switch (option){
            case "0":
                ivWxPay.setVisibility(View.GONE);
                ivZfbPay.setVisibility(View.GONE);
                ivHosPay.setVisibility(View.VISIBLE);
                break;
            case "1":
                ivWxPay.setVisibility(View.VISIBLE);
                ivZfbPay.setVisibility(View.GONE);
                ivHosPay.setVisibility(View.GONE);
                break;
            case "2":
                ivZfbPay.setVisibility(View.VISIBLE);
                ivWxPay.setVisibility(View.GONE);
                ivHosPay.setVisibility(View.GONE);
                break;
        }
        this.mPaymentMethod = payMethod;
    }

    @OnClick({R.id.rl_wxPay, R.id.rl_zfbPay, R.id.ll_hosPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wxPay:
                ivWxPay.setVisibility(View.VISIBLE);
                ivZfbPay.setVisibility(View.GONE);
                ivHosPay.setVisibility(View.GONE);
                EventBus.getDefault().post(new FamousDoctorsPayType("1"));
                handlerDismiss();
                break;
            case R.id.rl_zfbPay:
                ivWxPay.setVisibility(View.GONE);
                ivZfbPay.setVisibility(View.VISIBLE);
                ivHosPay.setVisibility(View.GONE);
                EventBus.getDefault().post(new FamousDoctorsPayType("2"));
                handlerDismiss();
                break;
            case R.id.ll_hosPay:
                ivWxPay.setVisibility(View.GONE);
                ivZfbPay.setVisibility(View.GONE);
                ivHosPay.setVisibility(View.VISIBLE);
                if (payExplainDialog == null) {
                    payExplainDialog = new FamousDoctorsPayExplainDialog(mContext);
                }
                // In this branch the explain dialog is shown and no event is posted, so
                // subscribers only hear about the hosPay row when mPaymentMethod is false.
                if (mPaymentMethod) {
                    handlerDismiss();
                    payExplainDialog.show();
                } else {
                    EventBus.getDefault().post(new FamousDoctorsPayType(PAY_TYPE1));
                    handlerDismiss();
                }
                break;
        }
    }

    private void handlerDismiss() {
        // The 100 ms delay lets the new check icon appear before closing. Clearing all of
        // mHandler's callbacks first means repeated taps that queued several dismisses collapse
        // into one.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.removeCallbacksAndMessages(null);
                FamousDoctorsPayTypeDialog.this.dismiss();
            }
        }, 100);
    }

    /**
     * Event posted on the default EventBus; payType carries "0", "1" or "2" as set by
     * onViewClicked.
     */
    public static class FamousDoctorsPayType {
        //支付方式0医院支付，1微信App支付，2支付宝App支付
        private String payType;

        public FamousDoctorsPayType(String payType) {
            this.payType = payType;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }

}
