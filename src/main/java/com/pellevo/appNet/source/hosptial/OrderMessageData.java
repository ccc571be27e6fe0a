/*
 * Result type of OrderMessageNetsouce.parseResponse27, with a public list of BookNum entries.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.pellevo.netbook.BookNum;

import java.util.List;

public class OrderMessageData extends AbstractNetData {

    public List<BookNum> list;
}
