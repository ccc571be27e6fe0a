/*
 * Request for a patient's consult list. It extends BaseReq with a service name, a public page
 * number that starts at 1, and a user id that reads 0 until set.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * 患者的咨询列表请求：pageNo 从 1 开始
 */
public class PatConsultListReq extends BaseReq {

    public String service = "ddyy.adv.consult.pat.list";
    public int pageNo = 1;

    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
