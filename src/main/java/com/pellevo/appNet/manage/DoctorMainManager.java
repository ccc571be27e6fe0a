/*
 * Fetches a single BookDocVo for either a doctor or a department, depending on which setDate
 * overload is used, and hands it to the RequestBack. Both overloads write into one eagerly created
 * bean, so fields set by one call stay in place for later requests. Results use the base
 * listener's default codes.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.bean.DoctorsMainBean;
import com.pellevo.netbook.BookDocVo;

import retrofit2.Response;

public class DoctorMainManager extends BaseManager {


    public DoctorMainManager(RequestBack back) {
        super(back);
    }

    DoctorsMainBean doctorsMainBean = new DoctorsMainBean();

    /**
     * A BookDocId of 0 leaves bookDocId unchanged: after setDate(5, 12, s) and then setDate(5, 0,
     * s), the bean still carries 12.
     */
    public void setDate(int userId, int BookDocId, String service) {
        if (BookDocId != 0) {
            doctorsMainBean.bookDocId = BookDocId;
        }
        doctorsMainBean.userId = userId;
        doctorsMainBean.service = service;

    }


    /**
     * Sets only the department id and service; userId and bookDocId keep whatever earlier calls
     * stored on the shared bean.
     */
    public void setDate(int BookDeptId, String service) {
        this.doctorsMainBean.bookDeptId = BookDeptId;
        this.doctorsMainBean.service = service;
    }


    public void request() {

        NetSource.getRetrofit().create(ApiAccount.class).doctorsmain(doctorsMainBean).enqueue(new DataManagerListener<ResultObject<BookDocVo>>(doctorsMainBean) {
            @Override
            public Object getObject(Response<ResultObject<BookDocVo>> response) {
                ResultObject<BookDocVo> obj = response.body();

                return obj.getObj();
            }
        });
    }

}
