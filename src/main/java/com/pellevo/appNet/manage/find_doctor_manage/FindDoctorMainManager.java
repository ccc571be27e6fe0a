/*
 * Loads the find-doctor main screen with a parameterless request that is created on the first call
 * and reused. The whole FindDoctorMainBean body is passed to the RequestBack, tagged with codes
 * 656 and 657.
 */
package com.pellevo.appNet.manage.find_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.FindDoctorMainReq;
import com.pellevo.appNet.parameters.out.FindDoctorMainBean;

import retrofit2.Call;
import retrofit2.Response;

public class FindDoctorMainManager extends BaseManager {



    /**
     * Fixed result codes for this call: 656 on success and 657 on failure.
     */
    public static final int WHAT_FIND_DOCTOR_MAIN_SUCCESS = 656;
    public static final int WHAT_FIND_DOCTOR_MAIN__FAILED = 657;
    FindDoctorMainReq findDoctorMainReq;




    public FindDoctorMainManager(RequestBack requestBack) {
        super(requestBack);
    }



    public void request() {
        // Lazy creation here means request can be called without any setup. No fields are set, so
        // every call sends the same defaults.
        if (findDoctorMainReq==null) {
            findDoctorMainReq = new FindDoctorMainReq();
        }
        final Call<FindDoctorMainBean> call = NetSource.getRetrofit().create(ApiAccount.class).findDoctorMain(findDoctorMainReq);
        call.enqueue(new DataManagerListener<FindDoctorMainBean>(findDoctorMainReq) {

            @Override
            public Object getObject(Response<FindDoctorMainBean> result) {
                // The response body is passed on whole, without unwrapping.
                return result.body();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_FIND_DOCTOR_MAIN_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_FIND_DOCTOR_MAIN__FAILED);
            }
        });
    }
}
