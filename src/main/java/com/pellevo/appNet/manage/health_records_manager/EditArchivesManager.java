/*
 * Saves edits to a user's health archive: identity, sex, marriage, fertility, birthday, weight,
 * height, and the illness, surgery, family, allergy and habit histories. setData copies all
 * seventeen values into one reusable EditArchivesReq. request() sends it and passes the inner
 * BaseResult to the listener. No custom result codes are set here, so the listener's own success
 * and failure handling applies.
 */
package com.pellevo.appNet.manage.health_records_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.EditArchivesReq;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EditArchivesManager extends BaseManager {
    /**
     * Null until setData runs, so request() depends on a prior setData call.
     */
    private EditArchivesReq archivesReq;

    public EditArchivesManager(RequestBack requestBack) {
        super(requestBack);

    }

    /**
     * Every field is set on each call, so the request never keeps a value from an earlier edit;
     * weight and height travel as strings, sex as an int.
     */
    public void setData(int id, int loginUserId, String userMobile, String userName, int userSex, String userMarriage,
                        String userFertility, Date userBirthday, String userWeight, String userHeight, String beIll, String surgery, String pastHistory, String familyHistory, String allergicDrug, String allergicOther, String livingHabit) {
        if (archivesReq == null) {
            archivesReq = new EditArchivesReq();
        }
        archivesReq.setId(id);
        archivesReq.setLoginUserId(loginUserId);
        archivesReq.setUserMobile(userMobile);
        archivesReq.setUserName(userName);
        archivesReq.setUserSex(userSex);
        archivesReq.setUserMarriage(userMarriage);
        archivesReq.setUserFertility(userFertility);
        archivesReq.setUserBirthday(userBirthday);
        archivesReq.setUserHeight(userHeight);
        archivesReq.setUserWeight(userWeight);
        archivesReq.setBeIll(beIll);
        archivesReq.setSurgery(surgery);
        archivesReq.setPastHistory(pastHistory);
        archivesReq.setFamilyHistory(familyHistory);
        archivesReq.setAllergicDrug(allergicDrug);
        archivesReq.setAllergicOther(allergicOther);
        archivesReq.setLivingHabit(livingHabit);

    }

    @Override
    public void request() {
        Retrofit retrofit = NetSource.getRetrofit();
        ApiAccount editArchives = retrofit.create(ApiAccount.class);
        Call<ResultObject<BaseResult>> resultCall = editArchives.editArchives(archivesReq);
        // The fully qualified BaseResult is the same type as the imported one; getObject unwraps
        // the ResultObject so only the BaseResult reaches the listener.
        resultCall.enqueue(new DataManagerListener<ResultObject<com.common.net.util.BaseResult>>(archivesReq) {
            @Override
            public Object getObject(Response<ResultObject<com.common.net.util.BaseResult>> response) {
                ResultObject<com.common.net.util.BaseResult> data = response.body();
                BaseResult baseResult = data.getObj();
                return baseResult;
            }
        });
    }
}
