/*
 * Response mapped from JSON by YyghYsxxNetsouce: favourite markers as Strings plus a DoctorVo in
 * info.
 */
package com.pellevo.appNet.source.doc;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.DoctorVo;

public class YyghYsxxData extends AbstractNetData{
	
	/**
	 * 是否收藏//为0时，未被收藏，为1时，已被收藏
	 */
	public String favoriteId;
	/**
	 *前台调用接口时，应当缓存此值，在执行收藏或者取消收藏的时候用到
	 */
	public String fid;
	
	public DoctorVo info;

}
