/*
 * Holds one scheduling result record as a serializable bean of plain getters and setters, with no
 * logic. Most numeric values are primitive ints, so they read 0 until set, and a 0 cannot be told
 * apart from a value that was never given. pbid is the only boxed number and stays null instead.
 * Identifiers and text, score and count included, are strings.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

public class DocSchemeResult implements Serializable{
	/**
	 * Serialization version; changing a field's type, such as an int to a boxed value, breaks
	 * objects that were serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * DoctorVo carries a schemeStatus as well; the two are separate fields and nothing here keeps
	 * them in step.
	 */
	private String schemeStatus;
	private String schemeid;
	/**
	 * Boxed Long, so unlike the int fields it is null until set.
	 */
	private Long pbid;
	private String yypbid;
	private String ysxm;
	private String yszc;
	private String hyrq;
	/**
	 * From here the int fields start at 0 on construction, so a 0 read back may just mean the
	 * value was never set.
	 */
	private int xqxh;
	private int swhy;
	private int xwhy;
	private int swsyhy;
	private int xwsyhy;
	private int ghf;
	private int swpbzt;
	private int xwpbzt;
	private String ysid;
	private String ksid;
	private String ksmc;
	private int swdsfs;
	private int xwdsfs;
	private String qhdz;
	private String ysxb;
	private String yymc;
	private String yyid;
	/**
	 * score and count are strings, so any arithmetic needs the caller to parse them first, and
	 * Integer.parseInt fails on null or non-numeric text.
	 */
	private String score;
	private String count;
	private int wspbzt;
	private int wssyhy;
	
	public String getSchemeid() {
		return schemeid;
	}
	public void setSchemeid(String schemeid) {
		this.schemeid = schemeid;
	}
	public Long getPbid() {
		return pbid;
	}
	public void setPbid(Long pbid) {
		this.pbid = pbid;
	}
	public String getYypbid() {
		return yypbid;
	}
	public void setYypbid(String yypbid) {
		this.yypbid = yypbid;
	}
	public String getYsxm() {
		return ysxm;
	}
	public void setYsxm(String ysxm) {
		this.ysxm = ysxm;
	}
	public String getYszc() {
		return yszc;
	}
	public void setYszc(String yszc) {
		this.yszc = yszc;
	}
	public String getHyrq() {
		return hyrq;
	}
	public void setHyrq(String hyrq) {
		this.hyrq = hyrq;
	}
	public int getXqxh() {
		return xqxh;
	}
	public void setXqxh(int xqxh) {
		this.xqxh = xqxh;
	}
	public int getSwhy() {
		return swhy;
	}
	public void setSwhy(int swhy) {
		this.swhy = swhy;
	}
	public int getXwhy() {
		return xwhy;
	}
	public void setXwhy(int xwhy) {
		this.xwhy = xwhy;
	}
	public int getSwsyhy() {
		return swsyhy;
	}
	public void setSwsyhy(int swsyhy) {
		this.swsyhy = swsyhy;
	}
	public int getXwsyhy() {
		return xwsyhy;
	}
	public void setXwsyhy(int xwsyhy) {
		this.xwsyhy = xwsyhy;
	}
	public int getGhf() {
		return ghf;
	}
	public void setGhf(int ghf) {
		this.ghf = ghf;
	}
	public int getSwpbzt() {
		return swpbzt;
	}
	public void setSwpbzt(int swpbzt) {
		this.swpbzt = swpbzt;
	}
	public int getXwpbzt() {
		return xwpbzt;
	}
	public void setXwpbzt(int xwpbzt) {
		this.xwpbzt = xwpbzt;
	}
	public String getYsid() {
		return ysid;
	}
	public void setYsid(String ysid) {
		this.ysid = ysid;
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
	public int getSwdsfs() {
		return swdsfs;
	}
	public void setSwdsfs(int swdsfs) {
		this.swdsfs = swdsfs;
	}
	public int getXwdsfs() {
		return xwdsfs;
	}
	public void setXwdsfs(int xwdsfs) {
		this.xwdsfs = xwdsfs;
	}
	public String getQhdz() {
		return qhdz;
	}
	public void setQhdz(String qhdz) {
		this.qhdz = qhdz;
	}
	public String getYsxb() {
		return ysxb;
	}
	public void setYsxb(String ysxb) {
		this.ysxb = ysxb;
	}
	public String getYymc() {
		return yymc;
	}
	public void setYymc(String yymc) {
		this.yymc = yymc;
	}
	public String getYyid() {
		return yyid;
	}
	public void setYyid(String yyid) {
		this.yyid = yyid;
	}
	
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public int getWspbzt() {
		return wspbzt;
	}
	public void setWspbzt(int wspbzt) {
		this.wspbzt = wspbzt;
	}
	/**
	 * The wssyhy getter and setter are separated by the schemeStatus accessors, but they still
	 * read and write the same field.
	 */
	public int getWssyhy() {
		return wssyhy;
	}
	public String getSchemeStatus() {
		return schemeStatus;
	}
	public void setSchemeStatus(String schemeStatus) {
		this.schemeStatus = schemeStatus;
	}
	public void setWssyhy(int wssyhy) {
		this.wssyhy = wssyhy;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
	
}
