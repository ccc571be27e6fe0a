/*
 * Request with a fixed service string and the public comment fields userPortrait, nickName,
 * userId, videoId and commentContent.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class VideoCommentAddReq extends BaseReq{
	
	public String service = "ddyy.video.comment.add";
	
	public String userPortrait;
	
	public String nickName;
	
	public Integer userId;
	
	public Integer videoId;
	
	public String commentContent;

}
