/*
 * Shows the static about screen: it inflates the layout, sets the title from a string resource and
 * shows the back control.
 */
package com.pellevo.activity.account.help;

import android.os.Bundle;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;

/**
 * 关于我们
 */
public class MyDocActivity extends ActionBarCommonrTitle  {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_doc);
		setTitleText(R.string.about_app);
		showBackTv();
	}

}
