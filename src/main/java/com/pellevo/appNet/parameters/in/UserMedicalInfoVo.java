/*
 * Serializable medical record entry: id, type code, record date, text, image address, doctor and
 * patient names, and a registration time. Fields whose names start with a lone lowercase m have
 * accessors such as getmType and setmInfoId, with the m kept lowercase after get or set.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户病历实体：mType 为记录类型（MZ、JY、CF、FY、JC）
 */
public class UserMedicalInfoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mInfoId;
    private String mType;
    /**
     * mDate and regTime are two separate Dates, each stored by reference.
     */
    private Date mDate;
    private String mInfo;
    private String mImg;
    private String docName;
    private String patName;
    private Date regTime;

    public String getmInfoId() {
        return mInfoId;
    }

    public void setmInfoId(String mInfoId) {
        this.mInfoId = mInfoId;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public Date getmDate() {
        return mDate;
    }

    public void setmDate(Date mDate) {
        this.mDate = mDate;
    }

    public String getmInfo() {
        return mInfo;
    }

    public void setmInfo(String mInfo) {
        this.mInfo = mInfo;
    }

    public String getmImg() {
        return mImg;
    }

    public void setmImg(String mImg) {
        this.mImg = mImg;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public Date getRegTime() {
        return regTime;
    }

    public void setRegTime(Date regTime) {
        this.regTime = regTime;
    }
}
