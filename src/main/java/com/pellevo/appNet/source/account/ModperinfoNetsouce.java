/*
 * Collects a patient's profile edits and turns them into a ModperinfoReq. The nine private fields,
 * covering patient ID, name, card type and number, sex, health card type and number, phone and
 * sub-patient ID, can be set only through their setters. captcha is public and can also be set
 * through setCaptcha. When createRequest runs, buildRequest copies those nine values plus captcha
 * into a fresh ModperinfoReq bean, so every setter must be called before the request is built.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class ModperinfoNetsouce extends AbstractNetSource {
    /*
    * 生日
     */
    public String birthday;
    /*
    * 验证码
     */
    public String captcha;
    /*
    * 身份证
     */
    public String zjhm;
    public String faceUrl;
    public String[] tiems;
    /**
     * 无用参数
     */
    public String patid;
    public String mobileno;
    public String type;
    public String sex;
    public String name;
    public String address;
    public String medcardtype;
    public String medcardno;
    /**
     * id
     */
    private String patientId;
    /**
     * 姓名
     */
    private String patientName;
    /**
     * 证件类型
     */
    private String patientCardType;
    /**
     * 证件号码
     */
    private String patientCardNo;
    /**
     * 性别
     */
    private String patientSex;
    /**
     * 医保卡类型
     */
    private String patientHealthCardType;
    /**
     * 医保卡号
     */
    private String patientHealthCardNo;
    /**
     * 就诊人电话
     */
    private String patientTelphone;
    /**
     * Private like the patient fields above. It is set only through setSubPatientId and sent
     * alongside patientId in the bean.
     */
    private String subPatientId;


    @Override
    protected AbstractNetData parseResponse(byte[] result) {
        return parseData(result);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * Each call builds a new request from the current values. Any field never set is passed to the
     * bean's setter as null, and later setter calls do not change a request already built.
     */
    protected ModperinfoReq buildRequest() {
        ModperinfoReq modperinfoReq = new ModperinfoReq();
        modperinfoReq.modperinfoBean.setPatientId(patientId);
        modperinfoReq.modperinfoBean.setPatientName(patientName);
        modperinfoReq.modperinfoBean.setPatientCardType(patientCardType);
        modperinfoReq.modperinfoBean.setPatientCardNo(patientCardNo);
        modperinfoReq.modperinfoBean.setCaptcha(captcha);
        modperinfoReq.modperinfoBean.setPatientSex(patientSex);
        modperinfoReq.modperinfoBean.setPatientHealthCardType(patientHealthCardType);
        modperinfoReq.modperinfoBean.setPatientHealthCardNo(patientHealthCardNo);
        // The stored patientTelphone goes out through the bean's setPatientMobile. The name
        // callers set differs from the bean property it fills.
        modperinfoReq.modperinfoBean.setPatientMobile(patientTelphone);
        modperinfoReq.modperinfoBean.setSubPatientId(subPatientId);
        return modperinfoReq;
    }

    protected ModperinfoData parseData(byte[] result) {

        return null;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSubPatientId(String subPatientId) {
        this.subPatientId = subPatientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientCardType(String patientCardType) {
        this.patientCardType = patientCardType;
    }

    public void setPatientCardNo(String patientCardNo) {
        this.patientCardNo = patientCardNo;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public void setPatientHealthCardType(String patientHealthCardType) {
        this.patientHealthCardType = patientHealthCardType;
    }

    public void setPatientHealthCardNo(String patientHealthCardNo) {
        this.patientHealthCardNo = patientHealthCardNo;
    }

    public void setPatientTelphone(String patientTelphone) {
        this.patientTelphone = patientTelphone;
    }

    /**
     * Because captcha is public, this getter and setCaptcha are one of two ways to reach the same
     * field that buildRequest reads.
     */
    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

}
