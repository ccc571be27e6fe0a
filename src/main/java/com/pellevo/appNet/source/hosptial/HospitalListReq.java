package com.pellevo.appNet.source.hosptial;

import com.common.net.util.BaseReq;

/**
 * 医院列表请求
 */
public class HospitalListReq extends BaseReq {
    //接口编码
    public String service = "ddys.hos.hos.list";
    //区域id
    public String regionAreaId;
    //城市id
    public String cityAreaId;
}
