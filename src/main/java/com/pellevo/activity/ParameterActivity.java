/*
 * Shows a parameter screen: one TextView listing the service URL and API, package name, phone IP
 * and host id as newline-separated label and value lines.
 */
package com.pellevo.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.constants.ClientInfo;
import com.common.constants.Constants;
import com.pellevo.action.ActionBarCommonrTitle;

public class ParameterActivity extends ActionBarCommonrTitle{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parameter);
        showBack();
        setActionTtitle(R.string.cut_parameter);
        TextView tv = (TextView) findViewById(R.id.tv);
        // Starts empty so every line after the first is prefixed with a newline.
        String str = "";
        str+="请求url:"+Constants.SEARVICE;
        str+="\n请求api:"+Constants.SEARVICE_API;
        str+="\n包名:"+ClientInfo.getInstance().packageName;
        str+="\nip:"+ClientInfo.getInstance().phoneIp;
        str+="\nhostId:"+ClientInfo.getInstance().getHostId(this);
        tv.setText(str);
    }
}
