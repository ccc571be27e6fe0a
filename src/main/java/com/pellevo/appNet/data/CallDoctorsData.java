/*
 * Response data whose public list field carries BookDocVo doctor entries.
 */
package com.pellevo.appNet.data;

import com.common.net.AbstractNetData;
import com.pellevo.netbook.BookDocVo;

import java.util.List;

public class CallDoctorsData extends AbstractNetData {
	
	public List<BookDocVo> list;
}
