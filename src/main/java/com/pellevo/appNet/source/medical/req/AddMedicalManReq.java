/*
 * Request body for adding a patient. It holds a fixed service name plus the patient's identity,
 * contact and marital fields, all of them strings that stay null until set.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 添加就诊人请求
 */
public class AddMedicalManReq extends BaseReq {
	public String service = "ddyy.medical.pat.add";
	public String  patientName;//真实姓名
	public String  patientCardType;  //证件类型
	public String  patientCardNo;  //证件号码
	public String  patientSex; //用户性别
	public String  patientMobile; //电话号码
	public String  maritalStatus; //婚否
	public String  bookPatId; //绑定就诊人ID
	
}
