/*
 * Base for one network call. doRequest builds the request through createRequest and runs it on the
 * shared thread pool, and the task calls onSucess or onFailed on that worker thread. Parsed
 * replies are routed by code to the listener, which must be set before doRequest.
 */
package com.common.net;

import com.common.constants.ClientInfo;
import com.common.net.able.Request;
import com.common.net.thread.NetSourceThreadPool;

/**
 * 请求基类 所有请求的都要继承此类
 */
public abstract class AbstractNetSource<T extends AbstractNetData, V extends Request<?>>
		implements NetSourceTask.OnReslutListener {

	private NetSourceListener<T> listener = null;
	private static NetSourceThreadPool mMessageManager ;
	
	@Override
	public final void onSucess(byte[] responses) {
		try {
			T obj = parseResponse(responses);
			// A non-null body that parses to null is a data error. If both are null, reading
			// obj.code throws, and the catch reports WHAT_LIST_DATA_EMPTY, as it also does for a
			// null code or any parse exception.
			if (obj == null && responses != null) {
				listener.sendMessage(
						AbstractDataManager.WHAT_DATAERR, obj);
			} else {

				// "0" means success and the two codes below go out as WHAT_TOKEN; any other code
				// is a failure.
				if (obj.code.equals("0")) {
					listener.sendMessage(
							AbstractDataManager.WHAT_SUCCESS, obj);
				} else if(obj.code.equals("00000010") || obj.code.equals("00000009") ){
					listener.sendMessage(
							AbstractDataManager.WHAT_TOKEN, obj);
					
				}else {
					listener.sendMessage(
							AbstractDataManager.WHAT_FAILED, obj);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			listener.sendMessage(
					AbstractDataManager.WHAT_LIST_DATA_EMPTY,
					null);
		}

	}

	@Override
	public void onFailed(int status, String msg) {
		if (listener != null) {
			listener.sendMessage(AbstractDataManager.WHAT_LINK_SERVE_ERROR, null, msg);
		}
	}

	public void setListener(NetSourceListener<T> l) {
		listener = l;
	}

	/**
	 * 请求解析主方法
	 * @param response
	 * @return
	 */
	protected abstract T parseResponse(byte[] response);

	/**
	 * 创键请求方法
	 * @return
	 */
	protected abstract V createRequest();

	//获取数据
	public final void doRequest() {
		// When networkType is 0, this reports WHAT_NETERR at once without using the pool.
		if(ClientInfo.getInstance().networkType == 0){
			if (listener != null) {
				listener.sendMessage(AbstractDataManager.WHAT_NETERR, null, "无网络");
			}
		} else {
			mMessageManager = NetSourceThreadPool.getInstance();
			V v = createRequest();
			NetSourceTask<V> messageTask = new NetSourceTask<V>(this,v);
			mMessageManager.execute(messageTask);
		}

	}

}
