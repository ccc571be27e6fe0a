/*
 * A row holding a name and a number inflated from case_type_item, plus a line view shown only
 * while the row is selected. setData fills both texts and resets the row to unselected; selectTrue
 * switches the colors and the line together.
 */
package com.pellevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

public class HistoryTypeTv extends LinearLayout {

	private TextView nameTv,numberTv;
	private View type_name_line;
	public HistoryTypeTv(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public HistoryTypeTv(Context context) {
		super(context);
		init(context);
	}
    public void setData(int id ,String m){
    	// id is a string resource id, so setText(int) loads that resource instead of showing the
    	// number.
    	nameTv.setText(id);
    	numberTv.setText(m);
    	selectTrue(false);
    }
    
    public void selectTrue(boolean b){
    	if(b){
    		nameTv.setTextColor(getContext().getResources().getColor(R.color.yellow));
    		numberTv.setTextColor(getContext().getResources().getColor(R.color.yellow));
    		type_name_line.setVisibility(View.VISIBLE);
    	}else{
    		// Unselected colors are a fixed ARGB value rather than a resource, and the line is
    		// GONE so it takes no space.
    		nameTv.setTextColor(0xff333333);
    		numberTv.setTextColor(0xff333333);
    		type_name_line.setVisibility(View.GONE);
    	}
    }

	private void init(Context context) {
		LayoutInflater.from(getContext()).inflate(R.layout.case_type_item, this);
		nameTv=(TextView) findViewById(R.id.type_name_tv);
		numberTv=(TextView) findViewById(R.id.type_number_tv);
		type_name_line=findViewById(R.id.type_name_line);

	}

}
