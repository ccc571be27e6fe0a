/*
 * Builds a YyghYsxxReq from docId and deptId, then decodes the reply bytes with the default
 * charset and maps them into YyghYsxxData through JsonUtile.
 */
package com.pellevo.appNet.source.doc;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

public class YyghYsxxNetsouce extends AbstractNetSource{

	/**
	 * A boxed Long, so an unset docId reaches setDocId as null.
	 */
	public Long docId;
	public String deptId;
	
	@Override
	protected AbstractNetData parseResponse(byte[] data) {
		return parseData(data);
	}

	@Override
	protected Request createRequest() {
		return buildRequest();
	}
	
	
	protected YyghYsxxReq buildRequest() {
		YyghYsxxReq req=new YyghYsxxReq();
		req.yyghBean.setDocId(docId);
		req.yyghBean.setDeptId(deptId);
		return req;
	}
	

	protected YyghYsxxData parseData(byte[] data) {
		return JsonUtile.deserialize(new String(data), YyghYsxxData.class);
	}

}
