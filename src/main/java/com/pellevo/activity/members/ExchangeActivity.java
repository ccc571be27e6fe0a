/*
 * Shows one of three fixed point-exchange offers for a physical-exam voucher and sends the
 * exchange request. The intent int "str", defaulting to 0, picks the offer: indexes 0, 1 and 2 set
 * point costs 1000, 2000 and 4500 and the matching voucher texts. The same index plus one is sent
 * to ExchangeManager as the option. A tap first requires a birth date on the user; otherwise it
 * opens PerfectInformationActivity. The reply arrives in OnBack, which hides the waiting dialog,
 * then shows a success toast for code 111 or passes other codes to the base class.
 */
package com.pellevo.activity.members;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.phoneregister.PerfectInformationActivity;
import com.pellevo.appNet.manage.member_manager.ExchangeManager;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.utilview.ButtonBgUi;

/**
 * 限时兑换界面
 */
@SuppressLint("Registered")
public class ExchangeActivity extends ActionBarCommonrTitle {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tvDdCoin)
    TextView tvDdCoin;
    @BindView(R.id.tvVouchers)
    TextView tvVouchers;
    @BindView(R.id.bbExchange)
    ButtonBgUi bbExchange;

    private Dialog dialogWaiting;
    private ExchangeManager exchangeManager;
    /**
     * An index from 0 to 2 selects the offer. Any other value leaves the texts as laid out but is
     * still sent plus one.
     */
    private int mExchangePotion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText("限时兑换");
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        dialogWaiting = DialogUtils.createWaitingDialog(this);
        ViewUtil.inLine(tvOriginalPrice);
        // A missing extra gives 0, which selects the first offer.
        mExchangePotion = this.getIntent().getIntExtra("str", 0);
        switch (mExchangePotion) {
            case 0:
                tvDdCoin.setText("1000");
                tvTitle.setText("10元体检券");
                tvVouchers.setText("10元体检券");
                tvOriginalPrice.setText("10元体检券");
                break;
            case 1:
                tvDdCoin.setText("2000");
                tvTitle.setText("20元体检券");
                tvVouchers.setText("20元体检券");
                tvOriginalPrice.setText("20元体检券");
                break;
            case 2:
                tvDdCoin.setText("4500");
                tvTitle.setText("50元体检券");
                tvVouchers.setText("50元体检券");
                tvOriginalPrice.setText("50元体检券");
                break;
        }
    }

    @OnClick(R.id.bbExchange)
    public void onViewClicked() {
        if (mainApplication.getUser_2().getBirthDate() == null) {
            ToastUtils.showToast("请完善信息");
            ActivityUtile.startActivityCommon(PerfectInformationActivity.class);
        } else {
            // Created on the first tap that passes the birth-date check, then reused for later
            // taps.
            if (exchangeManager == null) {
                exchangeManager = new ExchangeManager(this);
            }
            // The option sent is the index plus one, so index 2, the 4500-point offer, sends 3.
            exchangeManager.setData(mainApplication.getUser_2().getPatientId(), mainApplication.getUser_2().getPatientMobile(), mExchangePotion + 1);
            exchangeManager.request();
            // The dialog stays up until OnBack dismisses it.
            dialogWaiting.show();
        }
    }

    @Override
    public void OnBack(int what, Object result, String error, String message) {
        // Dismissed for every callback code, so a failed request does not leave the dialog on
        // screen.
        if (dialogWaiting != null && dialogWaiting.isShowing()) {
            dialogWaiting.dismiss();
        }
        switch (what) {
            case 111:
                // Only code 111 is handled here; every other code, errors included, goes to the
                // base class.
                ToastUtils.showToast("兑换成功,请到我的优惠券查看");
                break;
            default:
                super.OnBack(what, result, error, message);
                break;
        }
    }
}
