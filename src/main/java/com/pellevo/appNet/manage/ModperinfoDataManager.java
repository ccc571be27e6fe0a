/*
 * Submits edited patient details and returns the updated user record. The ten-argument setData
 * creates a ModperinfoBean on first use and fills it through setters, and setDataApprove reuses
 * that method with a different argument layout. request then sends the bean asynchronously and
 * hands the response's book patient record to the listener.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.ModperinfoBean;
import com.pellevo.appNet.source.account.ModperinfoNetsouce;

import retrofit2.Response;

public class ModperinfoDataManager extends BaseManager {

	private ModperinfoNetsouce netSource = null;

	/**
	 * Null until a setData variant fills it, so request needs one of them to run first.
	 */
	ModperinfoBean modperinfoBean;

	public ModperinfoDataManager(RequestBack back) {
		super(back);
	}

	/**
	 * @param patientId  用户ID
	 * @param subPatientId 就诊人
	 * @param patientName 姓名
	 * @param patientCardType 证件
	 * @param patientSex  性别
	 * @param patientCardNo 身份证
	 * @param patientHealthCardType 社保卡类型
	 * @param patientHealthCardNo 社保卡
	 * @param patientMobile 电话号码
	 * @param captcha 验证码
	 */
	public void setData(String patientId,String subPatientId,String patientName,String patientCardType,String patientSex,String patientCardNo,String patientHealthCardType,String patientHealthCardNo,String patientMobile,String captcha){

		// The bean is reused across calls and every setter runs each time, so a field passed as
		// null is cleared.
		if(modperinfoBean==null){
			modperinfoBean=new ModperinfoBean();
		}

		modperinfoBean.setPatientName(patientName);
		 modperinfoBean.setPatientId(patientId);
		 modperinfoBean.setPatientCardNo(patientCardNo);
		 modperinfoBean.setPatientSex(patientSex);
		 modperinfoBean.setSubPatientId(subPatientId);
		 modperinfoBean.setPatientCardType(patientCardType);
		 modperinfoBean.setPatientMobile(patientMobile);
		 modperinfoBean.setPatientHealthCardNo(patientHealthCardNo);
		 modperinfoBean.setPatientHealthCardType(patientHealthCardType);
		modperinfoBean.setCaptcha(captcha);
	}





	public void setData(String api, String idcard,
						String code) {
	}

	/**
	 * Feeds the ten-argument setData by position: api goes to patientName, idcard to
	 * patientCardNo, code to patientMobile and params to captcha. The other six fields, including
	 * patientId, are set to null, and the type array is not read.
	 */
	public void setDataApprove(String api, String idcard,
						String code, String params, String[] type) {
		setData(null, null, api, null, null, idcard, null, null, code, params);
	}

	public void setDataApprove(String[] type) {
	}

	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class).modperinfo(modperinfoBean).enqueue(new DataManagerListener<ResultObject<LogingUserBean>>(modperinfoBean) {
			@Override
			public LogingUserBean getObject(Response<ResultObject<LogingUserBean>> response) {
				// As in login, the record is taken from getBookPatient rather than getObj.
				return response.body().getBookPatient();
			}
		});
	}
}
