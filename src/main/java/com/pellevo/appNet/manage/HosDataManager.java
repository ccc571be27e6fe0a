/*
 * Drives a HosListNetsouce. The constructor registers this manager's listener on it, and each
 * setter writes query fields straight onto the net source. doRequest then fires it with whatever
 * values were last set. A field that the current setter leaves alone keeps its earlier value.
 */
package com.pellevo.appNet.manage;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.hosptial.HosListData;
import com.pellevo.appNet.source.hosptial.HosListNetsouce;

/**
 * 医院
 *
 */
public class HosDataManager extends AbstractDataManager<HosListData> {

    private HosListNetsouce netSource = null;
    private DataManagerListener listener = new DataManagerListener();

    @SuppressWarnings("unchecked")
    public HosDataManager(DataManagerCallBack dataManagerCallBack) {
        super(dataManagerCallBack);
        netSource = new HosListNetsouce();
        netSource.setListener(listener);
    }

    public void doRequest() {
        netSource.doRequest();
    }

    /**
     * Sets service, hospital and type, but not deptId, so a deptId from an earlier setDataDep call
     * is still sent.
     */
    public void setData(String service, String hosId, String type) {
        netSource.hosId = hosId;
        netSource.type = type;
        netSource.service = service;
    }

    public void setDataDep(String service, String hosId, String deptId, String type) {
        netSource.hosId = hosId;
        netSource.deptId = deptId;
        netSource.service = service;
        netSource.type = type;
    }

    /**
     * Shortcut that fixes service to a constant name and type to "3". The needScheme fields keep
     * any previously set values.
     */
    public void setDataDep(String hosId, String deptId) {
        netSource.hosId = hosId;
        netSource.deptId = deptId;
        netSource.service = "zjplatdoclist";
        netSource.type = "3";
    }

    public void setDataNeedScheme(String needScheme) {
        netSource.needScheme = needScheme;
    }

    public void setDataNeedSchemeTime(String needSchemeTime) {
        netSource.needSchemeTime = needSchemeTime;
    }
}
