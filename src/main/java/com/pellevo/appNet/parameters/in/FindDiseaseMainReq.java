/*
 * Request with a preset service name and a diseaseId string that is public and also reachable
 * through its getter and setter.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * 病种首页   接口
 * 参数 病种id
 *
 */
public class FindDiseaseMainReq extends BaseReq {
    public String service="ddys.apiDiseaseHomeService.home";
    public String diseaseId;

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }
}
