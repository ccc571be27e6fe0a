/*
 * Common fields sent with every request: fixed client identifiers, an empty sign, and a random
 * value drawn once per object, so a reused request keeps the same random.
 */
package com.common.net.util;

import com.common.constants.Constants;

import java.io.Serializable;

/**
 * 请求实体基类：子类各自带 service 字段；每个请求带上客户端标识、随机数，以及登录后的 token
 */
public class BaseReq implements Serializable {

	public String spid = "android";
	public String oper = "patient";
	public String channel = "app";
	public String random = Constants.getRandom();
	public String sign = "";

	/**
	 * 登录后的 token：发出请求时才读取，所以先建好、重复使用的请求在换了账号后也带上当前的 token
	 */
	public String getToken() {
		return Constants.getToken();
	}
}
