/*
 * Adds a schedule entry by delegating to a ScheduleAddNetsouce. setData hands the net source the
 * request bean and doRequest starts the call. The listener inherited from AbstractDataManager
 * receives the results.
 */
package com.pellevo.appNet.manage;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.parameters.out.RequestScheduleAddBean;
import com.pellevo.appNet.source.schedule.ScheduleAddData;
import com.pellevo.appNet.source.schedule.ScheduleAddNetsouce;

public class ScheduleAddDataManager extends AbstractDataManager<ScheduleAddData> {

	private ScheduleAddNetsouce		netSource	= null;
	private AbstractDataManager<ScheduleAddData>.DataManagerListener	listener	= new DataManagerListener();

	public ScheduleAddDataManager(DataManagerCallBack dataManagerCallBack) {
		super(dataManagerCallBack);
		netSource = new ScheduleAddNetsouce();
		// The listener field already exists at this point, because field initializers run before
		// the constructor body.
		netSource.setListener(listener);
	}
	
	public void setData(RequestScheduleAddBean bean){
		netSource.bean=bean;
	}

	/** 连接网络进行数据请求 */
	public void doRequest() {
		netSource.doRequest();
		
		

	}

}
