/*
 * Request with a fixed service string and public userId and videoId, both null until set.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class VideoCollectRecordAddReq extends BaseReq{
	
	public String service = "ddyy.video.collect.record.add";
	
	public Integer userId;
	
	public Integer videoId;

}
