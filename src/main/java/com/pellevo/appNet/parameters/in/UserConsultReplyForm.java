/*
 * Serializable reply row whose fields are read through getters but written through setters that
 * are not always named after them. replyFaceUrl and sex have getters only, and nothing in the
 * class assigns them, so they are null on any instance built through its setters. The reply count
 * is held as an int and handed out as text.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;
import java.util.Date;

/**
 * 咨询回复实体：replyType 为 "1" 时是医生回复。
 * 详情页把咨询本身作为第一行时用 setCreateTime、setReplyImg、setReplierType、setReplyCount 填写，
 * 列表读的是同一份数据：replyTime、imageUri、replyType 和 getCount()
 */
public class UserConsultReplyForm implements Serializable {

    private static final long serialVersionUID = 1L;

    private String replyName;
    private String replyFaceUrl;
    private String sex;
    private String replyContent;
    private Date replyTime;
    private String imageUri;
    private String replyType;
    private String docTitle;
    private String docDeptName;
    private int replyCount;

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getReplyFaceUrl() {
        return replyFaceUrl;
    }

    public String getSex() {
        return sex;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public Date getReplyTime() {
        return replyTime;
    }

    /**
     * Writes replyTime, so getReplyTime returns this value; there is no separate createTime field.
     */
    public void setCreateTime(Date createTime) {
        this.replyTime = createTime;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setReplyImg(String replyImg) {
        this.imageUri = replyImg;
    }

    public String getReplyType() {
        return replyType;
    }

    public void setReplierType(String replierType) {
        this.replyType = replierType;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getDocDeptName() {
        return docDeptName;
    }

    public void setDocDeptName(String docDeptName) {
        this.docDeptName = docDeptName;
    }

    /**
     * 回复数，作为文字显示
     */
    public String getCount() {
        // String.valueOf gives the decimal text of the int, so 12 becomes "12", and an unset count
        // reads "0", never null.
        return String.valueOf(replyCount);
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }
}
