package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * 共病科室列表
 */
public class GbdeptListReq extends BaseReq {
	/**
	 * 接口名称 {@value} 默认填写
	 */
	public String service = "";
}
