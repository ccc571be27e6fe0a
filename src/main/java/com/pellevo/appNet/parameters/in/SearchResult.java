/*
 * Serializable search hit that can describe a hospital, a department or a doctor. itype tells
 * which, while the hospital, department and doctor ids and names sit side by side in one flat
 * object. Numeric ids default to 0 and names to null when they are not set, so read only the
 * fields that fit the hit's type.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

/**
 * 搜索结果实体：itype 0 医院，1 科室，2 专家
 */
public class SearchResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing here checks the value, so a number outside 0 to 2 is stored as is and callers must
     * handle it.
     */
    private int itype;
    private int bookHosId;
    private int bookDeptId;
    private int bookDocId;
    private String deptName;
    private String hosName;
    private String docName;

    public int getItype() {
        return itype;
    }

    public void setItype(int itype) {
        this.itype = itype;
    }

    public int getBookHosId() {
        return bookHosId;
    }

    public void setBookHosId(int bookHosId) {
        this.bookHosId = bookHosId;
    }

    public int getBookDeptId() {
        return bookDeptId;
    }

    public void setBookDeptId(int bookDeptId) {
        this.bookDeptId = bookDeptId;
    }

    public int getBookDocId() {
        return bookDocId;
    }

    public void setBookDocId(int bookDocId) {
        this.bookDocId = bookDocId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }
}
