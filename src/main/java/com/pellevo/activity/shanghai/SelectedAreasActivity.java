/*
 * Shows two region choices and returns the tapped one to the calling activity as the string extra
 * "data_return": "0" for tv_zhejiang, "1" for tv_shanghai.
 */
package com.pellevo.activity.shanghai;

import android.content.Intent;
import android.os.Bundle;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;

public class SelectedAreasActivity extends ActionBarCommonrTitle {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectedareas);
		showBackTv();
		setTitleText(R.string.selectedareas);
		findViewById(R.id.tv_zhejiang).setOnClickListener(this);
		findViewById(R.id.tv_shanghai).setOnClickListener(this);
	}
	@Override
	protected void OnItemClick(int v) {
		Intent intent=new Intent();
		switch (v) {
		case R.id.tv_zhejiang:
			intent.putExtra("data_return", "0");
			break;
		case R.id.tv_shanghai:
			intent.putExtra("data_return", "1");
			break;

		default:
			break;
		}
		// Any other view id still returns RESULT_OK, just without the extra, and the screen
		// closes.
		setResult(RESULT_OK, intent);
		finish();
	}
}
