/*
 * Fetches one article's details. setData stores the news id and hospital id on a reused
 * InformationDetailBean, and request posts it asynchronously. It returns the single HosNewsVo from
 * the response wrapper, reported with the base listener's default codes.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.out.InformationDetailBean;
import com.pellevo.appNet.source.information.InformationDetailNetsouce;

import retrofit2.Response;

/**
 * 文章详情Manager
 *
 */
public class InformationDetailDataManager extends BaseManager {
    /**
     * Null until setData runs; both ids are replaced on each call.
     */
    InformationDetailBean informationDetailBean;
    private InformationDetailNetsouce netSource = null;

    public InformationDetailDataManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(String newsId,String hosid){
        if (informationDetailBean == null) {
            informationDetailBean = new InformationDetailBean();
        }
        informationDetailBean.setNewsId(newsId);
        informationDetailBean.setHosid(hosid);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).informationdetail(informationDetailBean)
                .enqueue(new DataManagerListener<ResultObject<HosNewsVo>>(informationDetailBean) {
                    @Override
                    public Object getObject(Response<ResultObject<HosNewsVo>> response) {
                        // Unwraps to the single article object, not a list.
                        return response.body().getObj();
                    }
                });
    }
}
