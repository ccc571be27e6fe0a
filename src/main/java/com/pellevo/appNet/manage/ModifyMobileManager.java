/*
 * Changes a user's mobile number by delegating to ModifyMobileNetsouce. The constructor attaches
 * this manager's listener to the net source. setData writes the patient id, check id, new number
 * and captcha onto it, and doRequest starts the call.
 */
package com.pellevo.appNet.manage;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.account.ModifyMobileData;
import com.pellevo.appNet.source.account.ModifyMobileNetsouce;

public class ModifyMobileManager extends AbstractDataManager<ModifyMobileData> {
	private AbstractDataManager<ModifyMobileData>.DataManagerListener listener = new AbstractDataManager.DataManagerListener();
	private ModifyMobileNetsouce netsouce;
			public ModifyMobileManager(DataManagerCallBack back) {
		super(back);
		netsouce = new ModifyMobileNetsouce();
		// Attached before any request, so the net source's results reach this manager.
		netsouce.setListener(listener);
	}

	 
	 /**
	  * Each call overwrites all four values on the net source; doRequest sends whatever was set
	  * last.
	  */
	 public void setData(String patid,String mobileChkId,String mobileno,String captcha){
		 netsouce.patid=patid;
		 netsouce.mobileChkId=mobileChkId;
		 netsouce.mobileno=mobileno;
		 netsouce.captcha=captcha;
	 }

	public void doRequest() {
		netsouce.doRequest();
	}
}
