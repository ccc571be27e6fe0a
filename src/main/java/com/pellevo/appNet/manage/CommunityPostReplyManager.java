/*
 * Sends a reply to a community post through CommunityPostReplyNetsouce and builds the outcome as
 * messages coded WHAT_POST_R_SUCCES or WHAT_POST_R_FAILED. The two setData overloads fill separate
 * fields on the same net source, so a caller can set the target ids and the reply text in either
 * order. doRequest then sends whatever those fields hold.
 */
package com.pellevo.appNet.manage;

import android.os.Message;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.community.CommunityPostReplyData;
import com.pellevo.appNet.source.community.CommunityPostReplyNetsouce;

public class CommunityPostReplyManager extends
		AbstractDataManager<CommunityPostReplyData> {

	private CommunityPostReplyNetsouce netSource = null;
	public static final int WHAT_POST_R_SUCCES = 3; // 获取成功
	public static final int WHAT_POST_R_FAILED = 4; // 获取失败
	private AbstractDataManager<CommunityPostReplyData>.DataManagerListener listener = new DataManagerListener() {
		@Override
		protected Message buildSuccessMessage(int what, CommunityPostReplyData obj) {
			return super.buildSuccessMessage(WHAT_POST_R_SUCCES, obj);
		}
		@Override
		protected Message buildFailedMessage(int what, CommunityPostReplyData obj) {
			return super.buildFailedMessage(WHAT_POST_R_FAILED, obj);
		}
	};
	public CommunityPostReplyManager(DataManagerCallBack dataManagerCallBack) {
		super(dataManagerCallBack);
		netSource = new CommunityPostReplyNetsouce();
		netSource.setListener(listener);
	}
	
	/**
	 * replyReplyId is set on every call, so passing null replaces any earlier value.
	 */
	public void setData(String hosid,Long postId,Long replyReplyId){
		netSource.hosid=hosid;
		netSource.postId=postId;
		netSource.replyReplyId=replyReplyId;
	}
	public void setData(String replyContent){
		netSource.replyContent=replyContent;
	}
	
	public void doRequest() {
		netSource.doRequest();
	}
}
