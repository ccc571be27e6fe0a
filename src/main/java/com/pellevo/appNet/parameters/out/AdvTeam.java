/*
 * Serializable record for a team that holds its name, description, logo, income, one bank card's
 * details, display order, and audit fields for who created and modified it and when. Each field is
 * private, with a getter and setter that store and return the value as is, without validation or
 * formatting. Wrapper types mean any field that was never set reads as null, including the enabled
 * flag and the display order.
 */
package com.pellevo.appNet.parameters.out;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AdvTeam implements Serializable {

	private Integer advTeamId;//主键ID
	private String advTeamName;//拓展小组名称
	private String advTeamDesc;//小组描述
	private String advTeamLogo;//Logo URL
	/**
	 * BigDecimal keeps exact decimal amounts; compare values with compareTo rather than equals,
	 * because equals also compares scale, so 2.0 and 2.00 are not equal under equals.
	 */
	private BigDecimal advTeamIncome;//小组收益

	/* 银行卡信息 */
	private Integer teamBankId;//银行卡ID
	private String teamBankName;//所属银行
	private String teamBankBranch;//所属银行分行
	private String teamBankLogo;//卡Logo URL

	private String cardName;//持卡人姓名
	private String cardMobile;//手机号
	/**
	 * Kept as a String, so leading zeros and long digit runs survive; a numeric type would drop
	 * the zeros or overflow on a long card number.
	 */
	private String bankCard;//银行卡号

	/**
	 * Integer wrapper that is null when unset; this class stores the number but does no ordering
	 * itself.
	 */
	private Integer showIndex;//显示顺序
	/**
	 * The creator and modifier are Integer ids paired with Date timestamps; nothing here fills
	 * them automatically, so callers must set both halves of each pair.
	 */
	private Integer creator;//创建用户
	private Date createTime;//创建时间
	private Integer modifier;//修改用户
	private Date modifyTime;//修改时间
	/**
	 * Boolean wrapper with three states, true, false or null, so unboxing an unset value throws a
	 * NullPointerException.
	 */
	private Boolean enabled;//有效标志

	public Integer getAdvTeamId() {
		return advTeamId;
	}

	public void setAdvTeamId(Integer advTeamId) {
		this.advTeamId = advTeamId;
	}

	public String getAdvTeamName() {
		return advTeamName;
	}

	public void setAdvTeamName(String advTeamName) {
		this.advTeamName = advTeamName;
	}

	public String getAdvTeamDesc() {
		return advTeamDesc;
	}

	public void setAdvTeamDesc(String advTeamDesc) {
		this.advTeamDesc = advTeamDesc;
	}

	public String getAdvTeamLogo() {
		return advTeamLogo;
	}

	public void setAdvTeamLogo(String advTeamLogo) {
		this.advTeamLogo = advTeamLogo;
	}

	public BigDecimal getAdvTeamIncome() {
		return advTeamIncome;
	}

	public void setAdvTeamIncome(BigDecimal advTeamIncome) {
		this.advTeamIncome = advTeamIncome;
	}

	public Integer getTeamBankId() {
		return teamBankId;
	}

	public void setTeamBankId(Integer teamBankId) {
		this.teamBankId = teamBankId;
	}

	public String getTeamBankName() {
		return teamBankName;
	}

	public void setTeamBankName(String teamBankName) {
		this.teamBankName = teamBankName;
	}

	public String getTeamBankBranch() {
		return teamBankBranch;
	}

	public void setTeamBankBranch(String teamBankBranch) {
		this.teamBankBranch = teamBankBranch;
	}

	public String getTeamBankLogo() {
		return teamBankLogo;
	}

	public void setTeamBankLogo(String teamBankLogo) {
		this.teamBankLogo = teamBankLogo;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public String getCardMobile() {
		return cardMobile;
	}

	public void setCardMobile(String cardMobile) {
		this.cardMobile = cardMobile;
	}

	public String getBankCard() {
		return bankCard;
	}

	public void setBankCard(String bankCard) {
		this.bankCard = bankCard;
	}

	public Integer getShowIndex() {
		return showIndex;
	}

	public void setShowIndex(Integer showIndex) {
		this.showIndex = showIndex;
	}

	public Integer getCreator() {
		return creator;
	}

	public void setCreator(Integer creator) {
		this.creator = creator;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Integer getModifier() {
		return modifier;
	}

	public void setModifier(Integer modifier) {
		this.modifier = modifier;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	/**
	 * Stores the given Date reference unchanged; calling other setters never refreshes it, so it
	 * shows the last change only if the caller updates it too.
	 */
	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
}
