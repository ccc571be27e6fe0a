/*
 * Sends a search with a key and a type, and hands the whole parsed reply to the listener. setData
 * fills one reusable FindSearchReq. request() must come after it, because the field stays null
 * until setData first runs. request() builds the ApiAccount proxy from the shared Retrofit
 * instance and queues the call asynchronously with enqueue.
 */
package com.pellevo.appNet.manage.find_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.FindSearchReq;
import com.pellevo.appNet.parameters.out.FindSearchDataRes;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FindSearchDataManager extends BaseManager {
    /**
     * Created lazily by setData and reused; each call overwrites both the key and the type.
     */
    FindSearchReq findSearchReq;

    public FindSearchDataManager(RequestBack requestBack) {

        super(requestBack);
    }


    public void setData(String searchKey, String searchType) {

        if (findSearchReq == null) {
            findSearchReq = new FindSearchReq();
        }
        findSearchReq.setSearchKey(searchKey);
        findSearchReq.setSearchType(searchType);
    }

    @Override
    public void request() {
        Retrofit retrofit = NetSource.getRetrofit();
        ApiAccount findSearch = retrofit.create(ApiAccount.class);
        Call<FindSearchDataRes> findSearchDataResCall = findSearch.findSearch(findSearchReq);
        findSearchDataResCall.enqueue(new DataManagerListener<FindSearchDataRes>(findSearchReq) {
            @Override
            public Object getObject(Response<FindSearchDataRes> response) {
                // The whole response body is returned as is, with no inner object unwrapped.
                FindSearchDataRes findSearchDataRes = response.body();

                return findSearchDataRes;
            }
        });


    }
}
