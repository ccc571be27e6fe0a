/*
 * Reply holder for the sub-community list, filled by JSON deserialization into list.
 */
package com.pellevo.appNet.source.community;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.HosBbsForum;

import java.util.List;

/**
 * 子社区列表
*/
public class CommunityListData extends AbstractNetData{
	public List<HosBbsForum> list;
}
