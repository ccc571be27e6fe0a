/*
 * Builds a request for the queuingnumber endpoint in one of two ways and returns the body's
 * getList value to the listener. setData sets the hospital id and call type, and blanks the card
 * number and doctor name. setSearData forces call type "1" and sets a doctor name. One of the two
 * must run before request.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.QueuingNumberReq;
import com.pellevo.appNet.parameters.out.QueuingNumberBean;

import retrofit2.Response;

/**
 * @classname：QueuingNumberManager
 * @describe：叫号接口
 */
public class QueuingNumberManager extends BaseManager {

    public QueuingNumberReq queuingNumberReq;

    public QueuingNumberManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * 设置叫号参数
     *
     * @param businessId 医院id
     * @param callType  叫号类型
     */
    public void setData(String businessId,String callType) {
        // The request object is created on the first call from either setter and is shared between
        // them afterwards.
        if (queuingNumberReq == null)
            queuingNumberReq = new QueuingNumberReq();
        queuingNumberReq.businessId = businessId;
        queuingNumberReq.callType = callType;
        // Both fields are blanked so that a doctor name left by an earlier setSearData on the same
        // object is not sent with this query.
        queuingNumberReq.patientCardNo = "";
        queuingNumberReq.docName = "";
    }
    /**
     * @param businessId 医院id
     * @param docName 医生姓名
     */
    public void setSearData(String businessId,String docName) {
        // setSearData leaves patientCardNo as it was, so any value already on the public request
        // object is still sent.
        if (queuingNumberReq == null)
            queuingNumberReq = new QueuingNumberReq();
        // The call type is always "1" on this path, whatever setData stored before.
        queuingNumberReq.callType = "1";
        queuingNumberReq.businessId = businessId;
        queuingNumberReq.docName = docName;
    }

    public void request() {

        NetSource.getRetrofit().create(ApiAccount.class).queuingnumber(queuingNumberReq).enqueue(new DataManagerListener<ResultObject<QueuingNumberBean>>(queuingNumberReq) {
            @Override
            public Object getObject(Response<ResultObject<QueuingNumberBean>> response) {

                return response.body().getList();
            }

        });

    }
}
