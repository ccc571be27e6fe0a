/*
 * Builds a registration request from the public name, ID type, ID number, mobile, password and
 * captcha fields, which must all be set before getRequest runs. parseResp maps the reply JSON into
 * an ObjectResult of LogingUserBean and copies its code, message, booking patient and token into
 * RegisterData.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetSource;
import com.common.utile.JSONUtile;
import com.pellevo.appNet.parameters.base.ObjectResult;
import com.pellevo.appNet.parameters.in.LogingUserBean;

public class RegisterNetsouce extends AbstractNetSource<RegisterData, RegisterReq> {

	/**
	 * 用户姓名
	 */
	public String patname;
	/**
	 * 证件类型
	 */
	public String idcardtype;
	/**
	 * 证件号码
	 */
	public String idcard;
	/**
	 * 手机
	 */
	public String mobileno;
	/**
	 * 密码
	 */
	public String pwd;
	/**
	 * 手机验证码
	 */
	public String captcha;

	@Override
	protected RegisterReq getRequest() {
		RegisterReq req = new RegisterReq();
		req.registerBean.setPatname(patname);
		req.registerBean.setIdcardtype(idcardtype);
		req.registerBean.setIdcard(idcard);
		req.registerBean.setMobileno(mobileno);
		// The pwd field is sent through the request bean's pass property.
		req.registerBean.setPass(pwd);
		req.registerBean.setCaptcha(captcha);
		return req;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected RegisterData parseResp(byte[] data) {
		RegisterData ret = null;
		String json = new String(data);
		ObjectResult<LogingUserBean> bean = (ObjectResult<LogingUserBean>) JSONUtile.json2Obj(json,
				ObjectResult.class, LogingUserBean.class);
		// A null parse result makes the whole method return null, so callers must handle a missing
		// RegisterData.
		if (bean != null) {
			ret = new RegisterData();
			ret.code = bean.getCode();
			ret.msg = bean.getMsg();
			ret.bookPatient = bean.getBookPatient();
			ret.token = bean.getToken();
		}
		return ret;
	}
}
