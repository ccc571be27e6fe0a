/*
 * Same fields as VideoCollectRecordAddReq, differing only in its fixed service string.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class VideoCollectRecordCancelReq extends BaseReq{
	
	public String service = "ddyy.video.collect.record.cancel";
	
	public Integer userId;
	
	public Integer videoId;

}
