/*
 * Patient-list request that can be narrowed by name, card number, mobile or user id. It asks for
 * 50 entries per page, more than the 10 used by several other list requests here.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 就诊人列表
 */
public class MedicalMainListReq extends BaseReq {
	
	public String service = "ddyy.medical.pat.list.v2";
	public String patientName;  //真实姓名
	public String patientCardNo;  //证件号
	public String patientMobile;  //手机号
	public String bookPatId;  //用户ID
	public int pageNo=1;  //页码
	public int pageSize=50;
}
