/*
 * Request extending BaseReq whose only own field is a preset service name that setService can
 * replace.
 */
package com.pellevo.appNet.bean;

import com.common.net.util.BaseReq;

public class BookOrderVoBean extends BaseReq {

    private String service = "ddyy.book.hos.index.list";


    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }
}
