/*
 * Renders each health-check package order row and chooses the state label and the visible action
 * buttons from the pay status, visit status, order status and payment method. The six buttons are
 * looked up on every bind and stored in fields, which payMentState then reads, so it only acts on
 * the row convert is binding at that moment. Every button forwards its click, with the row
 * position, to the one listener given to setOnClickBgUiListener. That listener must be set before
 * any click, or onClick throws NullPointerException.
 */
package com.pellevo.adapter.healthy;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.source.medical.data.HealthyOrderVo;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.utilview.ButtonBgUi;

/**
 * 我的 -套餐订单  适配器
 */

public class PackageOrderAdapter extends CommonAdapter<HealthyOrderVo> {
    /**
     * These fields hold the buttons of the row bound most recently and are overwritten on every
     * convert call. Read them only while a bind is running.
     */
    private ButtonBgUi buttonRefund,btnCancel,btnWeiXinPay,btnZhiFuBaoPay,btnUnionPay,btnDel;
    public PackageOrderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, HealthyOrderVo item, int position) {
        holder.setText(R.id.tvPackageName,item.getTypeName());
        holder.setText(R.id.tvMechanism,"机构："+item.getManuName());
        // The unit price is shown without the ￥ sign, unlike the total price. A null unit, real
        // price or create time value makes this step fail.
        holder.setText(R.id.tvMoney, StringUtile.format2(item.getUnitPrice().doubleValue()));
        holder.setText(R.id.tvNumber,"×"+item.getBuyCount());
        holder.setText(R.id.tvTitle,item.getComboName());
        holder.setText(R.id.tvTotalPrice,"￥"+StringUtile.format2(item.getRealPrice().doubleValue()));
        holder.setText(R.id.tvTime, DateUtil.getTimeYMD(item.getCreateTime()));

        // Both branches set the visibility explicitly, so the message view never keeps the state
        // it had for an earlier item. A null or empty message hides it.
        if(TextUtils.isEmpty(item.getLeaveMess())){
            holder.getView(R.id.tvMessage).setVisibility(View.GONE);
        }else {
            holder.setText(R.id.tvMessage,"购买留言："+item.getLeaveMess());
            holder.getView(R.id.tvMessage).setVisibility(View.VISIBLE);
        }

        ImageView ivPackageImage = holder.getView(R.id.ivPackageImage);
        BitmapMgr.imageLoading(ivPackageImage,item.getComboPic1(),R.drawable.default_ad_image_bag);


        buttonRefund = holder.getView(R.id.btnRefund);
        btnCancel = holder.getView(R.id.btnCancel);
        btnWeiXinPay = holder.getView(R.id.btnWeiXinPay);
        btnZhiFuBaoPay = holder.getView(R.id.btnZhiFuBaoPay);
        btnUnionPay=holder.getView(R.id.btnUnionPay);
        btnDel=holder.getView(R.id.btnDel);

        TextView tvState = holder.getView(R.id.tvState);
        // Status "4" or "5" means a refund is under review. Any pay status outside 0, 1, 3, 4 and
        // 5 matches no branch and leaves the state text, colour and button visibility unchanged.
        if("1".equals(item.getPayStatus())){//判断支付状态：1=已支付，0=未支付需要按照订单状态显示，3=已退款
           btnCancel.setVisibility(View.GONE);
            btnWeiXinPay.setVisibility(View.GONE);
            btnZhiFuBaoPay.setVisibility(View.GONE);
            btnUnionPay.setVisibility(View.GONE);
            // A paid order with visit status "0" offers a refund. Any other visit status is shown
            // as completed and offers delete instead.
            if ("0".equals(item.getVisitStatus())){//到店状态0= 未 到店，1=已到店；

                holder.setText(R.id.tvState,"安排预约中");
                buttonRefund.setVisibility(View.VISIBLE);
                btnDel.setVisibility(View.GONE);
            }else {
                holder.setText(R.id.tvState,"已完成");
                buttonRefund.setVisibility(View.GONE);
                btnDel.setVisibility(View.VISIBLE);
            }
            tvState.setTextColor(context.getResources().getColor(R.color.back_tv));
        }else if("3".equals(item.getPayStatus())){//退款状态，已退款

            holder.setText(R.id.tvState,"已退款");
            tvState.setTextColor(context.getResources().getColor(R.color.back_tv));
            btnDel.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
            buttonRefund.setVisibility(View.GONE);
            btnWeiXinPay.setVisibility(View.GONE);
            btnZhiFuBaoPay.setVisibility(View.GONE);
            btnUnionPay.setVisibility(View.GONE);
        }else if("5".equals(item.getPayStatus())||"4".equals(item.getPayStatus())){//退款状态，退款审核中
            tvState.setTextColor(context.getResources().getColor(R.color.red1));
            holder.setText(R.id.tvState,"退款审核中");
            btnDel.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            buttonRefund.setVisibility(View.GONE);
            btnWeiXinPay.setVisibility(View.GONE);
            btnZhiFuBaoPay.setVisibility(View.GONE);
            btnUnionPay.setVisibility(View.GONE);
        }else  if("0".equals(item.getPayStatus())){

            // An unpaid order with order status "1" is still open: cancel shows and one pay button
            // follows the payment method. Any other order status is shown as cancelled, with only
            // delete.
            if("1".equals(item.getOrderStatus())) {
                holder.setText(R.id.tvState, "未支付");
                tvState.setTextColor(context.getResources().getColor(R.color.red1));
                btnCancel.setVisibility(View.VISIBLE);
                btnDel.setVisibility(View.GONE);
                payMentState(item.getPayMent());
            }else {

                tvState.setTextColor(context.getResources().getColor(R.color.back_tv));
                holder.setText(R.id.tvState, "已取消");
                btnDel.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.GONE);
                btnWeiXinPay.setVisibility(View.GONE);
                btnZhiFuBaoPay.setVisibility(View.GONE);
                btnUnionPay.setVisibility(View.GONE);

            }
            // Refund stays hidden for both unpaid cases.
            buttonRefund.setVisibility(View.GONE);

        }

        // Listeners are reattached on every bind so each click reports the position of the item
        // currently in this row. Hidden buttons get listeners too.
        btnOnClicks(btnDel,position);
        btnOnClicks(btnCancel,position);
        btnOnClicks(buttonRefund,position);
        btnOnClicks(btnUnionPay,position);
        btnOnClicks(btnWeiXinPay,position);
        btnOnClicks(btnZhiFuBaoPay,position);

    }

    /**
     * The listener receives the clicked ButtonBgUi and the bound position, not the View passed to
     * onClick.
     */
    private void btnOnClicks(final ButtonBgUi buttonBgUi,final int position){
        buttonBgUi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickBgUiListener.onClick(buttonBgUi,position);
            }
        });
    }

    /**
     * Shows exactly one of the three pay buttons. Any payMent other than "1" or "4", including
     * null, falls to the last branch; for example, "2" shows btnZhiFuBaoPay.
     */
    private void payMentState(String payMent){
        if("1".equals(payMent)){//微信

            btnWeiXinPay.setVisibility(View.VISIBLE);
            btnZhiFuBaoPay.setVisibility(View.GONE);
            btnUnionPay.setVisibility(View.GONE);
        }else if("4".equals(payMent)){//银联

            btnUnionPay.setVisibility(View.VISIBLE);
            btnWeiXinPay.setVisibility(View.GONE);
            btnZhiFuBaoPay.setVisibility(View.GONE);
        }else {//支付宝
            btnZhiFuBaoPay.setVisibility(View.VISIBLE);
            btnWeiXinPay.setVisibility(View.GONE);
            btnUnionPay.setVisibility(View.GONE);
        }


    }

    /**
     * One implementation serves all six buttons on every row. It can tell the actions apart by the
     * button it receives.
     */
    public interface OnClickBgUiListener{

        void onClick(ButtonBgUi buttonBgUi, int position);
    }

    /**
     * Stays null until setOnClickBgUiListener is called.
     */
    public PackageOrderAdapter.OnClickBgUiListener onClickBgUiListener;

    public void setOnClickBgUiListener(OnClickBgUiListener onClickBgUiListener) {
        this.onClickBgUiListener = onClickBgUiListener;
    }


}
