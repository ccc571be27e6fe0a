/*
 * Fetches the details of one item by its id from the packagedetails endpoint. It hands the
 * MedicalComboVo from the body's getObj to the listener. The caller sets the id with setData and
 * then calls request; the call runs asynchronously and reports 29 on success or 30 on failure.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.req.PackageDetailsReq;
import com.pellevo.netbook.MedicalComboVo;

import retrofit2.Response;

/**
 * @classname：PackageDetailsManager
 * @describe：详情接口
 */
public class PackageDetailsManager extends BaseManager {

    PackageDetailsReq packageDetailsReq;

    public static final int WHAT_USER_PACKAGEDETAILS_SUCCESS = 29;
    public static final int WHAT_PACKAGEDETAILS_FAILED = 30;

    /**
     * 详情
     *
     * @param id 主键
     */
    public void setData(String id) {
        // Only the first call creates the request object; later calls keep it and change just its
        // id.
        if (packageDetailsReq == null)
            packageDetailsReq = new PackageDetailsReq();
       packageDetailsReq.id = id;
    }


    public PackageDetailsManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void request() {
        // The request is sent with whatever id was last set, since the same object is reused
        // between calls.
        NetSource.getRetrofit().create(ApiAccount.class).packagedetails(packageDetailsReq).enqueue(new DataManagerListener<ResultObject<MedicalComboVo>>(packageDetailsReq) {
            @Override
            public Object getObject(Response<ResultObject<MedicalComboVo>> response) {

                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {

                // The incoming code is ignored, and the fixed success code is passed up instead.
                return super.onDealSucceed(WHAT_USER_PACKAGEDETAILS_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_PACKAGEDETAILS_FAILED);
            }
        });
    }

}
