/*
 * Request for the package linked to one service. The comboId field is an Integer, so it stays null
 * unless set.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 健检服务关联的套餐
 */
public class HealthyComboServiceInfoReq extends BaseReq {
    public String service = "ddys.apiHealthyComboService.info";

    public Integer comboId; //微在线ID

}
