/*
 * Binds a review row: the date, the patient name or "匿名" when it is null, a five-star rating, the
 * review text and a score label.
 */
package com.pellevo.adapter.famousdoctor;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;
import com.pellevo.netbook.BookRateVo;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;

import java.util.List;

public class FamousDoctorsMainEvaluationAdapter extends BaseQuickAdapter<BookRateVo,BaseViewHolder> {
    public FamousDoctorsMainEvaluationAdapter(int layoutResId, @Nullable List<BookRateVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookRateVo item) {
        helper.setText(R.id.tv_user_date, DateUtil.getTimeYMD(item.getCreateTime()));
        helper.setText(R.id.tv_user_name, item.getPatientName() == null ? "匿名" : item.getPatientName());
        RatingBar view = helper.getView(R.id.ratingBar);
        // An empty score is written back to the item as "0", so later binds of the same item see
        // "0".
        if (TextUtils.isEmpty(item.getAvgScore())){
            item.setAvgScore("0");
        }
        // avgScore must be an integer string; a value such as "4.5" makes Integer.parseInt throw
        // NumberFormatException.
        view.setStar(Integer.parseInt(item.getAvgScore()));
        view.setStarCount(5);
        helper.setText(R.id.tv_evaluation_text, StringUtile.getStringNull(item.getRateContent()));
        // Stars are doubled into points: 4 stars gives "8分", so 5 stars reaches 10.
        helper.setText(R.id.tv_evaluation_score, Integer.parseInt(item.getAvgScore()) * 2 +"分");
    }

}
