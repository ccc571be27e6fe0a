package com.pellevo.appNet.source.hosptial;

import com.common.net.util.BaseReq;

/**
 *  科室列表请求参数
 */
public class ShanghaiDepartListReq extends BaseReq {

    //接口编码
    public String service="ddys.hos.dept.first.sec.list";
    //医院id
    public String yyid;
}
