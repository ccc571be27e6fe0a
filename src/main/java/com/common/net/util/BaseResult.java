/*
 * Common reply envelope from which BaseManager reads code, msg and token. token and paginator are
 * private with getters only, so filling them relies on the parser's non-public field support
 * enabled in NetSource.
 */
package com.common.net.util;

import com.pellevo.appNet.parameters.in.Paginator;

import java.io.Serializable;

/**
 * 返回实体基类：code 为 "0" 表示成功，否则 msg 为错误说明；obj 为附带的结果，分页的返回带 paginator 或 hasNextPage、isFirstPage，登录、注册的返回带 token
 */
public class BaseResult implements Serializable {

	public String code;
	public String msg;
	public boolean succ;
	public Object obj;
	public boolean hasNextPage;
	public boolean isFirstPage;
	private String token;
	private Paginator paginator;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public boolean isSucc() {
		return succ;
	}

	public void setSucc(boolean succ) {
		this.succ = succ;
	}

	public String getToken() {
		return token;
	}

	public Paginator getPaginator() {
		return paginator;
	}
}
