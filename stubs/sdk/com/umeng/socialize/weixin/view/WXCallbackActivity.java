/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves. The screen
 * WeChat calls back after a share; the app listens for no share result, so it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** Receives WeChat's answer to a share and closes. */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
