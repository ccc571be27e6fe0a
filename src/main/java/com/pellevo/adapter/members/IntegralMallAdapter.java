/*
 * Fills a points-mall list built on BaseQuickAdapter. The text of each row is chosen by its layout
 * position, and the UserRuleCouponVo item passed to convert is not read.
 */
package com.pellevo.adapter.members;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellevo.appNet.parameters.out.UserRuleCouponVo;

import java.util.List;

public class IntegralMallAdapter extends BaseQuickAdapter<UserRuleCouponVo,BaseViewHolder> {
    public IntegralMallAdapter(int layoutResId, List<UserRuleCouponVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRuleCouponVo item) {
        // getLayoutPosition counts from the top of the RecyclerView, so position 1 shows a
        // 1000-point 10-yuan exam coupon, 2 a 2000-point 20-yuan one and 3 a 4500-point 50-yuan
        // one; any other position gets no text from this method.
        switch (helper.getLayoutPosition()){
            case 1:
                helper.setText(R.id.tvDian,"1000");
                helper.setText(R.id.tvTitle,"体检10元优惠券");
                helper.setText(R.id.tvTitle1,"体检10元优惠券(满10元可用)");
                break;
            case 2:
                helper.setText(R.id.tvDian,"2000");
                helper.setText(R.id.tvTitle,"体检20元优惠券");
                helper.setText(R.id.tvTitle1,"体检20元优惠券(满20元可用)");
                break;
            case 3:
                helper.setText(R.id.tvDian,"4500");
                helper.setText(R.id.tvTitle,"体检50元优惠券");
                helper.setText(R.id.tvTitle1,"体检50元优惠券(满50元可用)");
                break;
        }
    }
}
