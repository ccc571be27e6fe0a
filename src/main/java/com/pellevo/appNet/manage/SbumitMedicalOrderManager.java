/*
 * Submits a medical check-up booking. setData copies ten booking fields into one reused
 * SbubmitMedicalOrdersReq, and request sends it to the sbumitmedicalorder endpoint asynchronously
 * through Retrofit. The callback inherited from BaseManager is given this class's own success and
 * failure codes in place of whatever code it receives, so a RequestBack that serves several
 * managers can tell which call finished.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.req.SbubmitMedicalOrdersReq;
import com.pellevo.netbook.MedicalOrder;

import retrofit2.Response;

/**
 * 提交体检预约api
 */
public class SbumitMedicalOrderManager extends BaseManager {
    /**
     * These fixed message codes, 85 for failure and 84 for success, are what request reports for
     * this call.
     */
    public static final int WHAT_SBUMITMEDICALORDER_FAILED=85;
    public static final int WHAT_SBUMITMEDICALORDER_SUCCEED=84;
    public SbumitMedicalOrderManager(RequestBack requestBack) {
        super(requestBack);
    }
    public SbubmitMedicalOrdersReq req;
    /**
     * 设置数据
     * */
    //orgId orgName bookPatId visitPatId medicalPerson
    // medicalTel medicalIdcard medicalDate comboId comboName
    public void setData(String orgId ,String orgName ,String bookPatId ,String
            visitPatId ,String medicalPerson ,String medicalTel ,String medicalIdcard
            ,String medicalDate ,String comboId ,String comboName){
        // The request object is created on the first call only, and every later call overwrites
        // all ten fields.
        if(req==null)req=new SbubmitMedicalOrdersReq();
        req.orgId = orgId;
        req.orgName = orgName;
        req.bookPatId = bookPatId;
        req.visitPatId = visitPatId;
        req.medicalPerson = medicalPerson;
        req.medicalTel = medicalTel;
        req.medicalIdcard = medicalIdcard;
        req.medicalDate = medicalDate;
        req.comboId = comboId;
        req.comboName = comboName;
    }
    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).sbumitmedicalorder(req).enqueue(new DataManagerListener<ResultObject<MedicalOrder>>(req) {
            @Override
            public int onDealSucceed(int i) {
                // The incoming i is ignored, so each success of this call is reported as 84.
                return super.onDealSucceed(WHAT_SBUMITMEDICALORDER_SUCCEED);
            }

            @Override
            public int onDealFailed(int i) {
                return super.onDealFailed(WHAT_SBUMITMEDICALORDER_FAILED);
            }

            @Override
            public Object getObject(Response<ResultObject<MedicalOrder>> response) {
                // The booked MedicalOrder is the obj payload of the response body.
                return response.body().getObj();
            }
        });
    }
}
