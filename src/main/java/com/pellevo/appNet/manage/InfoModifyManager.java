/*
 * Updates a patient's details through one infomodify endpoint in two forms. One setData overload
 * sends login name, name, sex and birth date; the other sends a new mobile number with a captcha.
 * Both write into the same reused InfoModifyReq. request posts it and returns the patient record
 * from the response.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.InfoModifyReq;
import com.pellevo.appNet.parameters.in.LogingUserBean;

import java.util.Date;

import retrofit2.Response;

/**
 * 修改信息Manager
 *
 */
public class InfoModifyManager extends BaseManager {

    /**
     * Shared by both overloads, so fields set by one overload stay on the object when the other is
     * called later.
     */
    InfoModifyReq infoModifyReq;

    public InfoModifyManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(String service,
                        String patientId, String loginName,String sex, String patientName,Date birthDate) {

        if (infoModifyReq == null) {
            infoModifyReq = new InfoModifyReq();
        }

        infoModifyReq.service = service;
        infoModifyReq.setPatientId(patientId);
        infoModifyReq.setPatientName(patientName);
        infoModifyReq.setLoginName(loginName);
        // Maps the label 男 to "1" and anything else, null included, to "2". Calling equals on the
        // literal keeps a null sex from throwing.
        if ("男".equals(sex)) {
            infoModifyReq.setPatientSex("1");
        }else {
            infoModifyReq.setPatientSex("2");
        }
        infoModifyReq.setBirthDate(birthDate);
    }

    /**
     * Mobile-change form: only service, patient id, mobile and captcha are set here.
     */
    public void setData(String service,
                        String patientId, String patientMobile,String captcha) {

        if (infoModifyReq == null) {
            infoModifyReq = new InfoModifyReq();
        }
        infoModifyReq.service = service;
        infoModifyReq.setPatientId(patientId);
        infoModifyReq.setPatientMobile(patientMobile);
        infoModifyReq.setCaptcha(captcha);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).infomodify(infoModifyReq)
                .enqueue(new DataManagerListener<ResultObject<LogingUserBean>>(infoModifyReq) {
                    @Override
                    public Object getObject(Response<ResultObject<LogingUserBean>> response) {
                        // Returns the patient taken through getBookPatient rather than getObj or
                        // getList.
                        return response.body().getBookPatient();
                    }
                });
    }
}
