/*
 * Request for one package's details, keyed by a string id.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 体检详情
 */
public class PackageDetailsReq extends BaseReq {
	
	public String service ="ddyy.medical.combo.detail";
	public String id;
}
