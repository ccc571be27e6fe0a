/*
 * Plain serializable holder for one hospital's descriptive data: an Integer id, text fields for
 * name, short name, description, level, nature, type, address, phone, website and picture path,
 * and an Integer booking count. Each field is private and reached only through its JavaBean getter
 * and setter. These read or assign the field directly with no checks, so any value, null included,
 * is stored as given. Every field is boxed or a String, so an unset field reads back as null
 * rather than 0.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * member changes it, and copies serialized before the change then fail to deserialize.
 */
public class BookHosResult implements Serializable {

    private Integer bookHosId;//医院互联网id
    private String hosName;//医院名称
    private String hosShortname;//医院简拼
    private String hosDescription;//医院描述
    private String hosLevel;//医院等级
    private String hosNature;//医院性质
    private String hosType;//医院类型
    private String hosAddress;//医院地址
    private String hosTelphone;//医院电话
    private String hosWebsite;//医院网址
    /**
     * The setter keeps the whole string as given; no splitting on commas happens in this class.
     */
    private String hosPic;//医院图片路径 多个用逗号隔开， 查询时候只返回一个
    private Integer hosBookCount;//挂号数量

    public Integer getBookHosId() {
        return bookHosId;
    }

    public void setBookHosId(Integer bookHosId) {
        this.bookHosId = bookHosId;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getHosShortname() {
        return hosShortname;
    }

    public void setHosShortname(String hosShortname) {
        this.hosShortname = hosShortname;
    }

    public String getHosDescription() {
        return hosDescription;
    }

    public void setHosDescription(String hosDescription) {
        this.hosDescription = hosDescription;
    }

    public String getHosLevel() {
        return hosLevel;
    }

    public void setHosLevel(String hosLevel) {
        this.hosLevel = hosLevel;
    }

    public String getHosNature() {
        return hosNature;
    }

    public void setHosNature(String hosNature) {
        this.hosNature = hosNature;
    }

    public String getHosType() {
        return hosType;
    }

    public void setHosType(String hosType) {
        this.hosType = hosType;
    }

    public String getHosAddress() {
        return hosAddress;
    }

    public void setHosAddress(String hosAddress) {
        this.hosAddress = hosAddress;
    }

    public String getHosTelphone() {
        return hosTelphone;
    }

    public void setHosTelphone(String hosTelphone) {
        this.hosTelphone = hosTelphone;
    }

    public String getHosWebsite() {
        return hosWebsite;
    }

    public void setHosWebsite(String hosWebsite) {
        this.hosWebsite = hosWebsite;
    }

    public String getHosPic() {
        return hosPic;
    }

    public void setHosPic(String hosPic) {
        this.hosPic = hosPic;
    }

    public Integer getHosBookCount() {
        return hosBookCount;
    }

    public void setHosBookCount(Integer hosBookCount) {
        this.hosBookCount = hosBookCount;
    }

}
