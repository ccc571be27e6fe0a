/*
 * Request for one consult's replies, keyed by consult id and user id.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseReq;

public class ReplyListReq extends BaseReq {
    public String service = "ddyy.adv.consult.reply.list";
    public String consultId;//问诊单id
    public String userId;// 会员id/医生Id
}
