/*
 * Request for one organization's details, keyed by a numeric id that defaults to 0.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 机构详情
 */
public class AgencyDetailsReq extends BaseReq {
	
	public String service = "ddyy.medical.org.detail";
	public int id;//机构id
}
