/*
 * A one-field request: the hospital id whose forums are wanted, beside the service name and
 * whatever BasePager contributes.
 */
package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.parameters.base.BasePager;

/**
 * Requests a hospital's community forums (子社区列表).
 */
public class CommunityBean extends BasePager {

	private static final long serialVersionUID = 1L;

	public String service = "ddyy.bbs.forum.list";

	private String hosid;

	public String getHosid() {
		return hosid;
	}

	public void setHosid(String hosid) {
		this.hosid = hosid;
	}
}
