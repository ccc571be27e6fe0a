/*
 * Requests one page of schedules for a patient and deserializes the JSON reply into
 * ScheduleListData. The request body gets patId, page and a fixed service name.
 */
package com.pellevo.appNet.source.schedule;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

public class ScheduleListNetsouce extends AbstractNetSource {

	public boolean firstPage;
	public boolean isNexPage;
	public String limit;
	public int page;
	public Long patId;

	@Override
	protected AbstractNetData parseResponse(byte[] response) {
		return parseData(response);
	}

	@Override
	protected Request createRequest() {
		return buildRequest();
	}

	protected ScheduleListeReq buildRequest() {
		ScheduleListeReq request = new ScheduleListeReq();
		request.bean.setPatId(patId);
		request.bean.setPage(page);
		// The body names the service "appdocschedulelist", while the URL is the Constants.SEARVICE
		// address shared by each request class here.
		request.bean.setService("appdocschedulelist");
		return request;
	}

	protected ScheduleListData parseData(byte[] response) {
		return JsonUtile.deserialize(new String(response), ScheduleListData.class);
	}

}
