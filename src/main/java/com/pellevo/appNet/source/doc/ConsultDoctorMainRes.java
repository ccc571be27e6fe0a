/*
 * Carries one doctor's detail response on top of BaseResult: a SysDocVo in obj, lists of articles
 * and ratings, a collect record with a separate isCollect flag, two int platform ids and an
 * AdvDocVo. Every accessor only stores or returns a field, so the lists stay null until they are
 * set.
 */
package com.pellevo.appNet.source.doc;

import com.common.net.util.BaseResult;
import com.pellevo.appNet.parameters.out.SysDocVo;
import com.pellevo.netbook.BookRateVo;

import java.util.List;

public class ConsultDoctorMainRes extends BaseResult{
	private SysDocVo  obj;
	
private List<SysDocArticle> docArticles;

private List<BookRateVo> docRateVos;

private BookUserCollect userCollect;

/**
 * Held apart from userCollect, and this class never derives one from the other, so whoever fills
 * the response sets both.
 */
private String isCollect;

public String getIsCollect() {
	return isCollect;
}
public void setIsCollect(String isCollect) {
	this.isCollect = isCollect;
}
public SysDocVo getObj() {
	return obj;
}
public void setObj(SysDocVo obj) {
	this.obj = obj;
}
public List<SysDocArticle> getDocArticles() {
	return docArticles;
}
public void setDocArticles(List<SysDocArticle> docArticles) {
	this.docArticles = docArticles;
}
public List<BookRateVo> getDocRateVos() {
	return docRateVos;
}
public void setDocRateVos(List<BookRateVo> docRateVos) {
	this.docRateVos = docRateVos;
}

public BookUserCollect getUserCollect() {
	return userCollect;
}
public void setUserCollect(BookUserCollect userCollect) {
	this.userCollect = userCollect;
}
/**咨询平台 hosId  **/
private int bookHosId;
/**咨询平台 docId **/
private int bookDocId;

private AdvDocVo advDocVo;


/**
 * bookHosId and bookDocId are primitive ints, so an id that was never set reads as 0, not null.
 */
public int getBookHosId() {
	return bookHosId;
}
public void setBookHosId(int bookHosId) {
	this.bookHosId = bookHosId;
}
public int getBookDocId() {
	return bookDocId;
}
public void setBookDocId(int bookDocId) {
	this.bookDocId = bookDocId;
}
public AdvDocVo getAdvDocVo() {
	return advDocVo;
}
public void setAdvDocVo(AdvDocVo advDocVo) {
	this.advDocVo = advDocVo;
}


}
