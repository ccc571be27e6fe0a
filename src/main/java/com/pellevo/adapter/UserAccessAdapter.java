/*
 * Binds patient ratings (UserRateVo items held by AdapterBase in mList) into rows showing stars,
 * patient name, rating date and comment. Each row is inflated once and its views are reused
 * through a tagged holder; initView does nothing.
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

public class UserAccessAdapter extends AdapterBase<UserRateVo> {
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
	}

	public UserAccessAdapter(Context context) {
		this.context = context;
	}

	@Override
	protected void initView() {
	}

	@Override
	protected View getItemView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.useraccess_listview_item, parent, false);
			holder.ratingBar = (RatingBar) view.findViewById(R.id.pl_score_rating);
			holder.sickerName = (TextView) view.findViewById(R.id.sicker_name_tv);
			holder.accessDate = (TextView) view.findViewById(R.id.access_date_tv);
			holder.peopleAccess = (TextView) view.findViewById(R.id.people_access_tv);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
        // The stars are the integer mean of the manner, effect and cost scores: 5+4+4=13 and
        // 13/3=4, so any fraction is dropped.
        int total=mList.get(position).getRateManner()+mList.get(position).getRateEffect()+mList.get(position).getRateCost();
        int avg=total/3;
		holder.ratingBar.setRating(avg);
		// A missing or empty name falls back to the doc_pj_nm string resource.
		if(mList.get(position).getHzxm()==null||mList.get(position).getHzxm().equals("")){
            holder.sickerName.setText(R.string.doc_pj_nm);
        }else {
            holder.sickerName.setText(mList.get(position).getHzxm());
        }

		// A null time is written as empty text so a recycled row does not keep the previous rating
		// date.
		if(mList.get(position).getRateTime()!=null){
            holder.accessDate.setText(mList.get(position).getRateTime());
        }else {
            holder.accessDate.setText("");
        }
		holder.peopleAccess.setText(mList.get(position).getRateContent());
		return view;
	}

}
