/*
 * Shows a fixed week of seven sign-in cells, each labelled with a weekday and marked as signed or
 * not from the SingListResult passed to convert. The row index drives both parts: setWeek turns it
 * into a label and setSigIn compares it with the item's weekday.
 */
package com.pellevo.adapter.members;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellevo.appNet.parameters.out.SingListResult;

public class IntegralWingAdapter extends BaseQuickAdapter<SingListResult,BaseViewHolder> {
    public IntegralWingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingListResult item) {
        setSigIn(helper,item);
        // getPosition is zero-based, so adding 1 gives 1 for Monday through 7 for Sunday; row 2
        // becomes 3 and is labelled 周三.
        helper.setText(R.id.tvDate,setWeek(helper.getPosition()+1));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at seven, one row per weekday, whatever the size of the data list.
        return 7;
    }

    private String setWeek(int days){
        String day = "";
        // Values outside 1 to 7 match no case and return the empty string.
        switch (days){
            case 1:
                day = "周一";
                break;
            case 2:
                day = "周二";
                break;
            case 3:
                day = "周三";
                break;
            case 4:
                day = "周四";
                break;
            case 5:
                day = "周五";
                break;
            case 6:
                day = "周六";
                break;
            case 7:
                day = "周日";
                break;
        }
        return day;
    }

    private void setSigIn(BaseViewHolder holder,SingListResult singListResult){
        // The filled icon needs a nonzero patient id and a weekDay equal to this row's 1-based
        // index; for example, weekDay 3 lights only row 2, and every other row gets wingfalse,
        // which also resets recycled cells.
        if (singListResult.getPatientId() != 0 && singListResult.getWeekDay() == (holder.getPosition() + 1) )
            holder.setBackgroundRes(R.id.ivIntegral,R.drawable.wingtrue);
        else
            holder.setBackgroundRes(R.id.ivIntegral,R.drawable.wingfalse);
    }
}
