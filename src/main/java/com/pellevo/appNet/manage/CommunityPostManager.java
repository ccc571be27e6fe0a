/*
 * Loads pages of community posts for a hosid, optionally narrowed by forumId, through
 * CommunityPostNetsouce. doRequest always starts again from page 1, doNetRequest asks for the
 * following page, and onRestPage steps the page back without sending anything. Results are built
 * as messages coded WHAT_POST_SUCCES or WHAT_POST_FAILED.
 */
package com.pellevo.appNet.manage;

import android.os.Message;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.community.CommunityPostData;
import com.pellevo.appNet.source.community.CommunityPostNetsouce;

public class CommunityPostManager extends AbstractDataManager<CommunityPostData> {
	
	private CommunityPostNetsouce netSource = null;
	public static final int WHAT_POST_SUCCES = 5; // 获取成功
	public static final int WHAT_POST_FAILED = 6; // 获取失败
	private DataManagerListener listener = new DataManagerListener() {
		@Override
		protected Message buildSuccessMessage(int what, CommunityPostData obj) {
			return super.buildSuccessMessage(WHAT_POST_SUCCES, obj);
		}
		@Override
		protected Message buildFailedMessage(int what, CommunityPostData obj) {
			return super.buildFailedMessage(WHAT_POST_FAILED, obj);
		}
	};

	public CommunityPostManager(DataManagerCallBack dataManagerCallBack) {
		super(dataManagerCallBack);
		netSource = new CommunityPostNetsouce();
		netSource.setListener(listener);
	}
	
	public void setData(String hosid,String forumId){
		netSource.hosid=hosid;
		netSource.forumId=forumId;
	}
	/**
	 * Leaves forumId as an earlier two-argument call set it.
	 */
	public void setData(String hosid){
		netSource.hosid=hosid;
	}
	
	public void doRequest() {
		netSource.page=1;
		netSource.doRequest();
	}
	
	public void doNetRequest() {
		netSource.page=netSource.page+1;
		netSource.doRequest();
	}
	/**
	 * Undoes one doNetRequest step without going below 1: page 3 becomes 2, and page 1 stays 1.
	 */
	public void onRestPage() {
		if(netSource.page>1)
		netSource.page=netSource.page-1;
	}
}
