/*
 * Request carrying a department id and a preset service name.
 */
package com.pellevo.appNet.bean;

import com.common.net.util.BaseReq;

public class DoctorsListBean extends BaseReq {
    /**
     * A primitive int, so an unset department id is 0 rather than null.
     */
    public int bookDeptId;
    public String service="ddyy.book.doc.list.scheme.state";
    /**
     * 科室id
     */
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

}
