package com.pellevo.netbook;

import com.common.net.util.BaseReq;

/**
 * Adds a line to a member's talk with the doctors.
 */
public class TalkAddReq extends BaseReq {
    public String service = "ddyy.adv.common.talk.add";
    public String userId;// 会员ID
    public String content;// 内容

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
