package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 保存就诊人请求
 */
public class UpdateMedicalManReq extends BaseReq {
	public String service = "ddyy.medical.pat.update";
	/**
	 * Same fields as AddMedicalManReq plus patId, which add requests never carry.
	 */
	public String  patId; //用户ID
	public String  patientName;//真实姓名
	public String  patientCardType;  //证件类型
	public String  patientCardNo;  //证件号码
	public String  patientSex; //用户性别
	public String  patientMobile; //电话号码
	public String  maritalStatus; //婚否
	public String  bookPatId; //绑定就诊人ID
}
