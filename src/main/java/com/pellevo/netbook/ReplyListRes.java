/*
 * Result of a reply-list call: the consult itself in obj and its replies in consultReplyList, both
 * null until set.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ReplyListRes extends BaseResult implements Serializable {

    public AdvConsultVo obj;

    public List<AdvConsultReply> getConsultReplyList() {
        return consultReplyList;
    }

    public void setConsultReplyList(List<AdvConsultReply> consultReplyList) {
        this.consultReplyList = consultReplyList;
    }

    /**
     * Declared after its accessors; field order in Java does not affect them.
     */
    public List<AdvConsultReply> consultReplyList;

    public AdvConsultVo getObj() {
        return obj;
    }

    public void setObj(AdvConsultVo obj) {
        this.obj = obj;
    }

    /**
     * Prints the reply list before obj, relying on each element's own toString.
     */
    @Override
    public String toString() {
        return "ReplyListRes{" +
                "consultReplyList=" + consultReplyList +
                ", obj=" + obj +
                '}';
    }
}
