/*
 * Request for the recommendation list, with a preset filter and a page size of 1500.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseReq;

public class RecommendReq extends BaseReq {
    public String service = "ddyy.medical.recommend.list";
    public String isRecommend = "";
    public int pageSize = 1500;
}
