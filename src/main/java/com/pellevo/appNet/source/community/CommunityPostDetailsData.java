package com.pellevo.appNet.source.community;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.HosBbsPostVo;

/**
 * 主贴详情
*/
public class CommunityPostDetailsData extends AbstractNetData{
	/**用户帖子信息*/
	public HosBbsPostVo data;
	
}
