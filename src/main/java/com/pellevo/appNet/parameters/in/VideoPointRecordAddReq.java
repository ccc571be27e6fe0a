/*
 * Request with a fixed service string and public userId and videoId.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class VideoPointRecordAddReq extends BaseReq{
	
	public String service = "ddyy.video.point.record.add";
	
	public Integer userId;
	
	public Integer videoId;

}
