/*
 * Builds an ID-card check request from the public idcard and clientStr fields, which must be set
 * before getRequest runs. parseResp maps the reply JSON into an ObjectResult of LogingUserBean. It
 * copies user info, message, code and clientStr, or returns null when parsing gives null.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetSource;
import com.common.utile.JSONUtile;
import com.pellevo.appNet.parameters.base.ObjectResult;
import com.pellevo.appNet.parameters.in.LogingUserBean;

public class CheckIDCardNetsouce extends AbstractNetSource<CheckIDCardData, CheckIDCardReq> {
	/**
	 * 身份证号码
	 */
	public String idcard;
	public String clientStr;

	@Override
	protected CheckIDCardReq getRequest() {
		CheckIDCardReq req = new CheckIDCardReq();
		req.bean.setIdcard(idcard);
		req.bean.setClientStr(clientStr);
		return req;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected CheckIDCardData parseResp(byte[] data) {
		CheckIDCardData ret = null;
		// Bytes are decoded with the platform's default charset.
		String json = new String(data);
		ObjectResult<LogingUserBean> bean = (ObjectResult<LogingUserBean>) JSONUtile.json2Obj(json,
				ObjectResult.class, LogingUserBean.class);
		if (bean != null) {
			ret = new CheckIDCardData();
			ret.yhxx = bean.getYhxx();
			ret.msg=bean.getMsg();
			ret.code=bean.getCode();
			ret.clientStr=bean.getClientStr();
		}
		return ret;
	}
}
