/*
 * Response data carrying a single BookDocVo in the public field obj.
 */
package com.pellevo.appNet.data;

import com.common.net.AbstractNetData;
import com.pellevo.netbook.BookDocVo;

public class DoctorsMainData extends AbstractNetData {
	public BookDocVo obj;
}
