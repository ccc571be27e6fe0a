/*
 * Request with a fixed service string; searchText is public and also has a setter, and both write
 * the same field.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class VideoSearchReq extends BaseReq{
	
	public String service = "ddyy.video.search";
	
	
	public String searchText;

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}
}
