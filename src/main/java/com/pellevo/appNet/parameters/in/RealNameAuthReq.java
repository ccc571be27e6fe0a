/*
 * Real-name authentication request that extends BaseRequest rather than BaseReq, with every field
 * a public String that callers fill directly.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseRequest;

/**
 * 实名认证请求
 */
public class RealNameAuthReq extends BaseRequest {

    public String service = "ddys.book.patient.realNameAuth";
    public String  patientId;//患者ID
    public String patientName;//姓名
    public String famousRaceCode;//民族标码
    public String patientCardNo;//身份证号
    public String idcardStartDate;//	身份证证件有效期开始日期
    public String idcardStopDate;//身份证证件有效期结束日期
}
