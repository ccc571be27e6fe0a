/*
 * Result object extending BaseResult that bundles five independently settable parts: a doctor
 * list, a single doctor, disease entries, article entries and rating entries. Nothing links or
 * validates the parts against one another. Any part may be null when it was not supplied, so
 * readers must check each one separately.
 */
package com.pellevo.appNet.data;

import com.common.net.util.BaseResult;
import com.pellevo.appNet.parameters.out.FamousDoctorsDisease;
import com.pellevo.appNet.source.doc.SysDocArticle;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.netbook.BookRateVo;

import java.util.List;

/**
 * 名医馆主页
 *
 */
public class FamousDoctorMainData extends BaseResult {

    /** 热门医生 */
    private List<BookDocVo> bookDocList;

    /**
     * 名医风采/预约订单
     */
    private BookDocVo bookDoc;

    /**
     * 疾病列表
     */
    private List<FamousDoctorsDisease> diseaseVoList;

    /**
     * 对外发布稿件表 -- 大家手相关咨询
     */
    private List<SysDocArticle> sysDocArticleList;

    /**
     * 大家手推荐的医生最新的评论
     */
    private List<BookRateVo> docRateList;

    /**
     * The same BookDocVo type as the entries of bookDocList, but held in its own field, so setting
     * either one leaves the other unchanged.
     */
    public BookDocVo getBookDoc() {
        return bookDoc;
    }

    public void setBookDoc(BookDocVo bookDoc) {
        this.bookDoc = bookDoc;
    }

    public List<BookDocVo> getBookDocList() {
        return bookDocList;
    }

    public void setBookDocList(List<BookDocVo> bookDocList) {
        this.bookDocList = bookDocList;
    }

    public List<FamousDoctorsDisease> getDiseaseVoList() {
        return diseaseVoList;
    }

    public void setDiseaseVoList(List<FamousDoctorsDisease> diseaseVoList) {
        this.diseaseVoList = diseaseVoList;
    }

    /**
     * Holds BookRateVo entries, the same type EvaluationListData carries in its list.
     */
    public List<BookRateVo> getDocRateList() {
        return docRateList;
    }

    public void setDocRateList(List<BookRateVo> docRateList) {
        this.docRateList = docRateList;
    }

    public List<SysDocArticle> getSysDocArticleList() {
        return sysDocArticleList;
    }

    public void setSysDocArticleList(List<SysDocArticle> sysDocArticleList) {
        this.sysDocArticleList = sysDocArticleList;
    }
}
