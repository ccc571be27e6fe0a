/*
 * Bottom sheet for buying a combo: it shows the combo image and prices, lists the institutions
 * offering it, lets the user pick one and a quantity, and on Buy opens PurchasePlanActivity with
 * the choice in a Bundle. Call order matters: the dialog must be created, so ButterKnife has bound
 * the views, before initData builds the list, and setChildClickListener must be set before any
 * selection. purchasePosition, manuName, manuId and money are shared by initView, childClickHead,
 * the adapter and initBundle, and extras is posted to EventBus on every dismiss.
 */
package com.pellevo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pellevo.activity.medical.PurchasePlanActivity;
import com.pellevo.appNet.source.medical.data.ComboServiceInfoResult;
import com.pellevo.appNet.source.medical.data.HealthyManuCombo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.AddSubtractLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PurchasePlanDialog extends Dialog implements android.content.DialogInterface.OnDismissListener, AddSubtractLayout.onCurrentValueListener {
    @BindView(R.id.ivCloses)
    ImageView ivCloses;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tvPackageName)
    TextView tvPackageName;
    @BindView(R.id.rclPackage)
    RecyclerView rclPackage;
    @BindView(R.id.ivPurchase)
    RoundedImageView ivPurchase;
    @BindView(R.id.asl)
    AddSubtractLayout asl;
    @BindView(R.id.btnBuy)
    Button btnBuy;
    @BindView(R.id.tvOrganizationName)
    TextView tvOrganizationName;
    private Context mContext;
    private ComboServiceInfoResult mInfoResult;
    private PurchasePlanAdapter purchasePlanAdapter;
    private String money;
    private String manuName;
    public onItemChildClickListener childClickListener;
    /**
     * -1 means no institution is chosen yet; Buy refuses to proceed while it holds -1.
     */
    private int purchasePosition = -1;
    /**
     * Filled only by initBundle when Buy is tapped, yet posted on each dismiss, so a dismiss
     * without a Buy posts a Bundle with no keys or the values of the last Buy.
     */
    Bundle extras = new Bundle();
    /**
     * 机构id
     */
    private int manuId;

    public PurchasePlanDialog(@NonNull Context context) {
        super(context, R.style.DialogSlideAnim);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_purchase_plan);
        getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);
        // The dialog is its own dismiss listener, which is how extras reaches EventBus.
        setOnDismissListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Dereferences mInfoResult and the bound views, so this runs only through initData after
        // onCreate.
        BitmapMgr.loadBigBitmap(ivPurchase, mInfoResult.getHealthyComboVo().getComboPic1(), R.drawable.default_ad_image_bag);
        ViewUtil.inLine(tvOriginalPrice);
        // With one institution, the labels use the combo's minimum prices and that single entry is
        // taken as chosen; purchasePosition is set later, when the adapter binds that row.
        if (mInfoResult.getHealthyManuComboList().size() == 1) {
            tvOriginalPrice.setText("￥" + StringUtile.format2(mInfoResult.getHealthyComboVo().getMinRealPrice().doubleValue()));
            tvMoney.setText("￥" + StringUtile.format2(mInfoResult.getHealthyComboVo().getMinPreferentPrice().doubleValue()));
            manuName = ((HealthyManuCombo) mInfoResult.getHealthyManuComboList().get(0)).getManuName();
            manuId = ((HealthyManuCombo) mInfoResult.getHealthyManuComboList().get(0)).getManuId();
            tvOrganizationName.setText("已选：" + manuName);
            // money keeps the raw preferent price through String.valueOf, while the label above
            // shows the formatted minimum.
            money = String.valueOf(((HealthyManuCombo) mInfoResult.getHealthyManuComboList().get(0)).getPreferentPrice());
        } else {
            // A selection kept from an earlier initData call is shown again; childClickHead reads
            // the adapter built by that earlier call, because the new one is created below.
            if (purchasePosition != -1) {
                childClickHead(purchasePosition);
            } else {
                // Without a selection both labels show ranges of the form "￥min-￥max", the
                // original price from the real-price bounds and the current one from the
                // preferent-price bounds, each end formatted by StringUtile.format2.
                tvOriginalPrice.setText("￥" + StringUtile.format2(mInfoResult.getHealthyComboVo().getMinRealPrice().doubleValue()) + "-￥" + StringUtile.format2(mInfoResult.getHealthyComboVo().getMaxRealPrice().doubleValue()));
                tvMoney.setText("￥" + StringUtile.format2(mInfoResult.getHealthyComboVo().getMinPreferentPrice().doubleValue()) + "-￥" + StringUtile.format2(mInfoResult.getHealthyComboVo().getMaxPreferentPrice().doubleValue()));
            }
        }
        purchasePlanAdapter = new PurchasePlanAdapter(R.layout.item_purchase_plan, mInfoResult.getHealthyManuComboList());
        rclPackage.setLayoutManager(new LinearLayoutManager(mContext));
        rclPackage.setAdapter(purchasePlanAdapter);
        asl.setValueListener(this);
        // Tapping a row's name button records its position, redraws every row so that only this
        // one is highlighted, then updates the labels.
        purchasePlanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                purchasePosition = position;
                purchasePlanAdapter.notifyDataSetChanged();
                childClickHead(position);
            }
        });
    }

    /**
     * Takes the name, id and preferent price of the entry at position, passes the name to
     * childClickListener, and rewrites both price labels from that entry; childClickListener must
     * be non-null at this point.
     */
    private void childClickHead(int position) {
        manuName = ((HealthyManuCombo) purchasePlanAdapter.getData().get(position)).getManuName();
        tvOrganizationName.setText("已选：" + manuName);
        childClickListener.setonItemChildClickListener(manuName);
        manuId = ((HealthyManuCombo) purchasePlanAdapter.getData().get(position)).getManuId();
        money = String.valueOf(((HealthyManuCombo) purchasePlanAdapter.getData().get(position)).getPreferentPrice());
        // money is shown as String.valueOf produced it, not through StringUtile.format2 as in the
        // range labels.
        tvMoney.setText("￥" + money);
        tvOriginalPrice.setText("￥" + ((HealthyManuCombo) purchasePlanAdapter.getData().get(position)).getRealPrice());
    }

    /**
     * Gathers the Buy payload: the combo's picture, name and id, the chosen institution's name, id
     * and price, and the quantity currently shown in asl.
     */
    private void initBundle() {
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putString("imageUrl", mInfoResult.getHealthyComboVo().getComboPic1());
        extras.putString("comboName", mInfoResult.getHealthyComboVo().getComboName());
        extras.putString("manuName", manuName);
        extras.putString("money", money);
        // The quantity is read from asl only here, at Buy time, because setonCurrentValue ignores
        // changes.
        extras.putInt("number", asl.getCurrentValue());
        extras.putInt("comboId", mInfoResult.getHealthyComboVo().getComboId());
        extras.putInt("manuId", manuId);


    }

    public void initData(ComboServiceInfoResult mInfoResult) {
        this.mInfoResult = mInfoResult;
        initView();
    }

    @OnClick({R.id.ivCloses, R.id.btnBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCloses:
                dismiss();
                break;
            case R.id.btnBuy:
                // Example: with three institutions and none tapped, purchasePosition is -1 and
                // only a toast asking the user to choose a package appears; with one institution
                // the adapter has already set it to that row.
                if (purchasePosition == -1) {
                    ToastUtils.showToast("请选择套餐");
                } else {
                    initBundle();
                    // The dialog stays open after the launch; extras is posted only when the
                    // dialog is later dismissed.
                    ActivityUtile.startActivityUtil(mContext, PurchasePlanActivity.class, extras);
                }
                break;
        }
    }

    @Override
    public void setonCurrentValue(int currentValue) {
    }

    private class PurchasePlanAdapter extends BaseQuickAdapter<HealthyManuCombo, BaseViewHolder> {

        public PurchasePlanAdapter(int layoutResId, @Nullable List<HealthyManuCombo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthyManuCombo item) {
            helper.setText(R.id.btnPackageName, item.getManuName());
            helper.addOnClickListener(R.id.btnPackageName);
            // A lone row is always treated as selected, which is what lets Buy proceed without a
            // tap when only one institution exists.
            if (getItemCount() == 1) {
                purchasePosition = helper.getLayoutPosition();
            }
            // Rows other than purchasePosition get the order_yzm_normal background and back_9 text
            // color; the selected row gets green_commend text and the order_yzm_btn background.
            if (helper.getLayoutPosition() != purchasePosition) {
                helper.getView(R.id.btnPackageName).setBackground(PurchasePlanDialog.this.getContext().getResources().getDrawable(R.drawable.order_yzm_normal));
                helper.setTextColor(R.id.btnPackageName, PurchasePlanDialog.this.getContext().getResources().getColor(R.color.back_9));
            } else {
                helper.setTextColor(R.id.btnPackageName, PurchasePlanDialog.this.getContext().getResources().getColor(R.color.green_commend));
                helper.getView(R.id.btnPackageName).setBackground(PurchasePlanDialog.this.getContext().getResources().getDrawable(R.drawable.order_yzm_btn));
            }
        }
    }

    public interface onItemChildClickListener {
        void setonItemChildClickListener(String manuName);
    }

    public void setChildClickListener(onItemChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        // Posts the same Bundle instance each time, whatever initBundle last put into it.
        EventBus.getDefault().post(extras);
    }
}
