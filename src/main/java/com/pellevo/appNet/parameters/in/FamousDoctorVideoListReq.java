/*
 * Paged list request: pageNo starts at 1, pageSize at 10, and userId at 0 until set.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class FamousDoctorVideoListReq extends BaseReq {
    public String service="ddyy.video.collect.record.list";
    public int userId;
    public int pageNo=1;
    public int pageSize=10;
}
