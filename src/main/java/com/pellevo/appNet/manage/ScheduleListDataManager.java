/*
 * Loads a patient's schedule list page by page through a ScheduleListNetsouce. The net source
 * holds the patient id, the page-size limit, the current page and the page flags. setData and
 * setLimit reset the page to 1 without sending anything. nextPage and resetPage change the page
 * and send at once.
 */
package com.pellevo.appNet.manage;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.schedule.ScheduleListData;
import com.pellevo.appNet.source.schedule.ScheduleListNetsouce;

public class ScheduleListDataManager extends AbstractDataManager<ScheduleListData> {

	private ScheduleListNetsouce		netSource	= null;
	private AbstractDataManager<ScheduleListData>.DataManagerListener	listener	= new DataManagerListener();

	public ScheduleListDataManager(DataManagerCallBack dataManagerCallBack) {
		super(dataManagerCallBack);
		netSource = new ScheduleListNetsouce();
		netSource.setListener(listener);
	}
	
	public void setData(Long patId){
		netSource.patId=patId;
		netSource.page=1;
	}
	
	public void setLimit(String limit){
		netSource.page=1;
		netSource.limit=limit;
	}

	/** 连接网络进行数据请求 */
	public void doRequest() {
		netSource.doRequest();
		
		

	}
	
	
	public boolean isNextPage() {
		return netSource.isNexPage;
	}

	public boolean isFirstPage() {
		return netSource.firstPage;
	}

	public void nextPage() {
		netSource.page = netSource.page + 1;
		doRequest();
	}
	public void nextPageBack() {
		// This steps back only when the page is above 1 and sends no request: page 3 becomes 2,
		// but page 1 stays 1.
		if (netSource.page > 1) {
			netSource.page = netSource.page - 1;
		}
		
	}
	
	public void resetPage() {
		netSource.page = 1;
		doRequest();
	}

}
