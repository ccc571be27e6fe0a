/*
 * Request carrying only its preset service name, which is public and can be reassigned.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class FindDiseaseReq extends BaseReq {
    public String service="ddys.apiSysDiseaseService.diseaseList";
}
