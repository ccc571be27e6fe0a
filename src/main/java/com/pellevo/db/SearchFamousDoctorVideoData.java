/*
 * Serializable holder for a search text string and a deletion flag that starts as false; both
 * fields are plain read/write values with no checks.
 */
package com.pellevo.db;

import java.io.Serializable;

public class SearchFamousDoctorVideoData implements Serializable {
    private String searchVideoContent;
    private boolean isDel = false;


    public String getSearchVideoContent() {
        return searchVideoContent;
    }

    public void setSearchVideoContent(String searchVideoContent) {
        this.searchVideoContent = searchVideoContent;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

}
