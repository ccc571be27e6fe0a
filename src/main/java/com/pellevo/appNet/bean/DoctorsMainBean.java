/*
 * Request holding department id, doctor id, user id and a service name. Unlike the sibling request
 * beans, service has no preset value, so it stays null until setService is called. The three int
 * ids default to 0.
 */
package com.pellevo.appNet.bean;

import com.common.net.util.BaseReq;

public class DoctorsMainBean extends BaseReq {
    public int bookDeptId;
    public int bookDocId;
    public String service;
    public int userId;

    public int getBookDocId() {
        return bookDocId;
    }

    public void setBookDocId(int bookDocId) {
        this.bookDocId = bookDocId;
    }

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

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
