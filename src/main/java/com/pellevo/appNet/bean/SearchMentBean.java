/*
 * Request with no parameters of its own beyond a preset service name.
 */
package com.pellevo.appNet.bean;

import com.common.net.util.BaseReq;

public class SearchMentBean extends BaseReq {
    public String service="ddyy.book.dept.gb.first.second.list";

}
