/*
 * Fetches the disease catalogue grouped by department, with no caller-supplied parameters. request
 * builds its request object once and reuses it, then passes only the department list from the
 * response to the RequestBack.
 */
package com.pellevo.appNet.manage.find_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.FindDiseaseReq;
import com.pellevo.appNet.parameters.out.DdysDeptVo;

import retrofit2.Call;
import retrofit2.Response;

public class FindDiseaseManager extends BaseManager{
    public static final int WHAT_FIND_FIND_DISEASE_SUCCESS = 656;
    public static final int WHAT_FIND_DISEASE__FAILED = 657;

    private FindDiseaseReq req;
    public FindDiseaseManager(RequestBack requestBack) {
        super(requestBack);
    }


    /**
     * No setter exists, so the request always goes out with the field values FindDiseaseReq has
     * when constructed. Creating it lazily here means repeat calls reuse the same object.
     */
    public void request(){
        if (req==null) {
            req= new FindDiseaseReq();
        }

        final Call<ResultObject<DdysDeptVo>> call = NetSource.getRetrofit().create(ApiAccount.class).findDisease(req);
        call.enqueue(new DataManagerListener<ResultObject<DdysDeptVo>>(req) {

            @Override
            public Object getObject(Response<ResultObject<DdysDeptVo>> result) {
                // Only getDeptList is passed on; the rest of the ResultObject is dropped.
                return result.body().getDeptList();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_FIND_FIND_DISEASE_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_FIND_DISEASE__FAILED);
            }
        });
    }

}
