/*
 * Serializable carrier for one push or reply notification: doctor id, raw JSON info, push and
 * message types, consult id, and who replied under what name.
 */
package com.pellevo.netbook;

import java.io.Serializable;

public class Params implements Serializable{

    private String docId;
    /**
     * Kept as an unparsed JSON string; this class never reads its contents.
     */
    private String info;// JSON 字符串
    private String pushType;//消息类型
    private String consultId;//问诊单id
    private String replier;//  回复人 P -   T -  支持标签的话，存前端方便区分
    private String replyName;//回复人名称 userNick  docName  支持标签的话，存前端方便区分
    /**
     * The field name is capitalized while the accessors form the msgType bean property, so
     * field-based and property-based mappers see names that differ in case.
     */
    private String MsgType;// 消息类型
    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushType() {
        return pushType;
    }

    public void setReplier(String replier) {
        this.replier = replier;
    }

    public String getReplier() {
        return replier;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getReplyName() {
        return replyName;
    }

    /**
     * Assigns without this because the lowercase parameter does not shadow the capitalized field.
     */
    public void setMsgType(String msgType) {
        MsgType = msgType;
    }

    public String getMsgType() {
        return MsgType;
    }
}
