package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 再次下单请求
 *
 */
public class SbubmitMedicalOrdersReq extends BaseReq {

	public String service = "ddyy.medical.order.commit";

	/**
	 * Combo and organization each carry an id and a name; callers fill both of each pair.
	 */
	public String  comboId;//套餐id
	public String  comboName;//套餐名称
	public String  orgId;//机构编号
	public String  orgName;//机构名字
	public String  bookPatId; //用户ID
	public String  medicalPerson; //体检人名称
	public String  medicalTel; //手机号码
	public String  medicalDate; //体检时间
	public String  medicalIdcard;//  身份证号码
	public String  visitPatId;//就诊人id

}
