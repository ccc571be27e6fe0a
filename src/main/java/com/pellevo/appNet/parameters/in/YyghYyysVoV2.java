/*
 * Serializable value object that holds one doctor record along with hospital and department names,
 * personal-centre counters, rating figures and a list of schedule entries. Every member is a
 * private field read and written through a matching getter and setter, with no validation,
 * defaults or derived values. Wrapper-typed fields stay null until set, while did is a primitive
 * long and reads as 0 when never assigned. The schedule list is stored and returned by reference,
 * so a caller that changes the list after setPbxxList also changes what later getPbxxList calls
 * return.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class YyghYyysVoV2 implements Serializable {

	/**
	 * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize
	 * against this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Integer rather than int, so an unset key stays null and can be told apart from a real key of
	 * 0.
	 */
	private Integer ysid; // 挂号医生表主键
	private String yyid; // 医院ID
	private String hisysid; // 医生就诊卡号
	private String ysxm; // 医生姓名
	private String yyjc;
	private String ysxb; // 医生性别
	private String ysjs; // 医生介绍
	private String yszc; // 医生职称/职务
	private String ysxl; // 医生学历
	private String ysjl; // 医生简历
	/**
	 * Kept as a Short wrapper, so it is null until set; code that unboxes it to short must handle
	 * that case or it gets a NullPointerException.
	 */
	private Short yszt;
	private Date gxsj; // 医生更新时间

	private Integer xsxh; // 排序
	private String srm; // 输入码
	private String goodat; // 擅长
	private String idCardType; // 证件类型
	private String idCard; // 证件号码
	private String isRecommend; // 是否永久开启朋友圈二维码 0不开启 1永久开启
	private String yszpwjm; // 医生头像文件模
	private String ystp; // 医生头像
	private String qrcodeUrl; // 二维码图片
	private String yymc; // 医院名称
	private String ksid; // 科室ID
	private String ksmc; // 科室名称
	private Long docFavId; // 个人中心：我收藏的医生信息ID
	private Integer patientCount; // 我的就诊人数
	private Integer applyCount; // 申请成为我的患者的人数
	private Integer articleCount; // 专业知识的文章数
	private Integer messageCount; // 私信消息数
	private Integer consultCount; // 对医生可咨询的数量
	private Integer orderCount; // 我的预约数量
	/**
	 * Primitive long, unlike the wrapper fields around it: a fresh instance reports 0 rather than
	 * null, so an id that was never set looks the same as an id of 0.
	 */
	private long did; // 医生id
	/**
	 * The four rating values are Integer wrappers with no range check here; any bounds must be
	 * kept by whoever fills them.
	 */
	private Integer rateManner;
	private Integer rateEffect;
	private Integer rateCost;
	private Integer rateCount;
	/**
	 * Held as a String although the neighbouring counters are Integer, so this class passes it
	 * through as text and never adds or compares it as a number.
	 */
	private String bookCount;
	private String docPatStatus;


	/* 排班信息 */
	private List<DocSchemeResult> pbxxList;

	public String getDocPatStatus() {
		return docPatStatus;
	}

	public void setDocPatStatus(String docPatStatus) {
		this.docPatStatus = docPatStatus;
	}

	//用于存储 每天的排班班次信息
	private String schemeTime;

	public Integer getYsid() {
		return ysid;
	}

	public void setYsid(Integer ysid) {
		this.ysid = ysid;
	}

	public String getYyid() {
		return yyid;
	}

	public void setYyid(String yyid) {
		this.yyid = yyid;
	}

	public String getHisysid() {
		return hisysid;
	}

	public void setHisysid(String hisysid) {
		this.hisysid = hisysid;
	}

	public String getYsxm() {
		return ysxm;
	}

	public void setYsxm(String ysxm) {
		this.ysxm = ysxm;
	}

	public String getYsxb() {
		return ysxb;
	}

	public void setYsxb(String ysxb) {
		this.ysxb = ysxb;
	}

	public String getYsjs() {
		return ysjs;
	}

	public void setYsjs(String ysjs) {
		this.ysjs = ysjs;
	}

	public String getYszc() {
		return yszc;
	}

	public void setYszc(String yszc) {
		this.yszc = yszc;
	}

	public String getYsxl() {
		return ysxl;
	}

	public void setYsxl(String ysxl) {
		this.ysxl = ysxl;
	}

	public String getYsjl() {
		return ysjl;
	}

	public void setYsjl(String ysjl) {
		this.ysjl = ysjl;
	}

	public Short getYszt() {
		return yszt;
	}

	public void setYszt(Short yszt) {
		this.yszt = yszt;
	}

	public Date getGxsj() {
		return gxsj;
	}

	public void setGxsj(Date gxsj) {
		this.gxsj = gxsj;
	}

	public Integer getXsxh() {
		return xsxh;
	}

	public void setXsxh(Integer xsxh) {
		this.xsxh = xsxh;
	}

	public String getSrm() {
		return srm;
	}

	public void setSrm(String srm) {
		this.srm = srm;
	}

	public String getGoodat() {
		return goodat;
	}

	public void setGoodat(String goodat) {
		this.goodat = goodat;
	}

	public String getBookCount() {
		return bookCount;
	}

	public void setBookCount(String bookCount) {
		this.bookCount = bookCount;
	}

	public String getIdCardType() {
		return idCardType;
	}

	public void setIdCardType(String idCardType) {
		this.idCardType = idCardType;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getIsRecommend() {
		return isRecommend;
	}

	public void setIsRecommend(String isRecommend) {
		this.isRecommend = isRecommend;
	}

	public String getYszpwjm() {
		return yszpwjm;
	}

	public void setYszpwjm(String yszpwjm) {
		this.yszpwjm = yszpwjm;
	}

	public String getYstp() {
		return ystp;
	}

	public void setYstp(String ystp) {
		this.ystp = ystp;
	}

	public String getQrcodeUrl() {
		return qrcodeUrl;
	}

	public void setQrcodeUrl(String qrcodeUrl) {
		this.qrcodeUrl = qrcodeUrl;
	}

	public String getYymc() {
		return yymc;
	}

	public void setYymc(String yymc) {
		this.yymc = yymc;
	}

	public String getKsid() {
		return ksid;
	}

	public void setKsid(String ksid) {
		this.ksid = ksid;
	}

	public String getKsmc() {
		return ksmc;
	}

	public void setKsmc(String ksmc) {
		this.ksmc = ksmc;
	}

	public Long getDocFavId() {
		return docFavId;
	}

	public void setDocFavId(Long docFavId) {
		this.docFavId = docFavId;
	}

	public Integer getPatientCount() {
		return patientCount;
	}

	public void setPatientCount(Integer patientCount) {
		this.patientCount = patientCount;
	}

	public Integer getApplyCount() {
		return applyCount;
	}

	public void setApplyCount(Integer applyCount) {
		this.applyCount = applyCount;
	}

	public Integer getArticleCount() {
		return articleCount;
	}

	public void setArticleCount(Integer articleCount) {
		this.articleCount = articleCount;
	}

	public Integer getMessageCount() {
		return messageCount;
	}

	public void setMessageCount(Integer messageCount) {
		this.messageCount = messageCount;
	}

	public Integer getConsultCount() {
		return consultCount;
	}

	public void setConsultCount(Integer consultCount) {
		this.consultCount = consultCount;
	}

	public Integer getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(Integer orderCount) {
		this.orderCount = orderCount;
	}

	/**
	 * Returns the primitive field, so it never returns null; an unset id comes back as 0.
	 */
	public long getDid() {
		return did;
	}

	public void setDid(long did) {
		this.did = did;
	}

	public Integer getRateManner() {
		return rateManner;
	}

	public void setRateManner(Integer rateManner) {
		this.rateManner = rateManner;
	}

	public Integer getRateEffect() {
		return rateEffect;
	}

	public void setRateEffect(Integer rateEffect) {
		this.rateEffect = rateEffect;
	}

	public Integer getRateCost() {
		return rateCost;
	}

	public void setRateCost(Integer rateCost) {
		this.rateCost = rateCost;
	}

	public Integer getRateCount() {
		return rateCount;
	}

	public void setRateCount(Integer rateCount) {
		this.rateCount = rateCount;
	}

	/**
	 * Static accessor that only exposes the serialization constant; it belongs to the class, not
	 * to any one instance's data.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getYyjc() {
		return yyjc;
	}

	public void setYyjc(String yyjc) {
		this.yyjc = yyjc;
	}

	public List<DocSchemeResult> getPbxxList() {
		return pbxxList;
	}

	/**
	 * Stores the caller's list reference directly without copying, so later edits to that list
	 * show through getPbxxList; passing null leaves the schedule unset.
	 */
	public void setPbxxList(List<DocSchemeResult> pbxxList) {
		this.pbxxList = pbxxList;
	}

	public String getSchemeTime() {
		return schemeTime;
	}

	/**
	 * Stores the text unchanged; nothing here parses or checks its format, so whatever the caller
	 * supplies is what getSchemeTime returns.
	 */
	public void setSchemeTime(String schemeTime) {
		this.schemeTime = schemeTime;
	}

}
