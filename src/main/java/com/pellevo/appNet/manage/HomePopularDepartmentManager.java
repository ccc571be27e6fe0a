/*
 * Requests the home-page department list. setData builds a reused PopularDepartmentBean with isHot
 * set to "1", and request sends it asynchronously and returns the SysGbDept list from the response
 * wrapper.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.out.PopularDepartmentBean;
import com.pellevo.netbook.SysGbDept;

import retrofit2.Response;

/**
 * 首页科室
 *
 */
public class HomePopularDepartmentManager extends BaseManager {


    public HomePopularDepartmentManager(RequestBack requestBack) {
        super(requestBack);
    }


    /**
     * Null until setData runs; request uses it both as the call body and as the listener's
     * argument.
     */
    PopularDepartmentBean popularDepartmentBean;

    public void setData(){

        if (popularDepartmentBean == null) {
            popularDepartmentBean = new PopularDepartmentBean();
        }
        popularDepartmentBean.isHot = "1";
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).populardepart(popularDepartmentBean)
                .enqueue(new DataManagerListener<ResultObject<SysGbDept>>(popularDepartmentBean) {
                    @Override
                    public Object getObject(Response<ResultObject<SysGbDept>> response) {
                        return response.body().getList();
                    }
                });
    }
}
