/*
 * Supplies request and response handling for a rating query. createRequest builds a UserRateReq
 * whose UserAccessBean receives hosId, deptIds and docId, and parseResponse maps the reply bytes
 * into UserRateData.
 */
package com.pellevo.appNet.source.doc;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

public class UserRateNetsouce extends AbstractNetSource {
	public String docId;
	public String hosId;
	public  boolean isNexPage;
	public  int page;
	public  boolean firstPage;

	public String deptIds;

	@Override
	protected AbstractNetData parseResponse(byte[] data) {
		return parseData(data);
	}

	@Override
	protected Request createRequest() {
		return buildRequest();
	}
	
	
	protected UserRateReq buildRequest() {
		UserRateReq req = new UserRateReq();
		req.userAccessBean.hosId = hosId;
		req.userAccessBean.deptIds = deptIds;
		req.userAccessBean.docId = docId;
		
	
		return req;
	}
	
	
	protected UserRateData parseData(byte[] data) {
		// Decodes the bytes with the platform default charset before JsonUtile maps the text onto
		// UserRateData.
		return JsonUtile.deserialize(new String(data), UserRateData.class);
	}


}
