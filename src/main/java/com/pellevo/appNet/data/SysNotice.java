/*
 * Holds one system notice: its title, body and time, the doctor's id, name and avatar, and the
 * consultation's id and status. Every field is a plain getter and setter pair with no checks, and
 * each one stays null until it is set.
 */
package com.pellevo.appNet.data;

import java.util.Date;

/**
 * 系统通知: a notice about one of the user's consultations, with the doctor who answered
 */
public class SysNotice {

    private String noticTitle;//通知标题
    private String noticeContent;//通知内容
    private Date createTime;//通知时间
    /**
     * Integer rather than int, so a notice with no doctor can hold null, and unboxing that null
     * value throws.
     */
    private Integer advDocId;//医生id
    private String docName;//医生姓名
    private String docAvatar;//医生头像
    private Integer advConsultId;//咨询id
    private String consultStatus;//咨询状态

    public String getNoticTitle() {
        return noticTitle;
    }

    public void setNoticTitle(String noticTitle) {
        this.noticTitle = noticTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * The Date is stored as given, not copied, so any later change the caller makes to it shows
     * here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getAdvDocId() {
        return advDocId;
    }

    public void setAdvDocId(Integer advDocId) {
        this.advDocId = advDocId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocAvatar() {
        return docAvatar;
    }

    public void setDocAvatar(String docAvatar) {
        this.docAvatar = docAvatar;
    }

    public Integer getAdvConsultId() {
        return advConsultId;
    }

    public void setAdvConsultId(Integer advConsultId) {
        this.advConsultId = advConsultId;
    }

    public String getConsultStatus() {
        return consultStatus;
    }

    public void setConsultStatus(String consultStatus) {
        this.consultStatus = consultStatus;
    }
}
