/*
 * Builds a delete request from a patientId and a subPatientId. Both can be set directly or through
 * setters. createRequest delegates to buildRequest, which copies them into a new DelUserReq body.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

/**
 * 删除就诊人
 * 
 *
 */
public class DelUserNetsouce extends AbstractNetSource {

	public String patientId;
	public String subPatientId;

	@Override
	protected AbstractNetData parseResponse(byte[] result) {
		return parseData(result);
	}

	@Override
	protected Request createRequest() {
		return buildRequest();
	}

	/**
	 * Reads both IDs when called. Either one left unset is passed to the bean's setter as null.
	 */
	protected DelUserReq buildRequest() {
		DelUserReq delUserReq = new DelUserReq();
		delUserReq.delUserBean.setPatientId(patientId);
		delUserReq.delUserBean.setSubPatientId(subPatientId);
		return delUserReq;
	}

	protected DelUserData parseData(byte[] result) {

		return null;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public void setSubPatientId(String subPatientId) {
		this.subPatientId = subPatientId;
	}

}
