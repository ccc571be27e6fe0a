/*
 * Only inflates its layout on top of the shared title-bar base activity, with no listeners, extras
 * or data of its own.
 */
package com.pellevo.activity.realname;

import android.annotation.SuppressLint;
import android.os.Bundle;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;

@SuppressLint("Registered")
public class AuthenticationIdCardImageActivity extends ActionBarCommonrTitle{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticationld_card_image);
    }
}
