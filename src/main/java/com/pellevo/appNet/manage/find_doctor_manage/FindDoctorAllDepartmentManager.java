/*
 * Fetches all departments for the find-doctor screen using a parameterless request object that is
 * created on first use. The response is reduced to its hot-department map before it reaches the
 * listener.
 */
package com.pellevo.appNet.manage.find_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.FindDoctorAllDepartReq;
import com.pellevo.appNet.parameters.out.DdysDeptVo;

import retrofit2.Call;
import retrofit2.Response;

public class FindDoctorAllDepartmentManager extends BaseManager {



    FindDoctorAllDepartReq findDoctorAllDepartReq;

    public FindDoctorAllDepartmentManager(RequestBack requestBack) {
        super(requestBack);
    }



    public void request() {
        // Built once and reused on later calls. Nothing sets its fields, so each request carries
        // the same default values.
        if (findDoctorAllDepartReq==null) {
            findDoctorAllDepartReq = new FindDoctorAllDepartReq();
        }
        final Call<ResultObject<DdysDeptVo>> call = NetSource.getRetrofit().create(ApiAccount.class).findDoctorAllDepart(findDoctorAllDepartReq);
        // Only getObject is overridden. The what codes reported on success and failure are
        // whatever DataManagerListener supplies itself, since this class defines no codes of its
        // own.
        call.enqueue(new DataManagerListener<ResultObject<DdysDeptVo>>(findDoctorAllDepartReq) {

            @Override
            public Object getObject(Response<ResultObject<DdysDeptVo>> result) {
                return result.body().getDdysDeptHotVoMap();
            }



        });
    }
}
