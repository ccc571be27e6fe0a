/*
 * Reply holder for a posted comment, filled by JSON deserialization into data.
 */
package com.pellevo.appNet.source.community;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.HosBbsPostReplyVo;

/**
 * 发表评论
*/
public class CommunityPostReplyData extends AbstractNetData{
	public HosBbsPostReplyVo data;
}
