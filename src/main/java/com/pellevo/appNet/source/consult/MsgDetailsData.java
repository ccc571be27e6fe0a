/*
 * Serializable holder that pairs a consultation with its list of replies, with plain getters and
 * setters over the two public fields.
 */
package com.pellevo.appNet.source.consult;

import com.pellevo.appNet.parameters.in.UserConsultForm;
import com.pellevo.appNet.parameters.in.UserConsultReplyForm;

import java.io.Serializable;
import java.util.List;

public class MsgDetailsData implements Serializable {
	
	public UserConsultForm obj;
	
	/**
	 * Null until it is set, so check it before iterating.
	 */
	public List<UserConsultReplyForm> list;
	
	public UserConsultForm getObj() {
		return obj;
	}

	public void setObj(UserConsultForm obj) {
		this.obj = obj;
	}

	public List<UserConsultReplyForm> getList() {
		return list;
	}

	public void setList(List<UserConsultReplyForm> list) {
		this.list = list;
	}

	
}
