/*
 * Extends SysDoc with extra doctor-related values: department code and name, consultation count,
 * and average score, price and income as BigDecimal. It also holds a bank name and card number, an
 * advStatus flag, a label name, and a team summary together with an AdvTeam object. Every added
 * field is a wrapper or reference type, so an unset value reads as null rather than 0 or false.
 * The class only stores and returns these values.
 */
package com.pellevo.appNet.parameters.out;

import java.math.BigDecimal;

public class SysDocVo extends SysDoc {

    private String deptCode;

    private String deptName;

    private Integer consultCount;

    /**
     * BigDecimal keeps scores and amounts exact. Compare such values with compareTo, because
     * equals also checks scale and treats 4.0 and 4.00 as different.
     */
    private BigDecimal avgScore;

    private BigDecimal payPrice;

    private BigDecimal income;

    private String bankName;

    private String bankCardNo;

    private Boolean advStatus;

    private String labelName;

    /**
     * 专家团队简介
     **/
    private String advTeamSign;

    /**
     * 专家团队信息
     **/
    private AdvTeam advTeam;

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

    public Integer getConsultCount() {
        return consultCount;
    }

    public void setConsultCount(Integer consultCount) {
        this.consultCount = consultCount;
    }

    public BigDecimal getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(BigDecimal avgScore) {
        this.avgScore = avgScore;
    }

    public BigDecimal getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(BigDecimal payPrice) {
        this.payPrice = payPrice;
    }

    public BigDecimal getIncome() {
        return income;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    /**
     * Returns a Boolean object, so callers must handle null before unboxing it to a boolean.
     */
    public Boolean getAdvStatus() {
        return advStatus;
    }

    public void setAdvStatus(Boolean advStatus) {
        this.advStatus = advStatus;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getAdvTeamSign() {
        return advTeamSign;
    }

    public void setAdvTeamSign(String advTeamSign) {
        this.advTeamSign = advTeamSign;
    }

    public AdvTeam getAdvTeam() {
        return advTeam;
    }

    public void setAdvTeam(AdvTeam advTeam) {
        this.advTeam = advTeam;
    }
}
