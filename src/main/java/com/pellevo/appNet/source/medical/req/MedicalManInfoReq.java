/*
 * Request for one patient's details, identified by the string patId.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 就诊人详情请求
 */
public class MedicalManInfoReq extends BaseReq {
	
	public String service = "ddyy.medical.pat.info";
	public String patId;
}
