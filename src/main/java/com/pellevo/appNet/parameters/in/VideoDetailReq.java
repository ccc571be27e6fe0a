/*
 * Request with a fixed service string plus public videoId and userId.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class VideoDetailReq extends BaseReq{
	
	public String service = "ddyy.video.info.detail";
	
	public Integer videoId;
	public Integer userId;
	
}
