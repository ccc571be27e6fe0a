/*
 * Posts the caller's RequestScheduleAddBean as a ScheduleAddReq and deserializes the JSON reply
 * straight into ScheduleAddData.
 */
package com.pellevo.appNet.source.schedule;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;
import com.pellevo.appNet.parameters.out.RequestScheduleAddBean;

public class ScheduleAddNetsouce extends AbstractNetSource {

	public RequestScheduleAddBean bean;

	@Override
	protected AbstractNetData parseResponse(byte[] response) {
		return parseData(response);
	}

	@Override
	protected Request createRequest() {
		return buildRequest();
	}

	protected ScheduleAddReq buildRequest() {
		ScheduleAddReq request = new ScheduleAddReq();
		// Replaces the request's default bean with the caller's. If bean was never set, null takes
		// its place.
		request.bean = bean;
		return request;
	}

	protected ScheduleAddData parseData(byte[] response) {
		return JsonUtile.deserialize(new String(response), ScheduleAddData.class);
	}

}
