/*
 * Request for a user's conversation list; userType defaults to 1, and only userId has a setter.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseReq;

public class TalkListReq extends BaseReq {
    public String service = "ddyy.adv.common.talk.list";
    public String userId;// 会员ID
    public String userType = "1";// 用户类型：（多会话时，需要传用户类型）1-会员 2-医生

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
