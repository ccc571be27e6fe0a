/*
 * Lists the departments of the hospital given by yyid. setData stores the id in one reused
 * ShanghaiDepartListReq, and request sends it to the shanghaisearchdepart endpoint asynchronously.
 * The callback hands the inherited listener the list returned by getFirstSecList of the response
 * body.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.hosptial.ShanghaiDepartDataVo;
import com.pellevo.appNet.source.hosptial.ShanghaiDepartListReq;

import retrofit2.Response;

//上海科室
public class ShanghaiDepartDataManager extends BaseManager {


    public ShanghaiDepartDataManager(RequestBack requestBack) {
        super(requestBack);
    }

    ShanghaiDepartListReq shanghaiDepartReq;

    public void setData(String yyid) {

        // The request is built on first use and reused, so each setData only replaces yyid before
        // the next request.
        if (shanghaiDepartReq == null)
            shanghaiDepartReq = new ShanghaiDepartListReq();
        shanghaiDepartReq.yyid = yyid;

    }

    /**
     * 连接网络进行数据请求
     */
    public void request() {

        NetSource.getRetrofit().create(ApiAccount.class).shanghaisearchdepart(shanghaiDepartReq).enqueue(new DataManagerListener<ResultObject<ShanghaiDepartDataVo>>(shanghaiDepartReq){

            @Override
            public Object getObject(Response<ResultObject<ShanghaiDepartDataVo>> response) {
                ResultObject<ShanghaiDepartDataVo> object =response.body();
               return  object.getFirstSecList();
            }
        });


    }

}
