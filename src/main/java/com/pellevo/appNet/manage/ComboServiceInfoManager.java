/*
 * Fetches the service details of one health combo over Retrofit and returns them as a
 * ComboServiceInfoResult. setData must be called before request, because request sends infoReq and
 * only setData creates it. Later calls reuse that same request object and only overwrite comboId.
 * The call is queued asynchronously, and the listener's getObject copies the HealthyComboVo and
 * the HealthyManuCombo list out of the BeanT body into a new result object.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BeanT;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.source.medical.data.ComboServiceInfoResult;
import com.pellevo.appNet.source.medical.data.HealthyComboVo;
import com.pellevo.appNet.source.medical.data.HealthyManuCombo;
import com.pellevo.appNet.source.medical.req.HealthyComboServiceInfoReq;

import retrofit2.Response;

public class ComboServiceInfoManager extends BaseManager {
     HealthyComboServiceInfoReq infoReq;

    public ComboServiceInfoManager(RequestBack back) {
        super(back);
    }
        /**
         * Creates the request lazily on first use, so repeated calls keep one object and only
         * change the combo id.
         */
        public void setData(int comboId){
        if(infoReq==null){
            infoReq=new HealthyComboServiceInfoReq();
        }
            infoReq.comboId = comboId;
        }

    public void request(){
        NetSource.getRetrofit().create(ApiAccount.class).comboServiceInfo(infoReq).enqueue(
                new DataManagerListener<BeanT<HealthyComboVo,HealthyManuCombo>>(infoReq) {
                    @Override
                    public Object getObject(Response<BeanT<HealthyComboVo, HealthyManuCombo>> response) {
                        BeanT<HealthyComboVo, HealthyManuCombo> t = response.body();
                        ComboServiceInfoResult comboServiceInfoResult=new ComboServiceInfoResult();
                        comboServiceInfoResult.setHealthyComboVo(t.getHealthyComboVo());
                        comboServiceInfoResult.setHealthyManuComboList(t.getHealthyManuComboList());
                        return comboServiceInfoResult;
                    }

                }
        );
    }
}
