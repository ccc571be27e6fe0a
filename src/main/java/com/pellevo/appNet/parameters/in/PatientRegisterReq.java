/*
 * Registration request for loginName, password, captcha and refereeCode; isNewVersion starts as
 * "1".
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * 注册请求
 */
public class PatientRegisterReq extends BaseReq {

	public String service = "ddys.book.patient.register.v2";

	public String loginName;
	public String password;
	public String captcha;
	public String refereeCode;
	public String isNewVersion = "1";
}
