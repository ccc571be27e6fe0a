/*
 * Fetches the doctors of one booking department. setData puts the department id into a reusable
 * request, and request enqueues it through newDoctorslist. The list in the response is handed to
 * the base listener as the payload.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObjects;
import com.pellevo.appNet.parameters.in.NewDocListReq;
import com.pellevo.netbook.BookDocVo;

import retrofit2.Response;

public class NewDocListManager extends BaseManager {
    public NewDocListReq req;

    public NewDocListManager(RequestBack context) {
        super(context);
    }

    public  void setData(String bookDeptId){
        // The request is created only on first use, and request relies on setData having run.
        if(req==null)req=new NewDocListReq();
        req.setBookDeptId(bookDeptId);
    }
    public  void request(){
        NetSource.getRetrofit().create(ApiAccount.class).newDoctorslist(req).enqueue(new DataManagerListener<ResultObjects<BookDocVo>>(req) {
            @Override
            public Object getObject(Response<ResultObjects<BookDocVo>> response) {
                return response.body().getList();
            }
        });
    }
}
