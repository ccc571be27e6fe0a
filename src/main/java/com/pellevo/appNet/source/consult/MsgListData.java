/*
 * Holds the consultations returned for the consultation list, in list.
 */
package com.pellevo.appNet.source.consult;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.UserConsultForm;

import java.util.List;

/**
 * 我的咨询
*/
public class MsgListData extends AbstractNetData{
	
	public List<UserConsultForm> list;
	
}
