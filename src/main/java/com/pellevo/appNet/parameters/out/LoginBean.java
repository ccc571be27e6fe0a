package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Login request: the account and its MD5 password; LoginDataManager and LoginNetsouce set the fields directly.
 */
public class LoginBean extends BaseReq {

	public String service = "ddyy.book.patient.login";

	/** 登录账号（手机号或证件号） */
	public String loginName;
	/** 密码（MD5） */
	public String password;
	/** 登录方式：1 手机号，2 证件号 */
	public String loginType;

	public String idcard;
	public String pass;
	public String hosId;
	/** 就诊卡号或者医保卡号 */
	public String patientCardNo;
}
