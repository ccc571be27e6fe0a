package com.pellevo.netbook;

import java.util.List;

/**
 * A parent standard department with its sub-departments.
 */
public class SysGbDeptVo extends SysGbDept {

    private List<SysGbDept> subDeptList;//子科室

    public List<SysGbDept> getSubDeptList() {
        return subDeptList;
    }

    public void setSubDeptList(List<SysGbDept> subDeptList) {
        this.subDeptList = subDeptList;
    }
}
