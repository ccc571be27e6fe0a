/*
 * Posts a PushReq carrying pushId and turns the JSON reply into PushData. The AbstractNetSource
 * hooks createRequest and parseResponse only delegate to buildRequest and parseData.
 */
package com.pellevo.appNet.source.push;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;
import com.pellevo.appNet.parameters.base.BaseResult;

public class PushNetsouce extends AbstractNetSource {

	public String pushId;
	public String token;

	@Override
	protected AbstractNetData parseResponse(byte[] response) {
		return parseData(response);
	}

	@Override
	protected Request createRequest() {
		return buildRequest();
	}

	protected PushReq buildRequest() {
		PushReq request = new PushReq();
		request.bean.setPushId(pushId);
		return request;
	}

	protected PushData parseData(byte[] response) {
		BaseResult result = JsonUtile.deserialize(new String(response), BaseResult.class);
		PushData data = null;
		// If the reply does not deserialize, null is returned. Otherwise only code, msg and succ
		// are copied, and the data list stays null.
		if (result != null) {
			data = new PushData();
			data.code = result.getCode();
			data.msg = result.getMsg();
			data.succ = result.isSucc();

		}
		return data;
	}

}
