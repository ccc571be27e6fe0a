/*
 * Request with a fixed service string and one public videoId.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class VideoCommentReq extends BaseReq{
	
	public String service = "ddyy.video.comment.pageVideoComment";
	
	public Integer videoId;

}
