/*
 * Loads a page of consultation messages, either public or personal depending on whether a user id
 * is supplied. setData or setDataDoc must run first to create the ResetMsgListBean. request sends
 * it and returns the list from the response, saving the paginator's first-page and next-page
 * flags. doNetRequest, onRestPage and onResetPage move the page number kept on that bean.
 */
package com.pellevo.appNet.manage;

import android.text.TextUtils;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.appNet.parameters.in.UserConsultForm;
import com.pellevo.appNet.parameters.out.ResetMsgListBean;
import com.pellevo.appNet.source.consult.MsgListNetsouce;

import java.util.List;

import retrofit2.Response;

public class MsgNewDataManager extends BaseManager {

	private MsgListNetsouce netSource = null;

	public MsgNewDataManager(RequestBack back) {
		super(back);
	}

	/**
	 * Null until setData or setDataDoc runs; every paging method reads pageNo from it.
	 */
	ResetMsgListBean resetMsgListBean;

	/**
	 * Creates the bean on first use and stores consultType; userId is not stored here.
	 */
	public void setData(String userId,String consultType) {

        if (resetMsgListBean == null) {
            resetMsgListBean = new ResetMsgListBean();
        }
        resetMsgListBean.consultType=consultType;
    }

	
	public void setDataMe(String userId,String consultType,String consultId,String patientId,String doctorName,String orderNo,String hosId,String departmentId,String realName){
	}
	private void setData(String userId,String consultType,String pageNo){
	}

	/**
	 * Calls setData(userId, consultType) so the bean exists, then overrides consultType from
	 * userId alone. TextUtils.isEmpty treats null and empty alike, so either gives "PD", and any
	 * non-empty userId gives "DD", whatever consultType was passed.
	 */
	public void setDataDoc(String orderNo, String consultType,String hosId, String userId){
		setData(orderNo, consultType, hosId);
		setData(userId, consultType);
        if(TextUtils.isEmpty(userId)){
			//公共咨询
			resetMsgListBean.consultType="PD";
        }else {
			//个人咨询
			resetMsgListBean.consultType="DD";
        }
	}

	@Override
	public void request() {

        NetSource.getRetrofit().create(ApiAccount.class).msgnewdata(resetMsgListBean).enqueue(new DataManagerListener<ResultObject<UserConsultForm>>(resetMsgListBean) {
            @Override
            public List<UserConsultForm> getObject(Response<ResultObject<UserConsultForm>> response) {
                ResultObject<UserConsultForm> object = response.body();
                // The paginator flags are read before the list is returned, so the getters reflect
                // this response.
                Paginator paginator = object.getPaginator();
                firstPage=paginator.isFirstPage();
                hasNextPage=paginator.isHasNextPage();
                return object.getList();
            }
        });

    }

	/**
	 * Advances pageNo and then sends: page 2 becomes 3 and page 3 is requested.
	 */
	public void doNetRequest() {

        resetMsgListBean.pageNo++;
		request();
	}

    /**
     * Steps pageNo back without sending and never below 1; for example, 3 becomes 2 and 1 stays 1.
     */
    public void onRestPage() {
		if(resetMsgListBean.pageNo>1){
			resetMsgListBean.pageNo--;
		}
	}

	/**
	 * Restarts at page 1 and sends at once.
	 */
	public void onResetPage() {
        resetMsgListBean.pageNo = 1;
        request();
	}

	/**
	 * Both default to false until the first response has been parsed.
	 */
	boolean hasNextPage;
	boolean firstPage;

	public boolean isfirstPage() {
		return firstPage;
	}

	public boolean ishasNextPage() {
		return hasNextPage;
	}


}
