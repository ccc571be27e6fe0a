/*
 * Order response, a BaseResult subclass carrying one BookOrder in obj, which stays null until
 * setObj is called.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseResult;
import com.pellevo.netbook.BookOrder;

import java.io.Serializable;

public class OrderResult extends BaseResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private BookOrder obj;//订单信息

	public BookOrder getObj() {
		return obj;
	}

	public void setObj(BookOrder obj) {
		this.obj = obj;
	}

}
