/*
 * Requests the doctors of one department, identified by its id, and passes the payload of the
 * ResultObjects response to the RequestBack. setDate creates the request bean on first use and
 * overwrites the department id on later calls. request must follow it, and the outcome is reported
 * under codes 26 and 27.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObjects;
import com.pellevo.appNet.bean.DoctorsListBean;
import com.pellevo.netbook.BookDocVo;

import retrofit2.Response;

public class DoctorsListManager extends BaseManager {

    public static final int WHAT_DOCLIST_ADD_SUCCESS = 26;
    public static final int WHAT_DOCLIST__ADD_FAILED = 27;



    DoctorsListBean doctorsListBean;

    public DoctorsListManager(RequestBack back) {
        super(back);
    }

    public void setDate(int BookDeptId) {
        if (doctorsListBean == null) {
            doctorsListBean = new DoctorsListBean();
        }
        doctorsListBean.bookDeptId = BookDeptId;

    }

    public void request() {

        NetSource.getRetrofit().create(ApiAccount.class).doctorslist(doctorsListBean).enqueue(new DataManagerListener<ResultObjects<BookDocVo>>(doctorsListBean) {
            @Override
            public Object getObject(Response<ResultObjects<BookDocVo>> response) {
                // This endpoint answers with ResultObjects rather than ResultObject, and the
                // getObj value of that wrapper is returned as the payload.
                ResultObjects<BookDocVo> obj = response.body();

                return obj.getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_DOCLIST_ADD_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_DOCLIST__ADD_FAILED);
            }

        });
    }
}
