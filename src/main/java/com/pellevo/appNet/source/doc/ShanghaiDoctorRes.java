/*
 * Result object for one doctor from the Shanghai service, extending BaseResult with fourteen
 * String fields and plain getters and setters. It is nested as info in ShanghaiDoctorMainRes next
 * to the schedule list. No field is parsed or checked, so values never set read as null and counts
 * stay text.
 */
package com.pellevo.appNet.source.doc;

import com.common.net.util.BaseResult;

/**@ 功能 上海 医生信息**/
public class ShanghaiDoctorRes extends BaseResult {
private String ysjs;
private String yymc;
/**
 * ysid and yyid are String ids, so compare them with equals rather than ==.
 */
private String ysid;
private String yyid;
private String ysxm;
private String ysxb;
private String yszc;
private String ysxl;
private String yszt;
/**
 * bookCount is text; Integer.parseInt on it throws NumberFormatException for null or non-digit
 * input, so guard before converting.
 */
private String bookCount;
/**
 * qrcodeUrl is kept as a plain String and is not checked here to be a well-formed URL.
 */
private String qrcodeUrl;
private String zzsj;
private String yszp;
private String goodat;



public String getYszt() {
	return yszt;
}
public void setYszt(String yszt) {
	this.yszt = yszt;
}
public String getYymc() {
	return yymc;
}
public void setYymc(String yymc) {
	this.yymc = yymc;
}
public String getYsid() {
	return ysid;
}
public void setYsid(String ysid) {
	this.ysid = ysid;
}
public String getYyid() {
	return yyid;
}
public void setYyid(String yyid) {
	this.yyid = yyid;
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

public String getYsjs() {
	return ysjs;
}
public void setYsjs(String ysjs) {
	this.ysjs = ysjs;
}
/**  
 * 获取bookCount  
 * @return bookCount bookCount  
 */
public String getBookCount() {
	return bookCount;
}
/**  
 * 设置bookCount  
 * @param bookCount bookCount  
 */
public void setBookCount(String bookCount) {
	this.bookCount = bookCount;
}
/**  
 * 获取qrcodeUrl  
 * @return qrcodeUrl qrcodeUrl  
 */
public String getQrcodeUrl() {
	return qrcodeUrl;
}
/**  
 * 设置qrcodeUrl  
 * @param qrcodeUrl qrcodeUrl  
 */
public void setQrcodeUrl(String qrcodeUrl) {
	this.qrcodeUrl = qrcodeUrl;
}
/**  
 * 获取zzsj  
 * @return zzsj zzsj  
 */
public String getZzsj() {
	return zzsj;
}
/**  
 * 设置zzsj  
 * @param zzsj zzsj  
 */
public void setZzsj(String zzsj) {
	this.zzsj = zzsj;
}
/**  
 * 获取yszp  
 * @return yszp yszp  
 */
public String getYszp() {
	return yszp;
}
/**  
 * 设置yszp  
 * @param yszp yszp  
 */
public void setYszp(String yszp) {
	this.yszp = yszp;
}
/**  
 * 获取goodat  
 * @return goodat goodat  
 */
public String getGoodat() {
	return goodat;
}
/**  
 * 设置goodat  
 * @param goodat goodat  
 */
public void setGoodat(String goodat) {
	this.goodat = goodat;
}

}
