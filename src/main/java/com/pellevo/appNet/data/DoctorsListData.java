/*
 * Response data holding BookDocVo entries in obj, which is public and also reachable through
 * getObj and setObj on the same field.
 */
package com.pellevo.appNet.data;

import com.common.net.AbstractNetData;
import com.pellevo.netbook.BookDocVo;

import java.util.List;

public class DoctorsListData extends AbstractNetData {

	public List<BookDocVo> obj;

	public List<BookDocVo> getObj() {
		return obj;
	}

	public void setObj(List<BookDocVo> obj) {
		this.obj = obj;
	}
}
