/*
 * Serializable record that groups Long identifiers, four Integer rate fields, text and time
 * fields, and display strings such as names, level and averages. Every member is a plain getter or
 * setter with no validation or conversion, so times, levels and averages stay Strings exactly as
 * supplied, and boxed numbers stay null until set.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

public class UserRateVo implements Serializable{

	private static final long serialVersionUID = 1L;
    private String 	fwsid	;	//服务商ID
    private String 	channel	;	//渠道
    /**
     * Ids are boxed Long, so each is null until set; unboxing an unset one into a long throws
     * NullPointerException.
     */
    private Long	id	;
    private Long	patientId	;
    private Long 	orderId	;
    /**
     * platHosId is a String while platDeptId and platDocId are Long, so the three plat ids have to
     * be handled with different types.
     */
    private String 	platHosId	;
    private Long 	platDeptId	;
    private Long 	platDocId	;
    /**
     * The four rate fields are Integer; no range is enforced here, so any int value or null can be
     * stored.
     */
    private Integer 	rateManner	;
    private Integer 	rateEffect	;
    private Integer 	rateCost	;
    private Integer 	rateMedical	;
    private String 	clinicReason	;
    /**
     * clinicTime and rateTime are Strings kept as given; this class does no date parsing or format
     * check.
     */
    private String 	clinicTime	;
    private String 	rateContent	;
    private String 	rateTime	;
    
    private String hosName;
    private String deptName;
    private String docName;
    private String hzxm;
    private String sex;
    
    /**
     * These display values are all Strings, so scoreCount and avgScore are not numbers here;
     * callers must parse them before doing arithmetic, for example an avgScore of "4.5" needs
     * Double.parseDouble.
     */
    private String breakTime;
    private String scoreCount;
    private String level;
    private String avgScore;
    private String hztp;
    /**
     * orderBy is stored like any other field; nothing in this class reads it to sort anything.
     */
    private String orderBy;
    
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getPatientId() {
		return patientId;
	}
	public void setPatientId(Long patientId) {
		this.patientId = patientId;
	}
	public Long getOrderId() {
		return orderId;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	public String getPlatHosId() {
		return platHosId;
	}
	public void setPlatHosId(String platHosId) {
		this.platHosId = platHosId;
	}
	public Long getPlatDeptId() {
		return platDeptId;
	}
	public void setPlatDeptId(Long platDeptId) {
		this.platDeptId = platDeptId;
	}
	public Long getPlatDocId() {
		return platDocId;
	}
	public void setPlatDocId(Long platDocId) {
		this.platDocId = platDocId;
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
	public Integer getRateMedical() {
		return rateMedical;
	}
	public void setRateMedical(Integer rateMedical) {
		this.rateMedical = rateMedical;
	}
	public String getClinicReason() {
		return clinicReason;
	}
	public void setClinicReason(String clinicReason) {
		this.clinicReason = clinicReason;
	}
	public String getClinicTime() {
		return clinicTime;
	}
	public void setClinicTime(String clinicTime) {
		this.clinicTime = clinicTime;
	}
	public String getRateContent() {
		return rateContent;
	}
	public void setRateContent(String rateContent) {
		this.rateContent = rateContent;
	}
	public String getRateTime() {
		return rateTime;
	}
	public void setRateTime(String rateTime) {
		this.rateTime = rateTime;
	}
	public String getFwsid() {
		return fwsid;
	}
	public void setFwsid(String fwsid) {
		this.fwsid = fwsid;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getHosName() {
		return hosName;
	}
	public void setHosName(String hosName) {
		this.hosName = hosName;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public String getDocName() {
		return docName;
	}
	public void setDocName(String docName) {
		this.docName = docName;
	}
	public String getHzxm() {
		return hzxm;
	}
	public void setHzxm(String hzxm) {
		this.hzxm = hzxm;
	}
	public String getOrderBy() {
		return orderBy;
	}
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getBreakTime() {
		return breakTime;
	}
	public void setBreakTime(String breakTime) {
		this.breakTime = breakTime;
	}

	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}

	public String getAvgScore() {
		return avgScore;
	}
	public void setAvgScore(String avgScore) {
		this.avgScore = avgScore;
	}

	public String getScoreCount() {
		return scoreCount;
	}
	public void setScoreCount(String scoreCount) {
		this.scoreCount = scoreCount;
	}

	public String getHztp() {
		return hztp;
	}

	public void setHztp(String hztp) {
		this.hztp = hztp;
	}
}
