/*
 * Serializable value object describing one advertisement setting. It holds the setting's id,
 * layout, status, click behaviour, image, name, display order and validity, plus the hospital and
 * doctor it points to. A second set of multi-prefixed fields repeats the doctor and hospital ids
 * and the hospital name alongside the single ones. Every field is private with a plain getter and
 * setter, none has a default, and nothing checks that the fields agree with each other.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;
import java.util.Date;

public class AppAdSetting implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading of previously serialized instances.
     */
    private static final long serialVersionUID = 1L;
    private String settingId;
    private String adLayout;
    private String adStatus;
    /**
     * clickType and clickVal are a pair of free-text strings, and nothing here restricts their
     * values.
     */
    private String clickType;
    private String clickVal;
    /**
     * settingIndex is a String while showIndex is an Integer, so they sort differently: as text,
     * "10" comes before "9", but as numbers 9 comes first.
     */
    private String settingIndex;
    private String clickLayout;
    private String clientType;
    private String hosId;
    private String adImg;
    private String adName;
    /**
     * Hospital and doctor ids come in both forms, Integer bookHosId and bookDocId and String
     * hosId, platHosId and platDocId, and this class does not convert between them.
     */
    private Integer bookHosId;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when never set. Unboxing a
     * null getEnale result into a boolean throws NullPointerException.
     */
    private Boolean enale;
    /**
     * java.util.Date is mutable, and the getter and setter pass the same reference, so a caller
     * that changes the returned Date changes this object too.
     */
    private Date createTime;
    private Integer showIndex;
    private Integer bookDocId;
    private String docName;
    private String platDocId;
    private String platHosId;
    private String hosName;
    /**
     * The multi fields mirror bookDocId, bookHosId, platDocId, platHosId and hosName with the same
     * types, and are set separately from them.
     */
    private Integer multiBookDocId;
    private Integer multiBookHosId;
    private String multiPlatDocId;
    private String multiPlatHosId;
    private String multiHosName;
    /**
     * Kept as text; this class does not parse or check it.
     */
    private String validityDay;

    public String getSettingId() {
        return settingId;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public String getAdLayout() {
        return adLayout;
    }

    public void setAdLayout(String adLayout) {
        this.adLayout = adLayout;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getClickVal() {
        return clickVal;
    }

    public void setClickVal(String clickVal) {
        this.clickVal = clickVal;
    }

    public String getSettingIndex() {
        return settingIndex;
    }

    public void setSettingIndex(String settingIndex) {
        this.settingIndex = settingIndex;
    }

    public String getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(String adStatus) {
        this.adStatus = adStatus;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getAdImg() {
        return adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public String getClickLayout() {
        return clickLayout;
    }

    public void setClickLayout(String clickLayout) {
        this.clickLayout = clickLayout;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public Integer getBookHosId() {
        return bookHosId;
    }

    public void setBookHosId(Integer bookHosId) {
        this.bookHosId = bookHosId;
    }

    /**
     * The accessors follow the field spelling enale, so JavaBeans-style tools see a property named
     * enale.
     */
    public Boolean getEnale() {
        return enale;
    }

    public void setEnale(Boolean enale) {
        this.enale = enale;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(Integer showIndex) {
        this.showIndex = showIndex;
    }

    public Integer getBookDocId() {
        return bookDocId;
    }

    public void setBookDocId(Integer bookDocId) {
        this.bookDocId = bookDocId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getPlatDocId() {
        return platDocId;
    }

    public void setPlatDocId(String platDocId) {
        this.platDocId = platDocId;
    }

    public String getPlatHosId() {
        return platHosId;
    }

    public void setPlatHosId(String platHosId) {
        this.platHosId = platHosId;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public Integer getMultiBookDocId() {
        return multiBookDocId;
    }

    public void setMultiBookDocId(Integer multiBookDocId) {
        this.multiBookDocId = multiBookDocId;
    }

    public Integer getMultiBookHosId() {
        return multiBookHosId;
    }

    public void setMultiBookHosId(Integer multiBookHosId) {
        this.multiBookHosId = multiBookHosId;
    }

    public String getMultiPlatDocId() {
        return multiPlatDocId;
    }

    public void setMultiPlatDocId(String multiPlatDocId) {
        this.multiPlatDocId = multiPlatDocId;
    }

    public String getMultiPlatHosId() {
        return multiPlatHosId;
    }

    public void setMultiPlatHosId(String multiPlatHosId) {
        this.multiPlatHosId = multiPlatHosId;
    }

    public String getMultiHosName() {
        return multiHosName;
    }

    public void setMultiHosName(String multiHosName) {
        this.multiHosName = multiHosName;
    }

    public String getValidityDay() {
        return validityDay;
    }

    public void setValidityDay(String validityDay) {
        this.validityDay = validityDay;
    }
}
