/*
 * Serializable flat data holder with a wide set of fields: doctor, hospital and department ids and
 * names, several counts, dates, fields prefixed gh, and many short-named text fields. Every
 * instance field is private and exposed through a getter and setter that read or assign it
 * directly, with no checks or conversion, so null and any other value pass through unchanged.
 * Accessor pairs are not kept next to their fields, and goodat, hisksid, bzksid and yyid are
 * declared after the methods that use them, which Java allows. Apart from ysid, an int, every
 * instance field has an object type, so unset fields read back as null.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DocDepHosEssay implements Serializable {
	/**
	 * Pinned at 1L, so Java does not recompute it when fields change. An older serialized copy
	 * still loads: fields it lacks keep their defaults (null, or 0 for ysid), and fields no longer
	 * declared are ignored.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * did is a Long while docId and deptId are Integer; values above Integer.MAX_VALUE
	 * (2147483647) fit only in did and the other Long fields.
	 */
	private Long did;
	private Integer docId;
	/**
	 * hosId is a String while deptId is an Integer, so moving values between such ids needs
	 * parsing or formatting.
	 */
	private String hosId;
	private String hosName;
	private Integer deptId;
	private String deptName;
	private String dName;
	private String dSex;
	private String yszpwjm;
	private String dFaceUrl;
	private String dQrcodeUrl;
	private String ysjs;
	private String yszc;
	private String ysxl;
	private String ysjl;
	/**
	 * The only primitive instance field, so a new object reports 0 here rather than null, and
	 * getYsid cannot signal an unset value.
	 */
	private int ysid;
	private String ystp;
	public int getYsid() {
		return ysid;
	}
	public void setYsid(int ysid) {
		this.ysid = ysid;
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
	/**
	 * Returns goodat, which is declared further down; Java resolves fields regardless of
	 * declaration order.
	 */
	public String getGoodat() {
		return goodat;
	}
	public void setGoodat(String goodat) {
		this.goodat = goodat;
	}
	private String goodat;
	/**
	 * Counts are Integer and may be null; unboxing an unset count to int throws a
	 * NullPointerException, so check for null first.
	 */
	private Integer patientCount;
	private Integer applyCount;
	private Integer articleCount;
	private Integer messageCount;
	private Integer consultCount;
	private Integer orderCount;
	private String yymc;
	private String yyjc;
	private String yyms;
	private String yydz;
	private String yydj;
	private String yydjmc;
	private String yyxz;
	private String yylb;
	private String gkdh;
	private String gwdz;
	/**
	 * Dates are java.util.Date and the getters return the stored object itself, so changing a
	 * returned Date changes this holder too.
	 */
	private Date gxsj;
	/**
	 * Short holds at most 32767; kszt uses the same type.
	 */
	private Short yyzt;
	private Integer xsxh;
	private String srm;
	private String yybm;
	private String isCmcc;
	private Date jrsj;
	private String spHosId;
	private String spId;
	private String apiType;
	private String cityAreaId;
	private String provinceAreaId;
	private String regionAreaId;
	private String yytp;
	/**
	 * Unlike the Integer counts above, bookCount is a String, so numeric use needs parsing:
	 * Integer.parseInt("12") yields 12, while non-numeric text throws NumberFormatException.
	 */
	private String bookCount;
	private String treeBearId;
	/**
	 * The gh-prefixed fields mix types: ghArticleId and ghDocinfoId are Long, while ghHosId,
	 * ghArticleTime and ghArticleCount are Strings.
	 */
	private Long ghArticleId;
	private Long ghDocinfoId;
	private String ghArticleTime;
	private String ghArticleTitle;
	private String ghArticleContent;
	private String ghHosId;
	private String ghArticleCount;
	private String ghArticleUrl;
	/**
	 * Double, so null means no rate is set; unboxing it for arithmetic needs a null check first.
	 */
	private Double hosRate;
	private String kstp;
	private String hisysid;

	/**
	 * The accessors for hisksid and bzksid come before their declarations below; this order has no
	 * effect on behavior.
	 */
	public String getHisksid() {
		return hisksid;
	}

	public void setHisksid(String hisksid) {
		this.hisksid = hisksid;
	}

	public String getBzksid() {
		return bzksid;
	}

	public void setBzksid(String bzksid) {
		this.bzksid = bzksid;
	}

	private String hisksid;
	private String bzksid;
	private String ksid;
	private String ksmc;
	private String ksms;
	private String nlxz;
	private Short kszt;
	private Date xgsj;
	/**
	 * BigDecimal keeps exact decimal values; compare with compareTo, since equals also checks
	 * scale, so 1.0 and 1.00 are not equal under equals.
	 */
	private BigDecimal ksjb;

	public String getKsid() {
		return ksid;
	}

	/**
	 * Reads yyid, which is declared after the setters that follow.
	 */
	public String getYyid() {
		return yyid;
	}

	public void setKsid(String ksid) {
		this.ksid = ksid;
	}

	public void setYyid(String yyid) {
		this.yyid = yyid;
	}

	private String yyid;

	public String getKsmc() {
		return ksmc;
	}

	public void setKsmc(String ksmc) {
		this.ksmc = ksmc;
	}

	public String getKsms() {
		return ksms;
	}

	public void setKsms(String ksms) {
		this.ksms = ksms;
	}

	public String getNlxz() {
		return nlxz;
	}

	public void setNlxz(String nlxz) {
		this.nlxz = nlxz;
	}

	public Short getKszt() {
		return kszt;
	}

	public void setKszt(Short kszt) {
		this.kszt = kszt;
	}

	public Date getXgsj() {
		return xgsj;
	}

	public void setXgsj(Date xgsj) {
		this.xgsj = xgsj;
	}

	public BigDecimal getKsjb() {
		return ksjb;
	}

	public void setKsjb(BigDecimal ksjb) {
		this.ksjb = ksjb;
	}

	/**
	 * Static reader for the pinned serialization id; it touches no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Long getDid() {
		return did;
	}

	public void setDid(Long did) {
		this.did = did;
	}

	public Integer getDocId() {
		return docId;
	}

	public void setDocId(Integer docId) {
		this.docId = docId;
	}

	public String getHosId() {
		return hosId;
	}

	public void setHosId(String hosId) {
		this.hosId = hosId;
	}

	public String getHosName() {
		return hosName;
	}

	public void setHosName(String hosName) {
		this.hosName = hosName;
	}

	public Integer getDeptId() {
		return deptId;
	}

	public void setDeptId(Integer deptId) {
		this.deptId = deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
	 * The lowercase d after get keeps the JavaBeans property name dName; renaming this to getDName
	 * would make introspection report DName instead.
	 */
	public String getdName() {
		return dName;
	}

	public void setdName(String dName) {
		this.dName = dName;
	}

	public String getdSex() {
		return dSex;
	}

	public void setdSex(String dSex) {
		this.dSex = dSex;
	}

	/**
	 * Follows the same lowercase-after-get pattern as getdName, which gives the property name
	 * dFaceUrl.
	 */
	public String getdFaceUrl() {
		return dFaceUrl;
	}

	public void setdFaceUrl(String dFaceUrl) {
		this.dFaceUrl = dFaceUrl;
	}

	public String getdQrcodeUrl() {
		return dQrcodeUrl;
	}

	public void setdQrcodeUrl(String dQrcodeUrl) {
		this.dQrcodeUrl = dQrcodeUrl;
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

	public String getYymc() {
		return yymc;
	}

	public void setYymc(String yymc) {
		this.yymc = yymc;
	}

	public String getYyjc() {
		return yyjc;
	}

	public void setYyjc(String yyjc) {
		this.yyjc = yyjc;
	}

	public String getYyms() {
		return yyms;
	}

	public void setYyms(String yyms) {
		this.yyms = yyms;
	}

	public String getYydz() {
		return yydz;
	}

	public void setYydz(String yydz) {
		this.yydz = yydz;
	}

	public String getYydj() {
		return yydj;
	}

	public void setYydj(String yydj) {
		this.yydj = yydj;
	}

	public String getYyxz() {
		return yyxz;
	}

	public void setYyxz(String yyxz) {
		this.yyxz = yyxz;
	}

	public String getYylb() {
		return yylb;
	}

	public void setYylb(String yylb) {
		this.yylb = yylb;
	}

	public String getGkdh() {
		return gkdh;
	}

	public void setGkdh(String gkdh) {
		this.gkdh = gkdh;
	}

	public String getGwdz() {
		return gwdz;
	}

	public void setGwdz(String gwdz) {
		this.gwdz = gwdz;
	}

	public Date getGxsj() {
		return gxsj;
	}

	public void setGxsj(Date gxsj) {
		this.gxsj = gxsj;
	}

	public Short getYyzt() {
		return yyzt;
	}

	public void setYyzt(Short yyzt) {
		this.yyzt = yyzt;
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

	public String getYybm() {
		return yybm;
	}

	public void setYybm(String yybm) {
		this.yybm = yybm;
	}

	/**
	 * isCmcc is a String, not a boolean, so its getter is getIsCmcc and JavaBeans names the
	 * property isCmcc.
	 */
	public String getIsCmcc() {
		return isCmcc;
	}

	public void setIsCmcc(String isCmcc) {
		this.isCmcc = isCmcc;
	}

	public Date getJrsj() {
		return jrsj;
	}

	public void setJrsj(Date jrsj) {
		this.jrsj = jrsj;
	}

	public String getSpHosId() {
		return spHosId;
	}

	public void setSpHosId(String spHosId) {
		this.spHosId = spHosId;
	}

	public String getSpId() {
		return spId;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}

	public String getApiType() {
		return apiType;
	}

	public void setApiType(String apiType) {
		this.apiType = apiType;
	}

	public String getCityAreaId() {
		return cityAreaId;
	}

	public void setCityAreaId(String cityAreaId) {
		this.cityAreaId = cityAreaId;
	}

	public String getProvinceAreaId() {
		return provinceAreaId;
	}

	public void setProvinceAreaId(String provinceAreaId) {
		this.provinceAreaId = provinceAreaId;
	}

	public String getRegionAreaId() {
		return regionAreaId;
	}

	public void setRegionAreaId(String regionAreaId) {
		this.regionAreaId = regionAreaId;
	}

	public String getYytp() {
		return yytp;
	}

	public void setYytp(String yytp) {
		this.yytp = yytp;
	}

	public String getBookCount() {
		return bookCount;
	}

	/**
	 * Stores the text as given, with no check that it is numeric.
	 */
	public void setBookCount(String bookCount) {
		this.bookCount = bookCount;
	}

	public String getTreeBearId() {
		return treeBearId;
	}

	public void setTreeBearId(String treeBearId) {
		this.treeBearId = treeBearId;
	}

	public Long getGhArticleId() {
		return ghArticleId;
	}

	public void setGhArticleId(Long ghArticleId) {
		this.ghArticleId = ghArticleId;
	}

	public Long getGhDocinfoId() {
		return ghDocinfoId;
	}

	public void setGhDocinfoId(Long ghDocinfoId) {
		this.ghDocinfoId = ghDocinfoId;
	}

	/**
	 * Returns the time as the stored String; no Date parsing happens here, unlike gxsj, jrsj and
	 * xgsj, which are held as Date.
	 */
	public String getGhArticleTime() {
		return ghArticleTime;
	}

	public void setGhArticleTime(String ghArticleTime) {
		this.ghArticleTime = ghArticleTime;
	}

	public String getGhArticleTitle() {
		return ghArticleTitle;
	}

	public void setGhArticleTitle(String ghArticleTitle) {
		this.ghArticleTitle = ghArticleTitle;
	}

	public String getGhArticleContent() {
		return ghArticleContent;
	}

	public void setGhArticleContent(String ghArticleContent) {
		this.ghArticleContent = ghArticleContent;
	}

	public String getGhHosId() {
		return ghHosId;
	}

	public void setGhHosId(String ghHosId) {
		this.ghHosId = ghHosId;
	}

	public String getGhArticleCount() {
		return ghArticleCount;
	}

	public void setGhArticleCount(String ghArticleCount) {
		this.ghArticleCount = ghArticleCount;
	}

	public String getGhArticleUrl() {
		return ghArticleUrl;
	}

	public void setGhArticleUrl(String ghArticleUrl) {
		this.ghArticleUrl = ghArticleUrl;
	}

	public String getYydjmc() {
		return yydjmc;
	}

	public void setYydjmc(String yydjmc) {
		this.yydjmc = yydjmc;
	}

	public Double getHosRate() {
		return hosRate;
	}

	public void setHosRate(Double hosRate) {
		this.hosRate = hosRate;
	}

	public String getYstp() {
		return ystp;
	}

	public void setYstp(String ystp) {
		this.ystp = ystp;
	}

	public String getYszpwjm() {
		return yszpwjm;
	}

	public void setYszpwjm(String yszpwjm) {
		this.yszpwjm = yszpwjm;
	}

	public String getKstp() {
		return kstp;
	}

	public void setKstp(String kstp) {
		this.kstp = kstp;
	}

	public String getHisysid() {
		return hisysid;
	}

	public void setHisysid(String hisysid) {
		this.hisysid = hisysid;
	}

}
