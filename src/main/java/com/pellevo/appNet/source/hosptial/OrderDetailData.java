/*
 * Result type of OrderDetailNetsouce.parseResponse26, holding a single BookOrder in obj.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.pellevo.netbook.BookOrder;

public class OrderDetailData extends AbstractNetData {

    public BookOrder obj;

}
