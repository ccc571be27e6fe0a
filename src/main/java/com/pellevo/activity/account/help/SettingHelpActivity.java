/*
 * A help menu screen that routes taps on four rows. Three rows start other screens through
 * ActivityUtile, and the fourth opens a TelephoneDialog holding the fixed hotline number. All four
 * rows use this activity as their click listener. OnItemClick lets the base class handle the click
 * first, then dispatches by view id.
 */
package com.pellevo.activity.account.help;

import android.os.Bundle;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.utile.ActivityUtile;

/**
 * 帮助界面
 */
public class SettingHelpActivity extends ActionBarCommonrTitle {
	private final String tel = "4001234567";
	TelephoneDialog telephoneDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_help);
		setTitleText(getString(R.string.setting_help));
		showBackTv();
		findViewById(R.id.about_tv).setOnClickListener(this);
		findViewById(R.id.rule_tv).setOnClickListener(this);
		findViewById(R.id.help_tv).setOnClickListener(this);
		findViewById(R.id.tvCustomerTelephone).setOnClickListener(this);
	}

	@Override
	protected void OnItemClick(int id) {
		super.OnItemClick(id);
		switch (id) {
		case R.id.about_tv:
			ActivityUtile.startActivityCommon(MyDocActivity.class);
			break;
		case R.id.rule_tv:
			ActivityUtile.startActivityCommon(RuleActivity.class);
			break;
		case R.id.help_tv:
			ActivityUtile.startActivityCommon(HelpActivity.class);
			break;
		case R.id.tvCustomerTelephone://客服热线
			// The dialog is created once and reused. setString runs after show, so the number is
			// set each time the dialog opens.
			if (telephoneDialog==null) {
				telephoneDialog = new TelephoneDialog(this);
			}
			telephoneDialog.show();
			telephoneDialog.setString(tel);
			break;
		default:
			break;
		}
	}
}
