/*
 * Request to delete a patient, identified by the patient id and the bound patient id.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 删除就诊人请求
 */
public class DelMedicalManReq extends BaseReq {
	public String service = "ddyy.medical.pat.delete";
	public String  patId; //用户ID
	public String  bookPatId; //绑定就诊人ID
}
