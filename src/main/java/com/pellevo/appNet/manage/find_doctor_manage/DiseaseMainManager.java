/*
 * Fetches the main page data for one disease. setData puts the disease id on a reused request
 * object, and request sends it and passes the whole DiseaseMainRes body to the RequestBack.
 * Success is reported as 26 and failure as 27.
 */
package com.pellevo.appNet.manage.find_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.FindDiseaseMainReq;
import com.pellevo.appNet.parameters.out.DiseaseMainRes;

import retrofit2.Call;
import retrofit2.Response;

public class DiseaseMainManager extends BaseManager {


    public static final int WHAT_DISEASE_MAIN_SUCCESS = 26;
    public static final int WHAT_DISEASE_MAIN_FAILED = 27;




    /**
     * Created by the first setData call and kept afterwards; request depends on it being set.
     */
    FindDiseaseMainReq findDiseaseMainReq;

    public DiseaseMainManager(RequestBack requestBack) {
        super(requestBack);
    }



    /**
     * The id stays a String on the request; it is not parsed here. Repeat calls only replace it.
     */
    public void  setData(String diseaseId) {
        if (findDiseaseMainReq==null) {
            findDiseaseMainReq= new FindDiseaseMainReq();
        }
        findDiseaseMainReq.setDiseaseId(diseaseId);
    }


    public void request() {
        // Sends the disease id left by the latest setData call.
        final Call<DiseaseMainRes> call = NetSource.getRetrofit().create(ApiAccount.class).diseaseMain(findDiseaseMainReq);
        call.enqueue(new DataManagerListener<DiseaseMainRes>(findDiseaseMainReq) {

            @Override
            public Object getObject(Response<DiseaseMainRes> result) {
                return result.body();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_DISEASE_MAIN_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_DISEASE_MAIN_FAILED);
            }
        });
    }

}
