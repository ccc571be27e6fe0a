/*
 * Response data holding a list of BookRateVo entries plus a separate int obj that defaults to 0.
 */
package com.pellevo.appNet.data;

import com.common.net.AbstractNetData;
import com.pellevo.netbook.BookRateVo;

import java.util.List;

public class EvaluationListData extends AbstractNetData {


	public List<BookRateVo> list;
	public int obj;

}
