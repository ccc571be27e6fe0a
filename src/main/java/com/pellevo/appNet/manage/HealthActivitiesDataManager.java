/*
 * Loads the health activities list as ad settings. setDate fills a reused AdBean with layout,
 * client type and a fixed ad type, and request posts it to the mainbanar endpoint. The list from
 * the ResultObject is the result, reported with code 17 or 18.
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
 * 康养活动列表
 */
public class HealthActivitiesDataManager extends BaseManager {

    public HealthActivitiesDataManager(RequestBack requestBack) {
        super(requestBack);
    }
    public static final int WHAT_HEALTHACTIVITIES_SUCCES = 17;

    public static final int WHAT_HEALTHACTIVITIES_FAILED = 18;

    public void setDate(String adLayout,String clientType){
        if (adBean==null){
            adBean=new AdBean();
        }
        adBean.clientType = clientType;
        adBean.adLayout = adLayout;
        // Fixed to "6" on every setDate call, so only adLayout and clientType vary between
        // requests.
        adBean.adType = "6";
    }

    /**
     * Package-private and left null until setDate runs, which request needs to have happened
     * first.
     */
    AdBean adBean;
    public void request(){
       NetSource.getRetrofit().create(ApiAccount.class)
                .mainbanar(adBean)
                .enqueue(new DataManagerListener<ResultObject<AppAdSetting>>(adBean) {
                    @Override
                    public Object getObject(Response<ResultObject<AppAdSetting>> response) {
                        // Returns the list of AppAdSetting entries, not the single obj.
                        return response.body().getList();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_HEALTHACTIVITIES_SUCCES);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_HEALTHACTIVITIES_FAILED);
                    }
                });
    }
}
