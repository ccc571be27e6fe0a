package com.pellevo.appNet.source.consult;

import com.common.net.AbstractNetData;

/**
 * 咨询回复
*/
public class MsgReplyData extends AbstractNetData{
	
	
}
