/*
 * Plain response object extending BaseResult that stores hospital list fields as Strings with
 * matching getters and setters; no accessor converts, trims or validates, so whatever text is set
 * is returned unchanged.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.util.BaseResult;

/**
 * 医院列表响应
 */
public class HospitalRes extends BaseResult{
    private String apiType;//接口类型:$!{sys_apitype}
    private String gkdh;  //	挂号电话
    private String gwdz; //	官网地址
    private String yydj; //	医院等级
    private String yydz; //	医院地址
    private String yyid; //	医院ID
    private String yyjc; //	医院简称
    private String yylb; //	医院类别
    private String yymc; //	医院全称
    private String yytp; //	医院图片
    private String yyxz; //	医院性质
    private String yybm; //	编码
    /**
     * Kept as text rather than a number, so a count must be parsed by whoever needs arithmetic on
     * it.
     */
    private String bookCount; //预约量
    private String qrcode;//二维码
    private String yyzt; //0: 新开业 1: 运营中 2: 停运

    /**
     * Each getter returns its field as is and each setter overwrites it, null included; there is
     * no defaulting.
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

    public String getBookCount() {
        return bookCount;
    }

    public void setBookCount(String bookCount) {
        this.bookCount = bookCount;
    }

    /**
     * The QR code value is held as a String; no decoding or image handling takes place in this
     * class.
     */
    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Returns the status code as stored; nothing here maps it onto the three states, so any value
     * outside 0, 1 and 2 passes through untouched.
     */
    public String getYyzt() {
        return yyzt;
    }

    /**
     * The setter accepts any String, so status values are not restricted to the documented codes.
     */
    public void setYyzt(String yyzt) {
        this.yyzt = yyzt;
    }
}
