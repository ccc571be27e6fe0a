package com.pellevo.appNet.source.community;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.HosBbsPostVo;

/**
 * 社区发帖
*/
public class CommunityAddPostData extends AbstractNetData{
	/**用户帖子信息*/
	public HosBbsPostVo data;
}
