/*
 * Serializable paging state from a list response: one flag for the first page, one for a following
 * page, and the total page count. These start as false, false and 0, so an unset Paginator reads
 * as not the first page, with no next page and no pages.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

/**
 * 分页信息：是否第一页、是否有下一页、总页数
 */
public class Paginator implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean firstPage;
    private boolean hasNextPage;
    private int totalPages;

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
