/*
 * Serializable consult record. It holds who asked (user id, two name fields, sex, avatar), the
 * department (two department names), the question text and one image address, two timestamps and
 * the number of replies. Plain accessors copy values in and out without checks; ints default to 0
 * and every other field to null.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户咨询实体
 */
public class UserConsultForm implements Serializable {

    private static final long serialVersionUID = 1L;

    private int consultId;
    private int userId;
    private String patName;
    /**
     * Stored apart from patName: setting either name leaves the other untouched, so a reader must
     * know which of the two was filled.
     */
    private String patientName;
    private String patSex;
    private String patFaceUrl;
    private String deptName;
    /**
     * Kept apart from deptName; neither setter touches the other field.
     */
    private String gbDeptName;
    private String consultContent;
    private String consultImg;
    private Date consultTime;
    /**
     * consultTime and createTime are separate Dates, each held by reference, so mutating a Date
     * after passing it in also changes this record.
     */
    private Date createTime;
    /**
     * Primitive count that reads 0 when it is not set, which looks the same as a consult with no
     * replies.
     */
    private int replyCount;

    public int getConsultId() {
        return consultId;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatSex() {
        return patSex;
    }

    public void setPatSex(String patSex) {
        this.patSex = patSex;
    }

    public String getPatFaceUrl() {
        return patFaceUrl;
    }

    public void setPatFaceUrl(String patFaceUrl) {
        this.patFaceUrl = patFaceUrl;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getGbDeptName() {
        return gbDeptName;
    }

    public void setGbDeptName(String gbDeptName) {
        this.gbDeptName = gbDeptName;
    }

    public String getConsultContent() {
        return consultContent;
    }

    public void setConsultContent(String consultContent) {
        this.consultContent = consultContent;
    }

    public String getConsultImg() {
        return consultImg;
    }

    public void setConsultImg(String consultImg) {
        this.consultImg = consultImg;
    }

    public Date getConsultTime() {
        return consultTime;
    }

    public void setConsultTime(Date consultTime) {
        this.consultTime = consultTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }
}
