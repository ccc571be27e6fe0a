/*
 * Request holding the preset service name and a string isHot value. Both are public fields with no
 * accessors.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class PopularDepartmentBean extends BaseReq {

	public String service = "ddyy.book.dept.gb.index.list";
	
	/**是否热门*/
	public String isHot;

}
