package com.pellevo.netbook;

import java.io.Serializable;

/**
 * A department of the national standard (国标) department list: its code and name.
 */
public class SysGbDept implements Serializable {

    private String deptCode;//国标科室编码
    private String deptName;//科室名称

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
