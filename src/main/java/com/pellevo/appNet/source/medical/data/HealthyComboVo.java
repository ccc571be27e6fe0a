/*
 * View object extending the package entity with one manufacturer's name, three BigDecimal prices,
 * default and actual order counts, and min/max Double ranges for the preferential and standard
 * prices. It inherits Serializable from HealthyCombo, so the added fields are serialized with it.
 * ComboServiceInfoResult and HealthComboVoVo hold instances of it.
 */
package com.pellevo.appNet.source.medical.data;

import java.math.BigDecimal;

public class HealthyComboVo extends HealthyCombo {

    private String manuName;
    /**
     * BigDecimal prices keep exact decimal values, for example 99.90 stays 99.90, and are null
     * when unset.
     */
    private BigDecimal realPrice;
    private BigDecimal preferentPrice;
    private BigDecimal costPrice;
    /**
     * Both order counts are primitive ints, so they read 0 when never set, unlike the nullable
     * price fields.
     */
    private int defaultOrderCount;
    private int realOrderCount;
    /**
     * The range bounds are Double, not BigDecimal like the single prices, so comparing the two
     * needs a conversion such as BigDecimal.valueOf.
     */
    private Double minPreferentPrice;//优惠价格区间 -最小
    private Double maxPreferentPrice;//优惠价格区间- 最大
    private Double maxRealPrice;//标准价格区间 -最大
    private Double minRealPrice;//标准价格区间- 最小
    /**
     * Each range getter returns null until its setter has been called.
     */
    public Double getMinPreferentPrice() {
        return minPreferentPrice;
    }
    public void setMinPreferentPrice(Double minPreferentPrice) {
        this.minPreferentPrice = minPreferentPrice;
    }
    public Double getMaxPreferentPrice() {
        return maxPreferentPrice;
    }
    public void setMaxPreferentPrice(Double maxPreferentPrice) {
        this.maxPreferentPrice = maxPreferentPrice;
    }
    public Double getMaxRealPrice() {
        return maxRealPrice;
    }
    public void setMaxRealPrice(Double maxRealPrice) {
        this.maxRealPrice = maxRealPrice;
    }
    public Double getMinRealPrice() {
        return minRealPrice;
    }
    public void setMinRealPrice(Double minRealPrice) {
        this.minRealPrice = minRealPrice;
    }
    public String getManuName() {
        return manuName;
    }
    public void setManuName(String manuName) {
        this.manuName = manuName;
    }
    public BigDecimal getPreferentPrice() {
        return preferentPrice;
    }
    public void setPreferentPrice(BigDecimal preferentPrice) {
        this.preferentPrice = preferentPrice;
    }
    public BigDecimal getRealPrice() {
        return realPrice;
    }
    public void setRealPrice(BigDecimal realPrice) {
        this.realPrice = realPrice;
    }
    public BigDecimal getCostPrice() {
        return costPrice;
    }
    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }
    public int getDefaultOrderCount() {
        return defaultOrderCount;
    }
    public void setDefaultOrderCount(int defaultOrderCount) {
        this.defaultOrderCount = defaultOrderCount;
    }
    public int getRealOrderCount() {
        return realOrderCount;
    }
    public void setRealOrderCount(int realOrderCount) {
        this.realOrderCount = realOrderCount;
    }
}
