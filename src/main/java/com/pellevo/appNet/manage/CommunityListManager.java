/*
 * Requests the community list for a hosid through CommunityListNetsouce. The listener overrides
 * message building, so success and failure messages are built with WHAT_COMMUNITY_SUCCES and
 * WHAT_COMMUNITY_FAILED, ignoring the what argument. Call setData with the hosid, then doRequest.
 */
package com.pellevo.appNet.manage;

import android.os.Message;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.community.CommunityListData;
import com.pellevo.appNet.source.community.CommunityListNetsouce;

public class CommunityListManager extends AbstractDataManager<CommunityListData> {

	private CommunityListNetsouce netSource = null;
	public static final int WHAT_COMMUNITY_SUCCES = 1; // 获取成功
	public static final int WHAT_COMMUNITY_FAILED = 2; // 获取失败
	/**
	 * Field initializers run after super(...) returns and before the rest of the constructor, so
	 * this listener already exists when the constructor hands it to the net source.
	 */
	private DataManagerListener listener = new DataManagerListener() {
		@Override
		protected Message buildSuccessMessage(int what, CommunityListData obj) {
			return super.buildSuccessMessage(WHAT_COMMUNITY_SUCCES, obj);
		}
		@Override
		protected Message buildFailedMessage(int what, CommunityListData obj) {
			return super.buildFailedMessage(WHAT_COMMUNITY_FAILED, obj);
		}
	};

	public CommunityListManager(DataManagerCallBack dataManagerCallBack) {
		super(dataManagerCallBack);
		netSource = new CommunityListNetsouce();
		netSource.setListener(listener);
	}
	
	public void setData(String hosid){
		netSource.hosid=hosid;
	}
	public void doRequest() {
		netSource.doRequest();
	}
}
