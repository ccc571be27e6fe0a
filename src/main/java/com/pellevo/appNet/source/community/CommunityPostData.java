/*
 * Reply holder for a page of topic posts, filled by JSON deserialization into list.
 */
package com.pellevo.appNet.source.community;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.HosBbsPostVo;

import java.util.List;

/**
 * 主题列表
 */
public class CommunityPostData extends AbstractNetData {
	
	public List<HosBbsPostVo> list;
	
}
