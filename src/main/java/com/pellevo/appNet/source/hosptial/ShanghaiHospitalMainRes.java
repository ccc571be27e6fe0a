/*
 * Extends BaseResult with nineteen String fields and plain accessors. It holds every field of
 * HospitalRes plus yyms, spHosId, spId and hosRate; nothing in the class converts, trims or
 * validates values, so whatever a setter receives is what the matching getter returns.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.util.BaseResult;

/**
 * 医院主页返回实体类
 */
public class ShanghaiHospitalMainRes extends BaseResult {

    private String apiType; //接口类型:$!{sys_apitype}
    private String gkdh; //挂号电话
    private String gwdz; //官网地址
    private String yydj; //医院等级
    private String yydz; //医院地址
    private String yyid; //医院ID
    private String yyjc; //医院简称
    private String yylb; //医院类别
    private String yymc; //医院全称
    private String yytp; //医院图片
    private String yyxz; //医院性质
    private String yybm; //编码
    private String bookCount; //预约量
    private String qrcode;//二维码
    private String yyms;//医院描述
    private String yyzt; //0: 新开业 1: 运营中 2: 停运
    private String spHosId; //三方医院id
    private String spId;   //三方id
    private String hosRate;//好评率

    /**
     * Every getter returns the current field, null until its setter has run.
     */
    public String getApiType() {
        return apiType;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public String getGkdh() {
        return gkdh;
    }

    public void setGkdh(String gkdh) {
        this.gkdh = gkdh;
    }

    public String getGwdz() {
        return gwdz;
    }

    public void setGwdz(String gwdz) {
        this.gwdz = gwdz;
    }

    public String getYydj() {
        return yydj;
    }

    public void setYydj(String yydj) {
        this.yydj = yydj;
    }

    public String getYydz() {
        return yydz;
    }

    public void setYydz(String yydz) {
        this.yydz = yydz;
    }

    /**
     * Returned as the same String that was set; no format is checked.
     */
    public String getYyid() {
        return yyid;
    }

    public void setYyid(String yyid) {
        this.yyid = yyid;
    }

    public String getYyjc() {
        return yyjc;
    }

    public void setYyjc(String yyjc) {
        this.yyjc = yyjc;
    }

    public String getYylb() {
        return yylb;
    }

    public void setYylb(String yylb) {
        this.yylb = yylb;
    }

    public String getYymc() {
        return yymc;
    }

    public void setYymc(String yymc) {
        this.yymc = yymc;
    }

    public String getYytp() {
        return yytp;
    }

    public void setYytp(String yytp) {
        this.yytp = yytp;
    }

    public String getYyxz() {
        return yyxz;
    }

    public void setYyxz(String yyxz) {
        this.yyxz = yyxz;
    }

    public String getYybm() {
        return yybm;
    }

    public void setYybm(String yybm) {
        this.yybm = yybm;
    }

    /**
     * Booking count is a String, so compare or sum it only after parsing.
     */
    public String getBookCount() {
        return bookCount;
    }

    public void setBookCount(String bookCount) {
        this.bookCount = bookCount;
    }

    public String getQrcode() {
        return qrcode;
    }

    /**
     * QR code kept as plain text; no encoding or image work happens here.
     */
    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Description text is stored whole; no length limit or formatting applies.
     */
    public String getYyms() {
        return yyms;
    }

    public void setYyms(String yyms) {
        this.yyms = yyms;
    }

    /**
     * Status code returned as stored; values outside 0, 1 and 2 are not rejected.
     */
    public String getYyzt() {
        return yyzt;
    }

    public void setYyzt(String yyzt) {
        this.yyzt = yyzt;
    }

    /**
     * spHosId and spId are separate ids with no link enforced between them here; each setter
     * updates only its own field.
     */
    public String getSpHosId() {
        return spHosId;
    }

    public void setSpHosId(String spHosId) {
        this.spHosId = spHosId;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    /**
     * The rate is kept as text exactly as it was set, so any percentage or numeric form must be
     * parsed before use in arithmetic.
     */
    public String getHosRate() {
        return hosRate;
    }

    public void setHosRate(String hosRate) {
        this.hosRate = hosRate;
    }

}
