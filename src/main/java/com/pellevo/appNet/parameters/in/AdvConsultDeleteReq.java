/*
 * Delete request that names a consultation by consultId and its user by userId; both are ints that
 * read 0 until set, and the service name is preset on every instance.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * 删除咨询请求
 */
public class AdvConsultDeleteReq extends BaseReq {

    public String service = "ddyy.adv.consult.delete";

    private int userId;
    private int consultId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getConsultId() {
        return consultId;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }
}
