/*
 * Request whose only added field is its fixed service string.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class VideoIndexReq extends BaseReq{
	
	public String service = "ddyy.video.index";

}
