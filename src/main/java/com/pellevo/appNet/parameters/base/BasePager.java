/*
 * Request base for paged calls that adds an int page to BaseReq; page reads 0 until setPage is
 * called.
 */
package com.pellevo.appNet.parameters.base;

import com.common.net.util.BaseReq;

/**
 * 分页请求实体基类：page 为请求的页码
 */
public class BasePager extends BaseReq {

    private static final long serialVersionUID = 1L;

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
