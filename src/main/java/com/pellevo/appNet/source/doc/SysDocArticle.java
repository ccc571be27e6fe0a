package com.pellevo.appNet.source.doc;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable, so each field type must stay serializable; BigDecimal, Date and the boxed types
 * all are.
 */
public class SysDocArticle implements Serializable{
	private Integer articleId;//信息id
	/**
	 * An Integer here, while ConsultDoctorListRes keeps sysDocId as a String.
	 */
	private Integer sysDocId;//医生id
	private String articleTitle;//文章标题
	private String isPay;//是否收费 
	/**
	 * Compare amounts with compareTo, since BigDecimal equals also checks scale: 2.0 and 2.00 are
	 * not equal.
	 */
	private BigDecimal articleAmount;//文章金额
	/**
	 * The counts are boxed Integers and may be null; unboxing a null throws NullPointerException,
	 * so check first.
	 */
	private Integer admireCount;//赞赏次数
	private Integer readCount;//阅读次数
	private Integer showIndex;//显示id
	/**
	 * isTop and isHot use "1" for yes and "2" for no, unlike the Y/N text in DoctorPaiBan.
	 */
	private String isTop;//是否置顶 2.否 1.是'
	private String isHot;//是否热点 2.否 1.是
	/**
	 * A boxed Boolean with three states; if (getEnable()) throws when the value is null.
	 */
	private Boolean enable;//是否可用 false or true
	/**
	 * Date is mutable, and these accessors store and return the same object, so changing it
	 * elsewhere alters this article.
	 */
	private Date createTime;//添加时间
	private Date modifyTime;//修改时间
	private String articleContent;//文章内容
	
	
	/**  
	 * 获取articleId  
	 * @return articleId articleId  
	 */
	public Integer getArticleId() {
		return articleId;
	}
	/**  
	 * 设置articleId  
	 * @param articleId articleId  
	 */
	public void setArticleId(Integer articleId) {
		this.articleId = articleId;
	}
	/**  
	 * 获取sysDocId  
	 * @return sysDocId sysDocId  
	 */
	public Integer getSysDocId() {
		return sysDocId;
	}
	/**  
	 * 设置sysDocId  
	 * @param sysDocId sysDocId  
	 */
	public void setSysDocId(Integer sysDocId) {
		this.sysDocId = sysDocId;
	}
	/**  
	 * 获取articleTitle  
	 * @return articleTitle articleTitle  
	 */
	public String getArticleTitle() {
		return articleTitle;
	}
	/**  
	 * 设置articleTitle  
	 * @param articleTitle articleTitle  
	 */
	public void setArticleTitle(String articleTitle) {
		this.articleTitle = articleTitle;
	}
	
	/**  
	 * 获取isPay  
	 * @return isPay isPay  
	 */
	public String getIsPay() {
		return isPay;
	}
	/**  
	 * 设置isPay  
	 * @param isPay isPay  
	 */
	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}
	/**  
	 * 获取articleAmount  
	 * @return articleAmount articleAmount  
	 */
	public BigDecimal getArticleAmount() {
		return articleAmount;
	}
	/**  
	 * 设置articleAmount  
	 * @param articleAmount articleAmount  
	 */
	public void setArticleAmount(BigDecimal articleAmount) {
		this.articleAmount = articleAmount;
	}
	/**  
	 * 获取admireCount  
	 * @return admireCount admireCount  
	 */
	public Integer getAdmireCount() {
		return admireCount;
	}
	/**  
	 * 设置admireCount  
	 * @param admireCount admireCount  
	 */
	public void setAdmireCount(Integer admireCount) {
		this.admireCount = admireCount;
	}
	/**  
	 * 获取readCount  
	 * @return readCount readCount  
	 */
	public Integer getReadCount() {
		return readCount;
	}
	/**  
	 * 设置readCount  
	 * @param readCount readCount  
	 */
	public void setReadCount(Integer readCount) {
		this.readCount = readCount;
	}
	/**  
	 * 获取showIndex  
	 * @return showIndex showIndex  
	 */
	public Integer getShowIndex() {
		return showIndex;
	}
	/**  
	 * 设置showIndex  
	 * @param showIndex showIndex  
	 */
	public void setShowIndex(Integer showIndex) {
		this.showIndex = showIndex;
	}
	/**  
	 * 获取isTop  
	 * @return isTop isTop  
	 */
	public String getIsTop() {
		return isTop;
	}
	/**  
	 * 设置isTop  
	 * @param isTop isTop  
	 */
	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}
	/**  
	 * 获取isHot  
	 * @return isHot isHot  
	 */
	public String getIsHot() {
		return isHot;
	}
	/**  
	 * 设置isHot  
	 * @param isHot isHot  
	 */
	public void setIsHot(String isHot) {
		this.isHot = isHot;
	}
	/**  
	 * 获取enable  
	 * @return enable enable  
	 */
	public Boolean getEnable() {
		return enable;
	}
	/**  
	 * 设置enable  
	 * @param enable enable  
	 */
	public void setEnable(Boolean enable) {
		this.enable = enable;
	}
	/**  
	 * 获取createTime  
	 * @return createTime createTime  
	 */
	public Date getCreateTime() {
		return createTime;
	}
	/**  
	 * 设置createTime  
	 * @param createTime createTime  
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	/**  
	 * 获取modifyTime  
	 * @return modifyTime modifyTime  
	 */
	public Date getModifyTime() {
		return modifyTime;
	}
	/**  
	 * 设置modifyTime  
	 * @param modifyTime modifyTime  
	 */
	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
	/**  
	 * 获取articleContent  
	 * @return articleContent articleContent  
	 */
	public String getArticleContent() {
		return articleContent;
	}
	/**  
	 * 设置articleContent  
	 * @param articleContent articleContent  
	 */
	public void setArticleContent(String articleContent) {
		this.articleContent = articleContent;
	}
	
	
}
