/*
 * Loads article types for a hospital by delegating to an InformationListNetsouce, which the
 * constructor sets up with this manager's listener. setData writes the hospital id onto the net
 * source, and doRequest fires it with the last value set.
 */
package com.pellevo.appNet.manage;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.information.InformationListData;
import com.pellevo.appNet.source.information.InformationListNetsouce;

/**
 * 文章 类型列表
 *
 */
public class InformationListManager extends AbstractDataManager<InformationListData> {

    private InformationListNetsouce netSource = null;
    private DataManagerListener listener = new DataManagerListener();

    @SuppressWarnings("unchecked")
    public InformationListManager(DataManagerCallBack dataManagerCallBack) {
        super(dataManagerCallBack);
        netSource = new InformationListNetsouce();
        netSource.setListener(listener);
    }

    /**
     * Writes straight onto the net source; no copy is kept in this manager.
     */
    public void setData(String hosid) {
        netSource.hosid = hosid;
    }

    public void doRequest() {
        netSource.doRequest();
    }

}
