package com.pellevo.appNet.source.consult;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.UserConsultForm;

/**
 * 添加咨询
*/
public class AddConsultData extends AbstractNetData{
	/**对话框信息*/
	public UserConsultForm data;
}
