/*
 * Fetches the home-page advertising list. setDate stores the layout and client type on a reused
 * AdBean, and request posts it asynchronously. The list is unwrapped from the response and
 * reported under success code 1 or failure code 2.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.AppAdSetting;
import com.pellevo.appNet.parameters.out.AdBean;

import retrofit2.Response;

/**
 * 获取首页广告Manager
 *
 */
public class HomeAdDataManager extends BaseManager {

    /**
     * Null until setDate runs; later calls overwrite both fields, and request depends on it
     * existing.
     */
    AdBean adBean;
    public static final int WHAT_AD_SUCCES = 1;
    public static final int WHAT_AD_FAILED = 2;

    public HomeAdDataManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setDate(String adLayout, String clientType){
        if (adBean == null) {
            adBean = new AdBean();
        }
        adBean.clientType = clientType;
        adBean.adLayout = adLayout;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).mainbanar(adBean)
                .enqueue(new DataManagerListener<ResultObject<AppAdSetting>>(adBean) {
                    @Override
                    public Object getObject(Response<ResultObject<AppAdSetting>> response) {
                        // Unwraps the ResultObject and returns only its list of ad settings.
                        return response.body().getList();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        // Replaces whatever code arrives with 1; the failure override below does
                        // the same with 2.
                        return super.onDealSucceed(WHAT_AD_SUCCES);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_AD_FAILED);
                    }
                });
    }
}
