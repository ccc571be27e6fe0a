package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 团检咨询
 */
public class CorporationReq extends BaseReq {

	public String service = "ddyy.medical.order.team.commit";

	public String  orgName;//公司名称
	public String  contactUnit;//所在单位
	public String  contacts;//联系人
	public String  medicalTel;//电话
	public String  medicalDate;//体检时间
	/**
	 * Head count and unit price are held as strings, so callers format the numbers before setting
	 * them.
	 */
	public String  medicalCount; //体检人数
	public String  remark;//备注
	public String  bookPatId;//就诊人id
	public String  unitPrice;//单 价

}
