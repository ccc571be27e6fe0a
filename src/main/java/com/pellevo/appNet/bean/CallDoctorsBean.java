/*
 * Request parameters for a doctor list: department id, then city code, department category,
 * hospital level and doctor title filters, plus paging. The service name is preset. All fields are
 * public, so callers may set them directly or through the setters.
 */
package com.pellevo.appNet.bean;

import com.common.net.util.BaseReq;

public class CallDoctorsBean extends BaseReq {
    public int bookDeptId;
    public String service="ddyy.book.doc.list.find";
    /**
     * 城市编码
     */
    public String gbCityCode;
    /**
     * 科室分类
     */
    public String deptGbCode;
    /**
     * 医院等级
     */
    public String hosLevel;
    /**
     * 医生职称
     */
    public String docTitle;

    public int getBookDeptId() {
        return bookDeptId;
    }
    public void setBookDeptId(int bookDeptId) {
        this.bookDeptId = bookDeptId;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setGbCityCode(String gbCityCode) {
        this.gbCityCode = gbCityCode;
    }

    public void setDeptGbCode(String deptGbCode) {
        this.deptGbCode = deptGbCode;
    }

    public void setHosLevel(String hosLevel) {
        this.hosLevel = hosLevel;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    /**
     * Overload taking an Integer, which is unboxed into the int field, so a null argument throws
     * NullPointerException; an int literal selects the int overload below instead.
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }


    /**
     * Paging starts at page 1, not 0, and each page holds 10 entries unless setPageSize changes
     * it.
     */
    public int pageNo=1;
    public int pageSize=10;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
