/*
 * City entry holding its id, its name and a list of RegionList areas. The list is stored and
 * returned as the same reference, so a change made through either side shows in both, and it is
 * null until set.
 */
package com.pellevo.appNet.parameters.in;

import java.util.List;

/**
 * 机构所在城市及其下属区域
 */
public class InstitutionalAreas {

    private String cityId;
    private String cityName;
    private List<RegionList> regionList;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<RegionList> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<RegionList> regionList) {
        this.regionList = regionList;
    }
}
