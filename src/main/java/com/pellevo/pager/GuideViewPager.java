/*
 * Shows one of four guide layouts chosen by pagerIndex, which must be 0 to 3 or the array lookup
 * throws. Only the last page wires a click on guide_iv_4; that click saves the guided flag, opens
 * MainActivity and finishes the host activity.
 */
package com.pellevo.pager;

import android.view.LayoutInflater;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ActivityUtile;

public class GuideViewPager extends BasePager implements View.OnClickListener {


	private int[] layoutIds=new int[]{R.layout.guide_view_item_1,R.layout.guide_view_item_2,R.layout.guide_view_item_3,R.layout.guide_view_item_4};
	private int pagerIndex;
	public GuideViewPager(BaseActivity activity,int pagerIndex) {
		super(activity);
		this.pagerIndex=pagerIndex;
	}
	
	@Override
	public View onCreateView() {
		View convertView=LayoutInflater.from(activity).inflate(layoutIds[pagerIndex], null);
		if(pagerIndex==layoutIds.length-1){
			convertView.findViewById(R.id.guide_iv_4).setOnClickListener(this);
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		setGuided();
		ActivityUtile.startActivityCommon(MainActivity.class);
		activity.finish();
	}

	private void setGuided(){
		// Writes the string "false" through DataSave under the SHAREDPREFERENCES_NAME key.
		DataSave.saveData(DataSave.SHAREDPREFERENCES_NAME, "false");
	}
}
