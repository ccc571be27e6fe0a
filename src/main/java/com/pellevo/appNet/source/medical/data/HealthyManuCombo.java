package com.pellevo.appNet.source.medical.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Pairs a manuId with a comboId and carries that pair's prices, showNo, order counts and creation
 * time.
 */
public class HealthyManuCombo implements Serializable{

    /**
     * These are primitive ints, so an unset id reads as 0, never null. HealthyCombo keeps comboId
     * as Integer, so converting from there needs a null check.
     */
    private  int manuId;
    private	 int comboId;
    private  String manuName;
    /**
     * The prices may be null. Compare them with compareTo, because BigDecimal.equals also compares
     * scale, so 1.0 and 1.00 are not equal.
     */
    private	 BigDecimal preferentPrice;
    private	 BigDecimal realPrice;
    private	 BigDecimal costPrice;
    private	 int showNo;
    private	 int defaultOrderCount;
    private	 int realOrderCount;
    /**
     * The same mutable Date reference is stored and returned, with no copy made.
     */
    private	 Date	createTime;//添加时间
	/**
	 * @return the manuId
	 */
	public int getManuId() {
		return manuId;
	}
	/**
	 * @param manuId the manuId to set
	 */
	public void setManuId(int manuId) {
		this.manuId = manuId;
	}
	/**
	 * @return the comboId
	 */
	public int getComboId() {
		return comboId;
	}
	/**
	 * @param comboId the comboId to set
	 */
	public void setComboId(int comboId) {
		this.comboId = comboId;
	}
	/**
	 * @return the manuName
	 */
	public String getManuName() {
		return manuName;
	}
	/**
	 * @param manuName the manuName to set
	 */
	public void setManuName(String manuName) {
		this.manuName = manuName;
	}
	/**
	 * @return the preferentPrice
	 */
	public BigDecimal getPreferentPrice() {
		return preferentPrice;
	}
	/**
	 * @param preferentPrice the preferentPrice to set
	 */
	public void setPreferentPrice(BigDecimal preferentPrice) {
		this.preferentPrice = preferentPrice;
	}
	/**
	 * @return the realPrice
	 */
	public BigDecimal getRealPrice() {
		return realPrice;
	}
	/**
	 * @param realPrice the realPrice to set
	 */
	public void setRealPrice(BigDecimal realPrice) {
		this.realPrice = realPrice;
	}
	/**
	 * @return the costPrice
	 */
	public BigDecimal getCostPrice() {
		return costPrice;
	}
	/**
	 * @param costPrice the costPrice to set
	 */
	public void setCostPrice(BigDecimal costPrice) {
		this.costPrice = costPrice;
	}
	/**
	 * @return the showNo
	 */
	public int getShowNo() {
		return showNo;
	}
	/**
	 * @param showNo the showNo to set
	 */
	public void setShowNo(int showNo) {
		this.showNo = showNo;
	}
	/**
	 * @return the defaultOrderCount
	 */
	public int getDefaultOrderCount() {
		return defaultOrderCount;
	}
	/**
	 * @param defaultOrderCount the defaultOrderCount to set
	 */
	public void setDefaultOrderCount(int defaultOrderCount) {
		this.defaultOrderCount = defaultOrderCount;
	}
	/**
	 * @return the realOrderCount
	 */
	public int getRealOrderCount() {
		return realOrderCount;
	}
	/**
	 * @param realOrderCount the realOrderCount to set
	 */
	public void setRealOrderCount(int realOrderCount) {
		this.realOrderCount = realOrderCount;
	}
	/**
	 * @return the createTime
	 */
	public Date getCreateTime() {
		return createTime;
	}
	/**
	 * @param createTime the createTime to set
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	
   
}
