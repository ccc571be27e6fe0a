/*
 * Request bean extending BaseReq with a fixed service identifier and three public string fields
 * that stay null until set.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class AdBean extends BaseReq {

	public String service = "ddyy.book.adsetting.list";
	public String clientType;
	public String adType;
	public String adLayout;

}
