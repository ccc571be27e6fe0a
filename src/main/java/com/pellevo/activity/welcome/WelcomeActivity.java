/*
 * Splash screen that waits half a second and then routes. If DataSave has nothing stored under
 * SHAREDPREFERENCES_NAME, GuideActivity opens; otherwise MainActivity opens with the string "vip".
 * The delayed messages go through the handler this class inherits and arrive in
 * handleActivityMessage. That method finishes the splash after each start, and the back key is
 * ignored while waiting.
 */
package com.pellevo.activity.welcome;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.utile.ActivityUtile;

@SuppressLint("Registered")
public class WelcomeActivity extends BaseActivity {

    private static final int SWITCH_LOGIN_ACCOUNT = 2;
    private static final int SWITCH_GUIDACTIVITY = 3;
    private static final int SWITCH_LOGIN_AUTOMATE = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        if (TextUtils.isEmpty(DataSave.readData(DataSave.SHAREDPREFERENCES_NAME))) {
            handler.sendEmptyMessageDelayed(SWITCH_GUIDACTIVITY, 500); // 停留0.5s的闪屏
        } else {
            handler.sendEmptyMessageDelayed(SWITCH_LOGIN_ACCOUNT, 500); // 停留0.5s的闪屏
        }

    }

    //屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void handleActivityMessage(Message msg) {
        // Each what code matches one of the constants above. Both login codes lead to the same
        // MainActivity start.
        switch (msg.what) {
            case SWITCH_LOGIN_ACCOUNT:
                ActivityUtile.startActivityString(MainActivity.class, "vip");
                // Finishing right after the start removes the splash from the back stack, so back
                // from the next screen does not return here.
                finish();
                break;
            case SWITCH_GUIDACTIVITY:
                ActivityUtile.startActivityCommon(GuideActivity.class);
                finish();
                break;
            case SWITCH_LOGIN_AUTOMATE:
                ActivityUtile.startActivityString(MainActivity.class, "vip");
                finish();
                break;
        }
    }

}
