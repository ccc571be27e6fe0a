/*
 * Result holder pairing a SysDisease list with a BookHos list. Both lists are package-private and
 * reached through plain accessors.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

import java.util.List;

public class DepartmentMainRes extends BaseResult {
    /**
     * No initializer, so both lists read as null until set, and callers iterating them must handle
     * null.
     */
    List<SysDisease> diseaseList;
    List<BookHos> hosList;

    public List<SysDisease> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(List<SysDisease> diseaseList) {
        this.diseaseList = diseaseList;
    }

    public List<BookHos> getHosList() {
        return hosList;
    }

    public void setHosList(List<BookHos> hosList) {
        this.hosList = hosList;
    }
}
