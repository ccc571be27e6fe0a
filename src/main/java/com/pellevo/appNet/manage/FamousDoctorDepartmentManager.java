/*
 * Fetches FamousDoctorsDepartmentData with a request built fresh on each call and carrying no
 * values set by this class. The result is reported to the RequestBack under codes 16 and 17.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.FamousDoctorDepartMentReq;
import com.pellevo.appNet.parameters.out.FamousDoctorsDepartmentData;

import retrofit2.Response;

public class FamousDoctorDepartmentManager extends BaseManager {

    public FamousDoctorDepartmentManager(RequestBack back) {
        super(back);
    }

    public static final int WHAT_FAMOUS_DOCTOR_DEPARTMENT_SUCCESS = 16;
    public static final int WHAT_FAMOUS_DOCTOR_DEPARTMENT_FAILED = 17;

    public void request() {
        // A new request object is built on each call, so there is no setData step and nothing
        // carries over between requests.
        FamousDoctorDepartMentReq req = new FamousDoctorDepartMentReq();
        NetSource.getRetrofit().create(ApiAccount.class).famousDoctorDepartMentReq(req).enqueue(new DataManagerListener<FamousDoctorsDepartmentData>(req) {
            @Override
            public Object getObject(Response<FamousDoctorsDepartmentData> response) {
                // The response body is itself the data type rather than a ResultObject wrapper, so
                // it is returned whole.
                return (FamousDoctorsDepartmentData) response.body();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_FAMOUS_DOCTOR_DEPARTMENT_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_FAMOUS_DOCTOR_DEPARTMENT_FAILED);
            }

        });
    }

}
