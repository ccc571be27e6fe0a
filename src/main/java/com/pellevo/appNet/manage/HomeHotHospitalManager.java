/*
 * Loads popular departments by wiring a PopularDepartmentNetsouce to this manager's listener in
 * the constructor. doRequest only triggers the net source, which reports back through that
 * listener.
 */
package com.pellevo.appNet.manage;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.home.PopulardepartmentData;
import com.pellevo.appNet.source.information.PopularDepartmentNetsouce;

/**
 * 首页热门科室
 *
 */
public class HomeHotHospitalManager extends AbstractDataManager<PopulardepartmentData> {

    private PopularDepartmentNetsouce netSource = null;
    /**
     * Initialized before the constructor body runs, so it already exists when it is passed to
     * setListener.
     */
    private DataManagerListener listener = new DataManagerListener();

    @SuppressWarnings("unchecked")
    public HomeHotHospitalManager(DataManagerCallBack dataManagerCallBack) {
        super(dataManagerCallBack);
        netSource = new PopularDepartmentNetsouce();
        netSource.setListener(listener);
    }

    public void doRequest() {
        netSource.doRequest();
    }

}
