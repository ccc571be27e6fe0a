package com.pellevo.appNet.source.doc;

import com.common.net.util.BaseResult;

/**
 * One doctor row in a consult list. Every field is a String, even scores, counts and prices, and
 * each stays null until set.
 */
public class ConsultDoctorListRes  extends BaseResult{

	/**
	 * A text flag, not a boolean, so compare it as a string and expect null if it was never set.
	 */
	private String isHot;
	
	
	public String getIsHot() {
		return isHot;
	}
	public void setIsHot(String isHot) {
		this.isHot = isHot;
	}
	/**
	 * avgScore and consultCount are text; parse them before sorting or arithmetic, since as
	 * strings "9" sorts after "10".
	 */
	private String avgScore;
	private String category;
	private String consultCount;
	private String deptCode;
	private String deptName;
	private String docAvatar;
	private String docDescription;
	private String docGoodat;
	private String docName;
	private String docTitle;
	private String hosName;
	/**
	 * A String here, while SysDocArticle keeps sysDocId as an Integer; convert one side before
	 * matching the two.
	 */
	private String sysDocId;
	/**
	 * Holds a URL as plain text; nothing here checks its form.
	 */
	private String teamDocUrl;
	/**
	 * A price held as text. String + concatenates, so "5" + "10" gives "510", not 15; parse it
	 * first.
	 */
	private String payPrice;
	private String labelName;
	
	/**  
	 * 获取avgScore  
	 * @return avgScore avgScore  
	 */
	public String getAvgScore() {
		return avgScore;
	}
	/**  
	 * 设置avgScore  
	 * @param avgScore avgScore  
	 */
	public void setAvgScore(String avgScore) {
		this.avgScore = avgScore;
	}
	
	/**  
	 * 获取category  
	 * @return category category  
	 */
	public String getCategory() {
		return category;
	}
	/**  
	 * 设置category  
	 * @param category category  
	 */
	public void setCategory(String category) {
		this.category = category;
	}
	/**  
	 * 获取consultCount  
	 * @return consultCount consultCount  
	 */
	public String getConsultCount() {
		return consultCount;
	}
	/**  
	 * 设置consultCount  
	 * @param consultCount consultCount  
	 */
	public void setConsultCount(String consultCount) {
		this.consultCount = consultCount;
	}

	/**  
	 * 获取deptCode  
	 * @return deptCode deptCode  
	 */
	public String getDeptCode() {
		return deptCode;
	}
	/**  
	 * 设置deptCode  
	 * @param deptCode deptCode  
	 */
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	/**  
	 * 获取deptName  
	 * @return deptName deptName  
	 */
	public String getDeptName() {
		return deptName;
	}
	/**  
	 * 设置deptName  
	 * @param deptName deptName  
	 */
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	/**  
	 * 获取docAvatar  
	 * @return docAvatar docAvatar  
	 */
	public String getDocAvatar() {
		return docAvatar;
	}
	/**  
	 * 设置docAvatar  
	 * @param docAvatar docAvatar  
	 */
	public void setDocAvatar(String docAvatar) {
		this.docAvatar = docAvatar;
	}
	/**  
	 * 获取docDescription  
	 * @return docDescription docDescription  
	 */
	public String getDocDescription() {
		return docDescription;
	}
	/**  
	 * 设置docDescription  
	 * @param docDescription docDescription  
	 */
	public void setDocDescription(String docDescription) {
		this.docDescription = docDescription;
	}
	/**  
	 * 获取docGoodat  
	 * @return docGoodat docGoodat  
	 */
	public String getDocGoodat() {
		return docGoodat;
	}
	/**  
	 * 设置docGoodat  
	 * @param docGoodat docGoodat  
	 */
	public void setDocGoodat(String docGoodat) {
		this.docGoodat = docGoodat;
	}
	/**  
	 * 获取docName  
	 * @return docName docName  
	 */
	public String getDocName() {
		return docName;
	}
	/**  
	 * 设置docName  
	 * @param docName docName  
	 */
	public void setDocName(String docName) {
		this.docName = docName;
	}
	/**  
	 * 获取docTitle  
	 * @return docTitle docTitle  
	 */
	public String getDocTitle() {
		return docTitle;
	}
	/**  
	 * 设置docTitle  
	 * @param docTitle docTitle  
	 */
	public void setDocTitle(String docTitle) {
		this.docTitle = docTitle;
	}
	/**  
	 * 获取hosName  
	 * @return hosName hosName  
	 */
	public String getHosName() {
		return hosName;
	}
	/**  
	 * 设置hosName  
	 * @param hosName hosName  
	 */
	public void setHosName(String hosName) {
		this.hosName = hosName;
	}
	/**  
	 * 获取sysDocId  
	 * @return sysDocId sysDocId  
	 */
	public String getSysDocId() {
		return sysDocId;
	}
	/**  
	 * 设置sysDocId  
	 * @param sysDocId sysDocId  
	 */
	public void setSysDocId(String sysDocId) {
		this.sysDocId = sysDocId;
	}
	/**  
	 * 获取teamDocUrl  
	 * @return teamDocUrl teamDocUrl  
	 */
	public String getTeamDocUrl() {
		return teamDocUrl;
	}
	/**  
	 * 设置teamDocUrl  
	 * @param teamDocUrl teamDocUrl  
	 */
	public void setTeamDocUrl(String teamDocUrl) {
		this.teamDocUrl = teamDocUrl;
	}
	/**  
	 * 获取payPrice  
	 * @return payPrice payPrice  
	 */
	public String getPayPrice() {
		return payPrice;
	}
	/**  
	 * 设置payPrice  
	 * @param payPrice payPrice  
	 */
	public void setPayPrice(String payPrice) {
		this.payPrice = payPrice;
	}
	/**  
	 * 获取labelName  
	 * @return labelName labelName  
	 */
	public String getLabelName() {
		return labelName;
	}
	/**  
	 * 设置labelName  
	 * @param labelName labelName  
	 */
	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}
	
	
	
}
