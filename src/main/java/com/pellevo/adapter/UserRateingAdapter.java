/*
 * Binds rating items (UserRateVo in AdapterBase's mList) into evaluation rows: stars parsed from
 * the avgScore text, patient name, date, comment, plus the hospital name and department name. Each
 * row inflates list_item_pat_evaluate once and then reuses its views through a tagged ViewHolder.
 * initView does nothing.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.AdapterBase;
import com.pellevo.appNet.parameters.in.UserRateVo;

/**
 * 评价adapter
 */
public class UserRateingAdapter extends AdapterBase<UserRateVo> {
    private Context context;

    class ViewHolder {
        //星级评分
        RatingBar ratingBar;
        //患者名字
        TextView sickerName;
        //评价日期
        TextView accessDate;
        //评价内容
        TextView peopleAccess;
        /*科室名称*/
        TextView department;
        /*医生信息*/
        TextView docName;
    }

    public UserRateingAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected View getItemView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row brings its holder through the tag, so only a fresh row pays for the
        // inflation and view lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.list_item_pat_evaluate, parent, false);
            holder.ratingBar = (RatingBar) view.findViewById(R.id.pl_score_rating);
            holder.sickerName = (TextView) view.findViewById(R.id.sicker_name_tv);
            holder.accessDate = (TextView) view.findViewById(R.id.access_date_tv);
            holder.peopleAccess = (TextView) view.findViewById(R.id.people_access_tv);
            holder.department = (TextView) view.findViewById(R.id.department_tv);
            holder.docName = (TextView) view.findViewById(R.id.doc_name_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // AvgScore may be null, empty or fractional such as "4.5"; text that cannot be
        // parsed shows as no rating.
        String avgScore = mList.get(position).getAvgScore();
        float rating = 0f;
        if (avgScore != null) {
            try {
                // trim lets text such as " 4.5 " still parse to 4.5.
                rating = Float.parseFloat(avgScore.trim());
            } catch (NumberFormatException e) {
                rating = 0f;
            }
        }
        // The rating is always set, 0 included, so a recycled row never keeps an earlier row's
        // stars.
        holder.ratingBar.setRating(rating);
        // A null or empty name shows the doc_pj_nm placeholder text.
        if (mList.get(position).getHzxm() == null || mList.get(position).getHzxm().equals("")) {
            holder.sickerName.setText(R.string.doc_pj_nm);
        } else {
            holder.sickerName.setText(mList.get(position).getHzxm());
        }

        // A null time is written as empty text so a reused row does not keep the previous rating
        // date.
        if (mList.get(position).getRateTime() != null) {
            holder.accessDate.setText(mList.get(position).getRateTime());
        } else {
            holder.accessDate.setText("");
        }
        holder.peopleAccess.setText(mList.get(position).getRateContent());
        holder.department.setText(mList.get(position).getHosName());
        holder.docName.setText(mList.get(position).getDeptName());

        return view;
    }

}
