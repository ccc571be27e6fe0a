/*
 * Loads one patient's case list page by page through CaseListNetsouce. The page counter and paging
 * flags live on the net source, and this manager only moves the counter and triggers requests.
 * Results are reported with code 19, and failures with 20.
 */
package com.pellevo.appNet.manage;

import android.os.Message;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.cases.CaseListData;
import com.pellevo.appNet.source.cases.CaseListNetsouce;

public class CaseListDataManager extends
		AbstractDataManager<CaseListData> {
private CaseListNetsouce netSource = null;
	
	public CaseListDataManager(DataManagerCallBack mDataManagerCallBack) {
		super(mDataManagerCallBack);
		netSource = new CaseListNetsouce();
		netSource.setListener(listener);
	}
	
	public static final int WHAT_CASE_LIST_SUCCESS = 19;
	public static final int WHAT_CASE_LIST_FAILED = 20;
	
	private DataManagerListener listener = new DataManagerListener(){
		
		@Override
		protected Message buildSuccessMessage(int what, CaseListData data) {
	            return super.buildSuccessMessage(WHAT_CASE_LIST_SUCCESS, data);
	        }
		
		@Override
		protected Message buildFailedMessage(int what, CaseListData data) {
	            return super.buildFailedMessage(WHAT_CASE_LIST_FAILED, data);
	        }
	};
	
	/**
	 * Choosing a patient also rewinds to page 1 but does not send anything; doRequest must follow.
	 */
	public void setData(Long patId){
		netSource.patId = patId;
		netSource.page = 1;
	}
	public void doRequest(){
		netSource.doRequest();
	}
	
	public boolean isNextPage() {
		// Reads the flag the net source keeps from its last response.
		return netSource.isNexPage;
	}



	public boolean isFirstPage() {
		return netSource.firstPage;
	}

	/**
	 * Increments and sends in one step, for example page 1 to page 2.
	 */
	public void nextPage() {
		netSource.page++;
		doRequest();
	}



	public void resetPage() {
		netSource.page = 1;
		doRequest();
	}
}
