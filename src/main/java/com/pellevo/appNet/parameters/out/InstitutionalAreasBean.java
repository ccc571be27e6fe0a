/*
 * Request with no fields beyond the public preset service name "ddys.medical.area.citylist".
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class InstitutionalAreasBean extends BaseReq{

	public String service = "ddys.medical.area.citylist";
	
}
