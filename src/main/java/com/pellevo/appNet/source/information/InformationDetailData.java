/*
 * Response data for the information detail call, holding one HosNewsVo in obj.
 */
package com.pellevo.appNet.source.information;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.HosNewsVo;

/**
 * @descrption 资讯详情
 */

public class InformationDetailData extends AbstractNetData {
	
	public HosNewsVo obj;

}
