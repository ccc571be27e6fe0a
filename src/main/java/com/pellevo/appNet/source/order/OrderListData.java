/*
 * Order list result: the inherited fields plus a list of BookOrderVo entries filled from the
 * response.
 */
package com.pellevo.appNet.source.order;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.data.BookOrderVo;

import java.util.List;

public class OrderListData  extends AbstractNetData{
	public List<BookOrderVo> list;//已完成订单

}
