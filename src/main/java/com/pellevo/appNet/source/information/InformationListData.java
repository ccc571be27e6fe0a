/*
 * Response data for the information list call, carrying the returned HosNewsForum entries in list.
 */
package com.pellevo.appNet.source.information;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.HosNewsForum;

import java.util.List;

/**
 * @descrption 资讯列表
 */

public class InformationListData extends AbstractNetData {
	public List<HosNewsForum> list;
}
