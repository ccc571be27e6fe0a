/*
 * Holds one person the user books check-ups for: an id, name, identity card number, mobile, sex
 * and marital status. The fields are public and also have getters and setters, so both ways read
 * and write the same values.
 */
package com.pellevo.appNet.source.medical.data;

import java.io.Serializable;

/**
 * 体检人: a person the user books check-ups for
 */
public class MedicalPat implements Serializable {

    /**
     * Integer rather than int, so the id can be null when no value has been set.
     */
    public Integer patId;//体检人id
    public String patientName;//姓名
    public String patientCardNo;//身份证号
    public String patientMobile;//手机号
    public String patientSex;//性别
    /**
     * Kept as the strings "1" and "0", not as a boolean, so compare with equals.
     */
    public String maritalStatus;//婚姻状况：1已婚 0未婚

    public Integer getPatId() {
        return patId;
    }

    public void setPatId(Integer patId) {
        this.patId = patId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientCardNo() {
        return patientCardNo;
    }

    public void setPatientCardNo(String patientCardNo) {
        this.patientCardNo = patientCardNo;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public void setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }
}
