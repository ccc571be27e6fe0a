/*
 * Submits a new community post through CommunityAddPostNetsouce and passes the results to the
 * listener created here. The constructor wires the net source to that listener. setData stores the
 * post bean on the net source and doRequest sends it, so setData should come first.
 */
package com.pellevo.appNet.manage;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.parameters.out.CommunityAddPostBean;
import com.pellevo.appNet.source.community.CommunityAddPostData;
import com.pellevo.appNet.source.community.CommunityAddPostNetsouce;

public class CommunityAddPostManager extends AbstractDataManager<CommunityAddPostData> {

	private CommunityAddPostNetsouce netSource = null;
	private DataManagerListener listener = new DataManagerListener();

	public CommunityAddPostManager(DataManagerCallBack dataManagerCallBack) {
		super(dataManagerCallBack);
		netSource = new CommunityAddPostNetsouce();
		netSource.setListener(listener);
	}

	public void setData(CommunityAddPostBean bean) {
		netSource.bean = bean;
	}

	public void doRequest() {
		netSource.doRequest();
	}
}
