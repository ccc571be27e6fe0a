/*
 * Adds four hospital strings, for name, level, address and picture, to the department fields
 * inherited from BookDept, so one object describes both. None of them is checked, and each is null
 * until set.
 */
package com.pellevo.netbook;

/**
 * A department together with its hospital's name, level, address and picture.
 */
public class BookDeptVo extends BookDept {

    private String hosName;//医院名称
    private String hosLevel;//医院等级
    private String hosAddress;//医院地址
    /**
     * The picture is kept as a string, presumably a location to load the image from; nothing here
     * loads it.
     */
    private String hosPic;//医院图片

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getHosLevel() {
        return hosLevel;
    }

    public void setHosLevel(String hosLevel) {
        this.hosLevel = hosLevel;
    }

    public String getHosAddress() {
        return hosAddress;
    }

    public void setHosAddress(String hosAddress) {
        this.hosAddress = hosAddress;
    }

    public String getHosPic() {
        return hosPic;
    }

    public void setHosPic(String hosPic) {
        this.hosPic = hosPic;
    }
}
