/*
 * Splash screen that waits 500 ms, then opens either the guide or the main screen and finishes
 * itself. The choice is made once in onCreate: an empty stored value sends the user to the guide,
 * any other value to the main screen.
 */
package com.pellevo.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.utile.ActivityUtile;

public class WelcomeActiviy extends BaseActivity{
	private static final int SWITCH_LOGIN_ACCOUNT=2;
	private static final int SWITCH_GUIDACTIVITY=3;
	private static final int SWITCH_LOGIN_AUTOMATE=4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        String isgGuideTrue=DataSave.readData(DataSave.SHAREDPREFERENCES_NAME);
        if(TextUtils.isEmpty(isgGuideTrue)){
            handler.sendEmptyMessageDelayed(SWITCH_GUIDACTIVITY, 500);
        }else{
            handler.sendEmptyMessageDelayed(SWITCH_LOGIN_ACCOUNT, 500);
        }
    }

	@Override
	public void onBackPressed() {
	}

	@Override
	protected void handleMessage(Message msg) {
		switch (msg.what) {
			case SWITCH_LOGIN_ACCOUNT:
            	ActivityUtile.startActivityCommon(MainActivity.class);
				finish();
				break;
			case SWITCH_GUIDACTIVITY:
            	ActivityUtile.startActivityCommon(GuideActivity.class);
				finish();
				break;
			// SWITCH_LOGIN_AUTOMATE opens the same main screen as SWITCH_LOGIN_ACCOUNT; onCreate
			// only posts codes 2 and 3.
			case SWITCH_LOGIN_AUTOMATE:
            	ActivityUtile.startActivityCommon(MainActivity.class);
				finish();
				break;
		}
	}
	
}
