/*
 * Paged registration order request for one patient. It uses pageNum rather than pageNo and starts
 * at page 1 with 10 items.
 */
package com.pellevo.appNet.source.order;

import com.common.net.util.BaseReq;

/**
 *挂号订单列表请求
 */
public class ShanghaiorderListReq  extends BaseReq {
   public String  service = "ddys.book.order.list";
    public String  patid;
    public int  pageNum=1;
    public int  pageSize=10;
}
