/*
 * Fetches the famous-doctor department data. Each request call builds a fresh
 * FamousDoctorDepartMentReq with no parameters and queues it. The listener returns the
 * FamousDoctorsDepartmentData body as is and reports 16 on success or 17 on failure, overriding
 * whatever code arg0 carries.
 */
package com.pellevo.appNet.manage.famous_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.FamousDoctorDepartMentReq;
import com.pellevo.appNet.parameters.out.FamousDoctorsDepartmentData;

import retrofit2.Response;

public class FamousDoctorDepartmentManager extends BaseManager {

    public static final int WHAT_FAMOUS_DOCTOR_DEPARTMENT_SUCCESS = 16;
    public static final int WHAT_FAMOUS_DOCTOR_DEPARTMENT_FAILED = 17;

    public FamousDoctorDepartmentManager(RequestBack baseReq) {
        super(baseReq);
    }

    /**
     * Needs no setup call, and repeated calls send separate, independent requests.
     */
    public void request() {
        FamousDoctorDepartMentReq req = new FamousDoctorDepartMentReq();
        NetSource.getRetrofit().create(ApiAccount.class).famousDoctorDepartMentReq(req).enqueue(
                new DataManagerListener<FamousDoctorsDepartmentData>(req) {
                    @Override
                    public Object getObject(Response<FamousDoctorsDepartmentData> response) {
                        FamousDoctorsDepartmentData data = response.body();
                        return data;
                    }

                    @Override
                    public int onDealSucceed(int arg0) {
                        return super.onDealSucceed(WHAT_FAMOUS_DOCTOR_DEPARTMENT_SUCCESS);
                    }

                    @Override
                    public int onDealFailed(int arg0) {
                        return super.onDealFailed(WHAT_FAMOUS_DOCTOR_DEPARTMENT_FAILED);
                    }
                });
    }

}
