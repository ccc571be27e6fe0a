/*
 * Result type that adds to BaseResult one UserConsultForm and a list of UserConsultReplyForm
 * entries, each with a plain getter and setter.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ConsultListDetailResult extends BaseResult implements Serializable{
	private static final long serialVersionUID = 1L;
	private List<UserConsultReplyForm> list;
	private UserConsultForm obj;

	/**
	 * Second reader for obj that returns exactly what getObj returns; under JavaBeans naming it
	 * also forms a read-only property userConsultForm.
	 */
	public UserConsultForm getUserConsultForm() {
		return obj;
	}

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
