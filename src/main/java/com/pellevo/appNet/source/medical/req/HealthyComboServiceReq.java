/*
 * Paged list request with no filters. The empty constructor leaves the field defaults as they are,
 * so paging starts at page 1 with 10 items per page.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 微在线分页请求
 */
public class HealthyComboServiceReq extends BaseReq {
    public String service = "ddys.apiHealthyComboService.pagelist";
    public HealthyComboServiceReq() {

    }
    public int pageNo = 1;
    public int pageSize = 10;


}
