/*
 * Serializable record of department fields, read and written only through plain accessors with no
 * checks or conversion; every field starts null until set.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class YyghYyks implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * ksid is an Integer here, while SearchDepartResult.Depart keeps ksid as a String, so values
	 * copied between the two need conversion.
	 */
	private Integer ksid;
	
	private String tsks;
	
	private String tsksmc;
	
    private String deptFavId;
	
	public String getTsks() {
		return tsks;
	}
	public void setTsks(String tsks) {
		this.tsks = tsks;
	}
	public String getTsksmc() {
		return tsksmc;
	}
	public void setTsksmc(String tsksmc) {
		this.tsksmc = tsksmc;
	}
    private String yyid;
    private String hisksid;
    private String bzksid;
    private String ksmc;
    private String ksms;
    private String nlxz;
    /**
     * kszt is a boxed Short and ksjb a BigDecimal, both null until set; a BigDecimal keeps its
     * scale, so compare ksjb with compareTo rather than equals, since 1.0 and 1.00 are not equal
     * under equals.
     */
    private Short kszt;
    /**
     * getXgsj returns the stored Date object itself, so a caller that mutates it changes this
     * record.
     */
    private Date xgsj;
    private BigDecimal ksjb;
    
    private String yymc;
    
    private String yyjc;
    
    /**
     * Static, so it needs no instance; it returns the fixed serialVersionUID of 1.
     */
    public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getDeptFavId() {
		return deptFavId;
	}
	public void setDeptFavId(String deptFavId) {
		this.deptFavId = deptFavId;
	}
	public Integer getKsid() {
		return ksid;
	}
	public void setKsid(Integer ksid) {
		this.ksid = ksid;
	}
	public String getYyid() {
		return yyid;
	}
	public void setYyid(String yyid) {
		this.yyid = yyid;
	}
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

	private String kstp;

	public String getKstp() {
		return kstp;
	}

	public void setKstp(String kstp) {
		this.kstp = kstp;
	}
}
