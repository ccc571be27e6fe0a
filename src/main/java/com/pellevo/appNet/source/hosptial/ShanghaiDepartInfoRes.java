/*
 * Per-department record with seven String fields, each exposed by a plain getter and setter that
 * neither converts nor validates; ShanghaiDepartDataVo nests a list of these.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.util.BaseResult;

/**
 * 科室列表Res
 */
public class ShanghaiDepartInfoRes extends BaseResult {

    private String bzksid;//平台标准科室id
    private String ksid; //科室id
    private String ksmc; //科室名称
    private String ksms; //科室描述
    private String kszt;  //科室状态0: 新开设 1: 正常2: 停诊
    private String yyid;  //医院id
    private String bookCount;//0暂无预约  N增加

    public String getBzksid() {
        return bzksid;
    }

    public void setBzksid(String bzksid) {
        this.bzksid = bzksid;
    }

    public String getKsid() {
        return ksid;
    }

    public void setKsid(String ksid) {
        this.ksid = ksid;
    }

    public String getKsmc() {
        return ksmc;
    }

    public void setKsmc(String ksmc) {
        this.ksmc = ksmc;
    }

    /**
     * Status is stored as a String; nothing here restricts it to the documented 0, 1 or 2.
     */
    public String getKszt() {
        return kszt;
    }

    public void setKszt(String kszt) {
        this.kszt = kszt;
    }

    public String getYyid() {
        return yyid;
    }

    public void setYyid(String yyid) {
        this.yyid = yyid;
    }

    /**
     * Returned as text, so a caller needing a number must parse it first.
     */
    public String getBookCount() {
        return bookCount;
    }

    public void setBookCount(String bookCount) {
        this.bookCount = bookCount;
    }

    /**
     * ksms is the one field this class has that ShanghaiDepartDataVo lacks.
     */
    public String getKsms() {
        return ksms;
    }

    public void setKsms(String ksms) {
        this.ksms = ksms;
    }
}
