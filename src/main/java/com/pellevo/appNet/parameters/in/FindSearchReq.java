/*
 * Search request carrying a search key and a search type, both strings that stay null until set,
 * with a preset public service field.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * 找医生搜索请求：searchType 区分疾病与科室
 */
public class FindSearchReq extends BaseReq {

    public String service = "ddyy.find.search.list";

    /**
     * Held exactly as given, with no trimming or length check.
     */
    private String searchKey;
    private String searchType;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
