/*
 * Shows a diagnostics screen with a back button. One text view lists, one per line, the request
 * url and api from Constants, then the package name, phone ip and host id from ClientInfo.
 */
package com.pellevo.activity.welcome;

import android.os.Bundle;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.constants.ClientInfo;
import com.common.constants.Constants;
import com.pellevo.action.ActionBarCommonrTitle;

public class ParameterActivity extends ActionBarCommonrTitle {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parameter);
		showBackTv();
		setTitleText(R.string.cut_parameter);
		TextView tv=(TextView) findViewById(R.id.tv_docname);
		String str="请求url:"+ Constants.SEARVICE;
		str+="\n请求api:"+Constants.SEARVICE_API;
		str+="\n包名:"+ClientInfo.getInstance().packageName;
		str+="\nip:"+ ClientInfo.getInstance().phoneIp;
		str+="\nhostId:"+ ClientInfo.getInstance().getHostId(this);
		tv.setText(str);
	}

}
