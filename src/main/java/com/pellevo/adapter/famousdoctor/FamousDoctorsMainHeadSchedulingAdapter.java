/*
 * Binds a doctor's schedule row: a pay-type label and an optional subsidy label chosen by payType,
 * the hospital name, and one of two appointment buttons chosen by numFlag. The two buttons are
 * always toggled as a pair, so exactly one of them is visible.
 */
package com.pellevo.adapter.famousdoctor;

import android.support.annotation.Nullable;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.utile.StringUtile;

import java.util.List;

public class FamousDoctorsMainHeadSchedulingAdapter  extends BaseQuickAdapter<BookDocVo,BaseViewHolder>{
    /**
     * Comparisons use constant.equals(value), so a null payType or numFlag falls into the else
     * branches instead of throwing.
     */
    private final String payType1 = "0";
    private final String payType2 = "1";
    private final String NumFlag = "1";
    public FamousDoctorsMainHeadSchedulingAdapter(int layoutResId, @Nullable List<BookDocVo> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BookDocVo item) {
        // Only payType "0" and "1" show a pay type text. Any other value clears the pay type text and
        // hides the subsidy label.
        if (payType1.equals(item.getPayType())) {
            helper.setText(R.id.tv_pay_type, "线下支付");
            helper.getView(R.id.tv_public_welfare).setVisibility(View.GONE);
        } else if (payType2.equals(item.getPayType())) {
            helper.setText(R.id.tv_pay_type, "线上支付");
            if (StringUtile.isStringNull(item.getSubsidyFee())){
                // An empty subsidy is written back to the item as "" before the label is hidden.
                item.setSubsidyFee("");
                (helper.getView(R.id.tv_public_welfare)).setVisibility(View.GONE);
            }else {
                (helper.getView(R.id.tv_public_welfare)).setVisibility(View.VISIBLE);
                // Example: a subsidy of "5" shows "公益补贴5元".
                helper.setText(R.id.tv_public_welfare, "公益补贴" + item.getSubsidyFee() + "元");
            }
        } else {
            helper.setText(R.id.tv_pay_type, "");
            helper.getView(R.id.tv_public_welfare).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_hospital_name, item.getHosName());
        // Only "1" shows the bookable button; any other value, including null, shows the other
        // button.
        if (NumFlag.equals(item.getNumFlag())) {
            helper.getView(R.id.btn_make_appointment_true).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_make_appointment_false).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.btn_make_appointment_false).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_make_appointment_true).setVisibility(View.GONE);
        }
    }
}
