/*
 * Response filled from JSON by UserRateNetsouce, holding one userRateVo and a list of the same
 * type.
 */
package com.pellevo.appNet.source.doc;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.UserRateVo;

import java.util.List;

public class UserRateData extends AbstractNetData {
	/**
	 * 非什么情况都有这个
	 */
	public UserRateVo userRateVo;
	/**
	 *活动明细或什么情况都有这个
	 */
	public List<UserRateVo> list;
	
	

}
