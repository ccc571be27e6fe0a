/*
 * Result holder for one SysDisease together with a list of BookHos and two separate BookDocVo
 * lists, kept apart by the Pro and City parts of their names.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;
import com.pellevo.netbook.BookDocVo;

import java.util.List;

public class DiseaseMainRes extends BaseResult {
    private List<BookHos> bookHosList;
    /**
     * The two doctor lists share the element type BookDocVo but are stored independently. Setting
     * one leaves the other unchanged, and a list that is never set stays null.
     */
    private List<BookDocVo> bookDocProList;
    private List<BookDocVo> bookDocCityList;

    /**
     * A single object, not a list, which is null until setSysDisease is called.
     */
    private SysDisease sysDisease;

    public List<BookHos> getBookHosList() {
        return bookHosList;
    }

    public void setBookHosList(List<BookHos> bookHosList) {
        this.bookHosList = bookHosList;
    }

    public List<BookDocVo> getBookDocProList() {
        return bookDocProList;
    }

    public void setBookDocProList(List<BookDocVo> bookDocProList) {
        this.bookDocProList = bookDocProList;
    }

    public List<BookDocVo> getBookDocCityList() {
        return bookDocCityList;
    }

    public void setBookDocCityList(List<BookDocVo> bookDocCityList) {
        this.bookDocCityList = bookDocCityList;
    }

    public SysDisease getSysDisease() {
        return sysDisease;
    }

    public void setSysDisease(SysDisease sysDisease) {
        this.sysDisease = sysDisease;
    }
}
