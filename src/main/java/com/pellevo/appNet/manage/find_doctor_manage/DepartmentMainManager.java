/*
 * Fetches the main page data for one department code. setData stores the code on a lazily created
 * request object, and request sends it and passes the whole DepartmentMainRes body to the
 * RequestBack under codes 56 and 57.
 */
package com.pellevo.appNet.manage.find_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.DepartmentMainReq;
import com.pellevo.appNet.parameters.out.DepartmentMainRes;

import retrofit2.Call;
import retrofit2.Response;

public class DepartmentMainManager extends BaseManager {



    public static final int WHAT_DEPARTMENT_MAIN_SUCCESS = 56;
    public static final int WHAT_DEPARTMENT_MAIN_FAILED = 57;
    /**
     * Stays null until setData runs; request sends whatever value this field holds.
     */
    DepartmentMainReq departmentMainReq;



    public DepartmentMainManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Reuses the same request object, so each call only replaces the department code.
     */
    public void  setData(String deptCode) {
        if (departmentMainReq==null) {
            departmentMainReq = new DepartmentMainReq();
        }
        departmentMainReq.setDeptCode(deptCode);
    }

    public void request() {
        // Sends the code from the most recent setData call.
        final Call<DepartmentMainRes> call = NetSource.getRetrofit().create(ApiAccount.class).departmentMain(departmentMainReq);
        call.enqueue(new DataManagerListener<DepartmentMainRes>(departmentMainReq) {

            @Override
            public Object getObject(Response<DepartmentMainRes> result) {
                // The response body is passed on without unwrapping.
                return result.body() ;
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_DEPARTMENT_MAIN_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_DEPARTMENT_MAIN_FAILED);
            }
        });
    }


}
