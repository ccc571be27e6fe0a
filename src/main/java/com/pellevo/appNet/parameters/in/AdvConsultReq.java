/*
 * Request body for adding a consultation record. It holds the service name plus user, department,
 * doctor, price, content and up to three image fields. It extends BaseReq and exposes each field
 * through a getter and setter pair. Nothing is validated, so any field left unset stays null.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 *功能描述:新增咨询记录
 */
public class AdvConsultReq extends BaseReq {

    /**
     * Public and non-final, so callers can reassign it; every instance starts with the
     * consultation-add service name.
     */
    public String service = "ddyy.adv.consult.add";
    /**
     * The ids and the age are boxed Integers, so unset values stay null rather than 0.
     */
    private Integer userId;
    private String consultType;
    private String deptCode;
    private String userSex;//用户性别
    /**
     * Price is held as a String, so the body passes it on as text with no numeric check or
     * rounding.
     */
    private String price;
    private Integer advDocId;
    private String consultContent;  //咨询内容
    /**
     * There are three separate image slots, each a String set through its own setter.
     */
    private String consultImg;
    private String consultImg2;
    private String consultImg3;
    private String consultSource;//咨询来源
    private Integer userAge;

    public String  getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public Integer getUserAge() {
        return userAge;
    }

    public void setUserAge(Integer userAge) {
        this.userAge = userAge;
    }

    public String getConsultContent() {
        return consultContent;
    }

    public void setConsultContent(String consultContent) {
        this.consultContent = consultContent;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getConsultType() {
        return consultType;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getAdvDocId() {
        return advDocId;
    }

    public void setAdvDocId(Integer advDocId) {
        this.advDocId = advDocId;
    }

    public String getConsultImg() {
        return consultImg;
    }

    public void setConsultImg(String consultImg) {
        this.consultImg = consultImg;
    }

    public String getConsultImg2() {
        return consultImg2;
    }

    public void setConsultImg2(String consultImg2) {
        this.consultImg2 = consultImg2;
    }

    public String getConsultImg3() {
        return consultImg3;
    }

    public void setConsultImg3(String consultImg3) {
        this.consultImg3 = consultImg3;
    }

    public String getConsultSource() {
        return consultSource;
    }

    public void setConsultSource(String consultSource) {
        this.consultSource = consultSource;
    }
}
