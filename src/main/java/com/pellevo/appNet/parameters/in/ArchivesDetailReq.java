package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * 功能描述:档案详情
 */
public class ArchivesDetailReq extends BaseReq{
    // 档案ID
    public Integer id;

    /**
     * 服务请求地址
     */
    public String service = "ddys.apiAdvDocPatientService.archivesDetail";
}
