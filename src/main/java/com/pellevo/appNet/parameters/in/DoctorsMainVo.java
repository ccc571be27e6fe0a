/*
 * Adds a single BookDocVo, held as obj, to the fields inherited from BaseResult, with a plain
 * getter and setter and no checks.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseResult;
import com.pellevo.netbook.BookDocVo;

import java.io.Serializable;

public class DoctorsMainVo extends BaseResult implements Serializable{
	
	private BookDocVo obj;
	public BookDocVo getObj() {
		return obj;
	}
	public void setObj(BookDocVo obj) {
		this.obj = obj;
	}
}
