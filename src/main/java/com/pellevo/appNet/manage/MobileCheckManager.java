/*
 * Checks a mobile verification code by delegating to MobileCheckNetSource. The constructor links
 * the net source to this manager's listener so results come back here. setData copies the captcha
 * onto the net source, and doRequest starts the call.
 */
package com.pellevo.appNet.manage;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.account.MobileCheckData;
import com.pellevo.appNet.source.account.MobileCheckNetSource;

public class MobileCheckManager extends AbstractDataManager<MobileCheckData> {
	private AbstractDataManager<MobileCheckData>.DataManagerListener listener = new AbstractDataManager.DataManagerListener();
	private MobileCheckNetSource netSource;
			public MobileCheckManager(DataManagerCallBack back) {
		super(back);
		netSource = new MobileCheckNetSource();
		// Wiring the listener in the constructor puts it in place before any doRequest call.
		netSource.setListener(listener);
	}

	public void setData(String captcha){
		// Stored straight on the net source, so the value in place when doRequest runs is the one
		// sent.
		netSource.captcha=captcha;
	}



	public void doRequest() {
		netSource.doRequest();
	}
}
