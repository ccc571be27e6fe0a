/*
 * Deletes a case record by its info id through CasDeleteNetsouce. The listener rewrites the result
 * codes so that callbacks always see 21 for success and 22 for failure, whatever code the net
 * source supplied. setData must run before doRequest, because it is the only place mInfoId is set.
 */
package com.pellevo.appNet.manage;

import android.os.Message;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.cases.CasDeleteData;
import com.pellevo.appNet.source.cases.CasDeleteNetsouce;

public class CaseDeleteDataManager extends AbstractDataManager<CasDeleteData> {

	public static final int WHAT_CASE_DELETE_SUCCESS = 21;
	public static final int WHAT_CASE_DELETE_FAILED = 22;
	
	private CasDeleteNetsouce netSource = null;
	
	public CaseDeleteDataManager(DataManagerCallBack mDataManagerCallBack) {
		super(mDataManagerCallBack);
		netSource = new CasDeleteNetsouce();
		netSource.setListener(listener);
	}
	
	/**
	 * This is initialised before the constructor body runs, so the setListener call gets this
	 * overriding instance.
	 */
	private DataManagerListener listener = new DataManagerListener(){
		
		@Override
		protected Message buildSuccessMessage(int what, CasDeleteData data) {
            // The what argument is discarded and the fixed code takes its place.
            return super.buildSuccessMessage(WHAT_CASE_DELETE_SUCCESS, data);
        }
		
		@Override
		protected Message buildFailedMessage(int what, CasDeleteData data) {
            return super.buildFailedMessage(WHAT_CASE_DELETE_FAILED, data);
        }
    };
	
	public void setData(String mInfoId){
		netSource.mInfoId = mInfoId;
	}
	public void doRequest(){
		netSource.doRequest();
	}
}
