/*
 * Searches famous doctors by disease, department code, keyword and numFlag. Three setData
 * overloads write into one shared SearchFamousDoctorRequest, and each touches only its own fields,
 * so values from an earlier call stay until they are overwritten. request sends the request to
 * searchFamousDoctorData asynchronously and returns the list from getBookDocList. It reports with
 * this class's fixed codes, 18 for success and 19 for failure, in place of the incoming ones.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.SearchFamousDoctorRequest;
import com.pellevo.appNet.parameters.out.SearchFamousDoctorResult;

import retrofit2.Response;

/**
 * 名医-搜索 api
 */
public class SearchFamousDoctorDataManager extends BaseManager {

    public static final int WHAT_SEARCH_FAMOUS_DOCTOR_DEPARTMENT_FAILED = 19;

    public static final int WHAT_SEARCH_FAMOUS_DOCTOR_DEPARTMENT_SUCCESS = 18;

    private SearchFamousDoctorRequest req;

    public SearchFamousDoctorDataManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * 设置数据
     */
    public void setData(String diseaseId, String deptGbCode, String keyWord, String numFlag) {
        if (req == null) {
            req = new SearchFamousDoctorRequest();
        }
        req.diseaseId = diseaseId;
        req.deptGbCode = deptGbCode;
        req.keyWord = keyWord;
        req.numFlag = numFlag;
    }


    /**
     * This changes only keyWord; diseaseId, deptGbCode and numFlag keep whatever an earlier call
     * set.
     */
    public void setData(String keyWord) {
        if (req == null) req = new SearchFamousDoctorRequest();
        req.keyWord = keyWord;
    }

    /**
     * The argument order differs from the four-argument form. setData("a","b","c") sets deptGbCode
     * to a and diseaseId to b, while the four-argument form takes diseaseId first.
     */
    public void setData(String deptGbCode,String diseaseId,String numFlag){
        if (req == null)
            req = new SearchFamousDoctorRequest();
        req.deptGbCode = deptGbCode;
        req.diseaseId = diseaseId;
        req.numFlag=numFlag;

    }

    /**
     * 连接网络进行数据请求
     */
    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).searchFamousDoctorData(req).enqueue(new DataManagerListener<ResultObject<SearchFamousDoctorResult>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SearchFamousDoctorResult>> response) {

                return response.body().getBookDocList();
            }

            @Override
            public int onDealFailed(int i) {
                return super.onDealFailed(WHAT_SEARCH_FAMOUS_DOCTOR_DEPARTMENT_FAILED);
            }

            @Override
            public int onDealSucceed(int i) {
                return super.onDealSucceed(WHAT_SEARCH_FAMOUS_DOCTOR_DEPARTMENT_SUCCESS);
            }
        });
    }
}
