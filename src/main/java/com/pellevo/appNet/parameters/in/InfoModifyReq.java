/*
 * Request that updates a patient's profile. It extends BaseReq and carries a public service name
 * plus patient id, name, login name, sex, birth date, mobile and captcha. Any field a caller does
 * not set stays null, so only the values needed by the chosen service have to be filled.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;
import java.util.Date;

/**
 * 修改用户信息请求：service 由调用方设置（绑定手机或完善信息）
 */
public class InfoModifyReq extends BaseReq {

    /**
     * Public and non-final with a default value, so a caller can overwrite it on each instance to
     * pick another service; when it is left alone the default is used.
     */
    public String service = "ddyy.book.patient.info.modify.v2";

    private String patientId;
    private String patientName;
    private String loginName;
    private String patientSex;
    /**
     * Holds the Date reference passed in, so mutating that Date after setting it changes this
     * request as well.
     */
    private Date birthDate;
    private String patientMobile;
    private String captcha;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public void setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
