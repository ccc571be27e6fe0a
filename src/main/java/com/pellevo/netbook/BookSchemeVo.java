/*
 * Serializable holder that pairs one department and one doctor, each by numeric id and display
 * name, with the list of BookScheme entries offered under them. It only stores the values callers
 * set.
 */
package com.pellevo.netbook;

import java.io.Serializable;
import java.util.List;

public class BookSchemeVo implements Serializable{

    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int bookDeptId;//科室id     年-月-日-科室id
    private String deptName;//部门名称
    private int bookDocId;//医生id
    private String docName;//医生名称
    /**
     * Stored and returned as the same list reference, and stays null until setSchemeList is
     * called.
     */
    private List<BookScheme> schemeList;//号源

    public int getBookDeptId() {
        return bookDeptId;
    }

    public void setBookDeptId(int bookDeptId) {
        this.bookDeptId = bookDeptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getBookDocId() {
        return bookDocId;
    }

    public void setBookDocId(int bookDocId) {
        this.bookDocId = bookDocId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public List<BookScheme> getSchemeList() {
        return schemeList;
    }

    public void setSchemeList(List<BookScheme> schemeList) {
        this.schemeList = schemeList;
    }
}
