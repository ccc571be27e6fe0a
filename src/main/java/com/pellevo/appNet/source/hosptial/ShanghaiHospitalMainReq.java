package com.pellevo.appNet.source.hosptial;

import com.common.net.util.BaseReq;

/**
 * 医院主页请求实体类
 */
public class ShanghaiHospitalMainReq extends BaseReq {
    //接口编码
    public String service = "ddys.hos.hos.info";
    //医院id
    public String yyid;
}
