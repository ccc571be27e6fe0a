/*
 * Sends user account data (card number, password and patient id) through the adduserdata call and
 * returns a LogingUserBean payload. The three setData variants fill a shared AddUserBean, each
 * adding a different optional field, and setService adds one more before request() enqueues the
 * call. Because the bean is reused, an optional field set by one variant stays set when a later
 * call uses another variant.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.AddUserBean;

import retrofit2.Response;

public class AddUserDataManager extends BaseManager {
    AddUserBean addUserBean;

    public AddUserDataManager(RequestBack back) {
        super(back);
    }

    public void setData(String patientCardNo,String pass,String patientId) {
        if(addUserBean==null){
            addUserBean=new AddUserBean();
        }
        addUserBean.setPass(pass);
        addUserBean.setPatientId(patientId);
        addUserBean.setPatientCardNo(patientCardNo);
    }

    /**
     * Same as the three-argument form, plus the isNewVersion flag.
     */
    public void setData(String patientCardNo, String pass, String patientId, String isNewVersion) {
        if (addUserBean == null) {
            addUserBean = new AddUserBean();
        }
        addUserBean.setPass(pass);
        addUserBean.setIsNewVersion(isNewVersion);
        addUserBean.setPatientId(patientId);
        addUserBean.setPatientCardNo(patientCardNo);
    }


    public void setData2(String patientCardNo,String pass,String patientId,String isMaster) {
        if(addUserBean==null){
            addUserBean=new AddUserBean();
        }
        addUserBean.setPass(pass);
        addUserBean.setPatientId(patientId);
        addUserBean.setPatientCardNo(patientCardNo);
        addUserBean.setIsMaster(isMaster);
    }
    /**
     * Relies on a setData variant having run first, since only those create addUserBean; call it
     * after setData and before request().
     */
    public void setService(String service){
        addUserBean.setService(service);
    }
    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).adduserdata(addUserBean).enqueue(new DataManagerListener<ResultObject<LogingUserBean>>(addUserBean) {
            @Override
            public Object getObject(Response<ResultObject<LogingUserBean>> response) {
                return response.body().getObj();
            }
        });
    }
}
