/*
 * Holds one first-level department: its id and name plus a list of ShanghaiDepartInfoRes entries,
 * along with every per-department field ShanghaiDepartInfoRes carries except the description ksms.
 * All values are Strings passed through plain getters and setters.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.util.BaseResult;

import java.util.List;

/**
 * 第一科室第二科室对象
 */
public class ShanghaiDepartDataVo extends BaseResult {

    private String firstDeptId;//科室id
    private String firstDeptName;//科室名称
    private List<ShanghaiDepartInfoRes> list;

    public String getFirstDeptId() {
        return firstDeptId;
    }

    public void setFirstDeptId(String firstDeptId) {
        this.firstDeptId = firstDeptId;
    }

    public String getFirstDeptName() {
        return firstDeptName;
    }

    public void setFirstDeptName(String firstDeptName) {
        this.firstDeptName = firstDeptName;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object;
     * null if never set.
     */
    public List<ShanghaiDepartInfoRes> getList() {
        return list;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setList(List<ShanghaiDepartInfoRes> list) {
        this.list = list;
    }

    private String bzksid;//标准科室id
    private String ksid;//科室id
    private String ksmc;//科室名称
    private String kszt;//科室状态0: 新开设 1: 正常2: 停诊
    private String yyid;//医院id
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
     * The status code is returned as stored; no check limits it to 0, 1 or 2.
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

    public String getBookCount() {
        return bookCount;
    }

    public void setBookCount(String bookCount) {
        this.bookCount = bookCount;
    }
}
