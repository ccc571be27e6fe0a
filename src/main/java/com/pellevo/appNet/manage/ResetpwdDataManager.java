/*
 * Resets a patient's password. setData fills one reused ResetpwdBean with the patient id, the
 * current password and the new password. request then posts that bean to the resetpwd endpoint
 * asynchronously, so setData has to run before request.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.out.ResetpwdBean;

import retrofit2.Response;

public class ResetpwdDataManager extends BaseManager {

	ResetpwdBean  resetBean;
	
	public ResetpwdDataManager(RequestBack requestBack) {
		super(requestBack);
	}
	
	
	//patientId
	//password
	//newPassword
	public void setData(String patientId,String password,String newPassword){
		
		// The bean is created only on the first call, so a later setData overwrites all three
		// fields of the same object.
		if(resetBean==null) resetBean= new ResetpwdBean();
		resetBean.setPatientId(patientId);
		resetBean.setNewPassword(newPassword);
		resetBean.setPassword(password);
	}
	

	/** 连接网络进行数据请求 */	
	public void request() {
		
		NetSource.getRetrofit().create(ApiAccount.class).resetpwd(resetBean).enqueue(new DataManagerListener<ResultObject<BaseResult>>(resetBean){

			@Override
			public Object getObject(Response<ResultObject<BaseResult>> response) {
				ResultObject<BaseResult> object =response.body();
				// The succ flag is kept as a string by concatenating it to an empty string, and
				// the obj payload is handed back as the result.
				setOther(""+object.succ);
				
				return object.getObj();
				
			}
		});
		
		
	}
}
