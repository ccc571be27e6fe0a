/*
 * Loads the details of one medical organization by id through the agencydetails call and returns
 * the MedicalOrgVo payload. setData stores the id in a reusable request that request() then sends.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.req.AgencyDetailsReq;
import com.pellevo.netbook.MedicalOrgVo;

import retrofit2.Response;

public class AgencyDetailsManager extends BaseManager {
    boolean lastPage;


    boolean nextPage;
    /**
     * Created on the first setData; request() needs it set beforehand, and later setData calls
     * only change its id.
     */
    AgencyDetailsReq agencyDetailsReq;

    public void setData(int id){
        if (agencyDetailsReq==null){
            agencyDetailsReq=new AgencyDetailsReq();
        }
        agencyDetailsReq.id=id;
    }
    public AgencyDetailsManager(RequestBack back) {
        super(back);
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).agencydetails(agencyDetailsReq).enqueue(new DataManagerListener<ResultObject<MedicalOrgVo>>(agencyDetailsReq) {
            @Override
            public Object getObject(Response<ResultObject<MedicalOrgVo>> response) {
                return response.body().getObj();
            }
        });
    }


    public boolean isNextPage() {
        return nextPage;
    }
}
