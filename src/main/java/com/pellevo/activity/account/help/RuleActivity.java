/*
 * Shows the static terms screen: it inflates the layout, sets the title from a string resource and
 * shows the back control.
 */
package com.pellevo.activity.account.help;

import android.os.Bundle;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;

/**
 * 条约界面
 */
public class RuleActivity extends ActionBarCommonrTitle {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rule);
		setTitleText(R.string.setting_help);
		showBackTv();
	}

}
