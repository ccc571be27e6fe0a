/*
 * Sends a request carrying contact, unit, count, date, organisation, price and remark fields, and
 * hands the MedicalOrder payload of the response to the RequestBack. setData fills one reused
 * request object, and request enqueues it through Retrofit, with results flowing through the
 * inherited DataManagerListener.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.req.CorporationReq;
import com.pellevo.netbook.MedicalOrder;

import retrofit2.Response;

public class CorporationDataManager extends BaseManager {


    public CorporationDataManager(RequestBack back) {
        super(back);
    }

    /**
     * Package-private and created by the first setData call; repeated setData calls overwrite all
     * nine fields on the same object, and request needs it set first.
     */
    CorporationReq corporationReq;

    public void setData(String bookPatId, String contacts, String medicalTel, String contactUnit, String medicalCount, String medicalDate, String orgName, String unitPrice, String remark) {


        if (this.corporationReq == null) {
            corporationReq = new CorporationReq();
        }


        this.corporationReq.bookPatId = bookPatId;
        this.corporationReq.contacts = contacts;
        this.corporationReq.medicalTel = medicalTel;
        this.corporationReq.contactUnit = contactUnit;
        this.corporationReq.medicalCount = medicalCount;
        this.corporationReq.medicalDate = medicalDate;
        this.corporationReq.orgName = orgName;
        this.corporationReq.unitPrice = unitPrice;
        this.corporationReq.remark = remark;
    }


    /**
     * This listener overrides neither onDealSucceed nor onDealFailed, so it keeps the base class's
     * default result codes, and receivers must use those to recognise this response.
     */
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).corporation(corporationReq).enqueue(new DataManagerListener<ResultObject<MedicalOrder>>(corporationReq) {
            @Override
            public Object getObject(Response<ResultObject<MedicalOrder>> response) {
                ResultObject<MedicalOrder> obj = response.body();

                return obj.getObj();
            }

        });
    }

}
