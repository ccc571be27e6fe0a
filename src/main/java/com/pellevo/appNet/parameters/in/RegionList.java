/*
 * One area within a city: its own id and name, plus the cityId of its parent, which equals the
 * cityId of the InstitutionalAreas entry that lists it.
 */
package com.pellevo.appNet.parameters.in;

/**
 * 城市下属区域
 */
public class RegionList {

    private String cityId;
    private String regionId;
    private String regionName;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
