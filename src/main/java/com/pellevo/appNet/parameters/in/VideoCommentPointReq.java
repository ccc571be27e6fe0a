/*
 * Request with a fixed service string that names a videoCommentId and its videoId.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class VideoCommentPointReq extends BaseReq{
	
	public String service = "ddyy.video.comment.point";
	
	public Integer videoCommentId;
	
	public Integer videoId;

}
