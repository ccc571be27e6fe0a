/*
 * Holds one schedule slot from the Shanghai service: department, doctor, date, half-day, fees,
 * quota, state and first-visit flags, all as Strings. Instances are Serializable and are listed in
 * ShanghaiDoctorMainRes.schLists. Getters and setters only store and return values, so any parsing
 * of counts, fees, dates or flags is left to callers, and unset fields read as null.
 */
package com.pellevo.appNet.source.doc;

import java.io.Serializable;

/**@ 功能:上海排班**/
public class DoctorPaiBan implements Serializable {
	/**
	 * Stored exactly as given; nothing here limits the value to AM or PM.
	 */
	private String ampm;//AM/PM
	private String categor;//分类
	private String deptid;//科室编号
	private String deptname;//科室名称
	private String docid;//医生编号
	private String docname;//医生名称
	private String docsex;//医生性别
	/**
	 * fee and regfee are separate text amounts; nothing here adds them or turns them into numbers.
	 */
	private String fee;//挂号费
	/**
	 * numcount and numremain are Strings, so compare them only after parsing: as text, "10" sorts
	 * before "9".
	 */
	private String numcount;//总号源量
	private String numremain;//可约号源量
	private String orgid;//机构编号
	private String regfee;//诊疗费
	private String schdate;//排班日期
	private String schid;//排班ID
	private String weekno;//星期
	/**
	 * Typed String even though its note calls it a number; schstatemsg holds the text form, and
	 * neither is checked against the other.
	 */
	private String schstate;//数字，排班转态
	private String schstatemsg;//描述
	private String title;//名字
	/**
	 * starttime and endtime have no format check, and nothing enforces that starttime comes before
	 * endtime.
	 */
	private String starttime;
	private String endtime;
	/**
	 * Any value other than Y or N is kept unchanged; there is no default.
	 */
	private String onlyfirst;//是否只约首诊（Y是 N否）
	/**
	 * firstfee and secondfee sit beside fee and regfee, and this class does not choose which
	 * amount applies to a slot.
	 */
	private String firstfee;//首诊费
	private String secondfee;//复诊费
	/**
	 * Stored as text with no default, so a value that is neither Y nor N passes through unchanged.
	 */
	private String isfirst;//如果值为Y  则跳转到卡清单页面  N则跳转到就诊人页面
	/**
	 * diagtype has no note; like the other fields it stays null until set.
	 */
	private String diagtype;
	
	
	public String getEndtime() {
		return endtime;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public String getStarttime() {
		return starttime;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public String getAmpm() {
		return ampm;
	}
	public void setAmpm(String ampm) {
		this.ampm = ampm;
	}
	public String getCategor() {
		return categor;
	}
	public void setCategor(String categor) {
		this.categor = categor;
	}
	public String getDeptid() {
		return deptid;
	}
	public void setDeptid(String deptid) {
		this.deptid = deptid;
	}
	public String getDeptname() {
		return deptname;
	}
	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}
	public String getDocid() {
		return docid;
	}
	public void setDocid(String docid) {
		this.docid = docid;
	}
	public String getDocname() {
		return docname;
	}
	public void setDocname(String docname) {
		this.docname = docname;
	}
	public String getDocsex() {
		return docsex;
	}
	public void setDocsex(String docsex) {
		this.docsex = docsex;
	}
	public String getFee() {
		return fee;
	}
	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getNumcount() {
		return numcount;
	}
	public void setNumcount(String numcount) {
		this.numcount = numcount;
	}

	public String getNumremain() {
		return numremain;
	}
	public void setNumremain(String numremain) {
		this.numremain = numremain;
	}
	public String getOrgid() {
		return orgid;
	}
	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}
	public String getRegfee() {
		return regfee;
	}
	public void setRegfee(String regfee) {
		this.regfee = regfee;
	}
	public String getSchdate() {
		return schdate;
	}
	public void setSchdate(String schdate) {
		this.schdate = schdate;
	}
	public String getSchid() {
		return schid;
	}
	public void setSchid(String schid) {
		this.schid = schid;
	}
	public String getWeekno() {
		return weekno;
	}
	public void setWeekno(String weekno) {
		this.weekno = weekno;
	}
	/**   
	 * 获取schstate  
	 * @return schstate schstate  
	 */
	public String getSchstate() {
		return schstate;
	}
	/**  
	 * 设置schstate  
	 * @param schstate schstate  
	 */
	public void setSchstate(String schstate) {
		this.schstate = schstate;
	}
	/**  
	 * 获取schstatemsg  
	 * @return schstatemsg schstatemsg  
	 */
	public String getSchstatemsg() {
		return schstatemsg;
	}
	/**  
	 * 设置schstatemsg  
	 * @param schstatemsg schstatemsg  
	 */
	public void setSchstatemsg(String schstatemsg) {
		this.schstatemsg = schstatemsg;
	}
	/**  
	 * 获取title  
	 * @return title title  
	 */
	public String getTitle() {
		return title;
	}
	/**  
	 * 设置title  
	 * @param title title  
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**  
	 * 获取onlyfirst  
	 * @return onlyfirst onlyfirst  
	 */
	public String getOnlyfirst() {
		return onlyfirst;
	}
	/**  
	 * 设置onlyfirst  
	 * @param onlyfirst onlyfirst  
	 */
	public void setOnlyfirst(String onlyfirst) {
		this.onlyfirst = onlyfirst;
	}
	/**  
	 * 获取isfirst  
	 * @return isfirst isfirst  
	 */
	public String getIsfirst() {
		return isfirst;
	}
	/**  
	 * 设置isfirst  
	 * @param isfirst isfirst  
	 */
	public void setIsfirst(String isfirst) {
		this.isfirst = isfirst;
	}public String getFirstfee() {
		return firstfee;
	}
	public void setFirstfee(String firstfee) {
		this.firstfee = firstfee;
	}
	public String getSecondfee() {
		return secondfee;
	}
	public void setSecondfee(String secondfee) {
		this.secondfee = secondfee;
	}
	/**  
	 * 获取diagtype  
	 * @return diagtype diagtype  
	 */
	public String getDiagtype() {
		return diagtype;
	}
	/**  
	 * 设置diagtype  
	 * @param diagtype diagtype  
	 */
	public void setDiagtype(String diagtype) {
		this.diagtype = diagtype;
	}

}
