/*
 * Holds only the hospital id beside the service name; hosid is null until set.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Requests a hospital's news forums (资讯列表).
 */
public class InformationBean extends BaseReq {

	public String service = "ddyy.book.news.forum.list";

	private String hosid;

	public String getHosid() {
		return hosid;
	}

	public void setHosid(String hosid) {
		this.hosid = hosid;
	}
}
