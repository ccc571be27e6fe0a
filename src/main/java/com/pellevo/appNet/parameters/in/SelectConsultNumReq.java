/*
 * Request with a fixed service string and one public userId field.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class SelectConsultNumReq extends BaseReq {
    public String service = "ddyy.book.consult.month.count";
    public String userId;
}
