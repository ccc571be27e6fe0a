/*
 * Loads appointment doctor detail data through a YyghYsxxNetsouce rather than Retrofit. The
 * constructor creates the net source and attaches a listener that rewrites the message code to 25
 * on success and 26 on failure. setData writes the ids straight onto the net source, and doRequest
 * delegates to it.
 */
package com.pellevo.appNet.manage;

import android.os.Message;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.doc.YyghYsxxData;
import com.pellevo.appNet.source.doc.YyghYsxxNetsouce;

/**
 * 预约挂号-预约详情-预约详情主页json
 */
public class YyghYsxxDataManager extends AbstractDataManager<YyghYsxxData>{
	
	public static final int WHAT_YSJJ_SUCCESS=25;
	public static final int WHAT_YSJJ_FAILED=26;
	
	private YyghYsxxNetsouce netSource=null;
	
	/**
	 * Field initializers run before the constructor body, so this is already non-null when the
	 * constructor attaches it.
	 */
	private DataManagerListener listener=new DataManagerListener(){
		@Override
		protected Message buildSuccessMessage(int what, YyghYsxxData t) {
			return super.buildSuccessMessage(WHAT_YSJJ_SUCCESS, t);
		}
		@Override
		protected Message buildFailedMessage(int what, YyghYsxxData t) {
			return super.buildFailedMessage(WHAT_YSJJ_FAILED, t);
		}
	};

	public YyghYsxxDataManager(DataManagerCallBack callback) {
		super(callback);
		netSource=new YyghYsxxNetsouce();
		netSource.setListener(listener);
	}

	public void setData(Long docId, String deptId) {
		netSource.docId=docId;
		netSource.deptId=deptId;
	}
	
	/**
	 * Leaves deptId at whatever an earlier call set.
	 */
	public void setData(Long docId) {
		netSource.docId=docId;
	}

	public void doRequest() {
		netSource.doRequest();
	}
}
