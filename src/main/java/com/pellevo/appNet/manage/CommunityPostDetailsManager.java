/*
 * Fetches one community post's details, keyed by hosid and postId, through
 * CommunityPostDetailNetsouce. The listener builds success and failure messages with
 * WHAT_POST_D_SUCCES or WHAT_POST_D_FAILED, ignoring the what argument it gets. setData stores
 * both keys on the net source and doRequest reads them, so setData goes first.
 */
package com.pellevo.appNet.manage;

import android.os.Message;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.community.CommunityPostDetailNetsouce;
import com.pellevo.appNet.source.community.CommunityPostDetailsData;

public class CommunityPostDetailsManager extends AbstractDataManager<CommunityPostDetailsData> {

	private CommunityPostDetailNetsouce netSource = null;
	public static final int WHAT_POST_D_SUCCES = 1; // 获取成功
	public static final int WHAT_POST_D_FAILED = 2; // 获取失败
	private DataManagerListener listener = new DataManagerListener() {
		@Override
		protected Message buildSuccessMessage(int what, CommunityPostDetailsData obj) {
			return super.buildSuccessMessage(WHAT_POST_D_SUCCES, obj);
		}
		@Override
		protected Message buildFailedMessage(int what, CommunityPostDetailsData obj) {
			return super.buildFailedMessage(WHAT_POST_D_FAILED, obj);
		}
	};
	public CommunityPostDetailsManager(DataManagerCallBack dataManagerCallBack) {
		super(dataManagerCallBack);
		netSource = new CommunityPostDetailNetsouce();
		netSource.setListener(listener);
	}
	
	/**
	 * Both values are written on every call, so passing a null postId replaces any earlier one.
	 */
	public void setData(String hosid,Long postId){
		netSource.hosid=hosid;
		netSource.postId=postId;
	}
	public void doRequest() {
		netSource.doRequest();
	}
}
