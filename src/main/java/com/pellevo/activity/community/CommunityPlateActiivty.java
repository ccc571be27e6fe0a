/*
 * Shows every forum passed in the "bean" extra as a grid of four-cell rows and opens a forum's
 * details when its cell is tapped. onCreate finishes early when the intent or the list is missing.
 * It then inflates one row per four forums, fills the cells in order and hides the leftovers.
 * OnItemClick maps a tapped cell back to the list through the id each cell was given.
 */
package com.pellevo.activity.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.parameters.in.HosBbsForum;
import com.pellevo.utile.ActivityUtile;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区版块
 *
 */
public class CommunityPlateActiivty extends ActionBarCommonrTitle{

	private List<HosBbsForum> list;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_plate);
		
		Intent intent = getIntent();
		if (intent==null) {
			finish();
			return;
		}
		list = (List<HosBbsForum>) intent.getSerializableExtra("bean");
		if (list==null) {
			finish();
			return;
		}
		
		setTitleText(R.string.main_community_more);
		showBackTv();
		ArrayList<Integer> ids = new ArrayList<Integer>();
		ids.add(R.id.main_community_one);
		ids.add(R.id.main_community_two);
		ids.add(R.id.main_community_three);
		ids.add(R.id.main_community_four);
		ArrayList<View> views = new ArrayList<View>();
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.community_plate_ll);
		// One row is inflated per started group of four: for 6 forums, i=0 and i=4 each add a row,
		// giving two rows and eight cells.
		for (int i = 0; i < list.size(); i++) {
			if (i%4==0) {
				views.add(LayoutInflater.from(this).inflate(R.layout.community_plate_item, null));
			}
		}
		int k = 0;
		for (int i = 0; i < views.size(); i++) {
			View v = views.get(i);
			for (int j = 0; j < ids.size(); j++) {
				View view = v.findViewById(ids.get(j));
				// k runs across all rows, so cells past the last forum (cells 6 and 7 in the
				// six-forum case) stay in the layout but invisible, which keeps the grid aligned.
				if (k>list.size()-1) {
					view.setVisibility(View.INVISIBLE);
				}else {
					HosBbsForum bean = list.get(k);
					ImageView imageView = (ImageView) view.findViewById(R.id.homepage_item_img);
					TextView textView = (TextView) view.findViewById(R.id.homepage_item_text);
					BitmapMgr.loadSmallBitmap(imageView, bean.getForumPic(), 0);
					textView.setText(bean.getForumName());
					// The cell's layout id is replaced by its list index k, which OnItemClick uses
					// directly as an index into list.
					view.setId(k);
					view.setOnClickListener(this);
					k++;
				}
			}
			linearLayout.addView(v);
		}
		
		
	}
	
	@Override
	protected void OnItemClick(int id) {
		ActivityUtile.communityDetails(list.get(id), this);
	}

}
