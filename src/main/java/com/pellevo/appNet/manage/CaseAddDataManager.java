/*
 * Adapts CasAddNetsouce to AbstractDataManager. The constructor attaches a default listener to a
 * new net source, setData gives it a ResetCaseAddBean, and doRequest starts the call.
 */
package com.pellevo.appNet.manage;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.parameters.out.ResetCaseAddBean;
import com.pellevo.appNet.source.cases.CasAddData;
import com.pellevo.appNet.source.cases.CasAddNetsouce;

public class CaseAddDataManager extends AbstractDataManager<CasAddData> {
	private CasAddNetsouce netSource = null;
	public CaseAddDataManager(DataManagerCallBack mDataManagerCallBack) {
		super(mDataManagerCallBack);
		netSource = new CasAddNetsouce();
		netSource.setListener(listener);
	}
	
	/**
	 * Instance initializers run after super() and before the constructor body, so this listener
	 * already exists when setListener receives it.
	 */
	private DataManagerListener listener = new DataManagerListener();
	
	
	public void setData(ResetCaseAddBean bean){
		netSource.bean = bean;
	}
	public void doRequest(){
		netSource.doRequest();
	}
}
