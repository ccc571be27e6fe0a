/*
 * Updates a patient record. setData writes eight identity and contact fields into a private,
 * reused UpdateMedicalManReq, and request() sends it asynchronously through updatemedicalmaininfo.
 * The returned MedicalPat obj becomes the result, and the listener reports 62 on success and 63 on
 * failure.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.data.MedicalPat;
import com.pellevo.appNet.source.medical.req.UpdateMedicalManReq;

import retrofit2.Response;

public class UpdateMedicalManManager extends BaseManager {

	/**
	 * Private and created by the first setData call; request() before any setData passes null.
	 */
	private UpdateMedicalManReq req;

	/**
	 * Every field is replaced on each call, including bookPatId and patId, so nothing from an
	 * earlier call survives.
	 */
	public void setData(String patientCardNo, String patientName, String patientMobile,
						String patientCardType, String patientSex, String maritalStatus, String bookPatId, String patId) {
		if (req == null) {
			req = new UpdateMedicalManReq();
		}
		req.patientCardNo = patientCardNo;
		req.patientName = patientName;
		req.patientMobile = patientMobile;
		req.patientCardType = patientCardType;
		req.patientSex = patientSex;
		req.maritalStatus = maritalStatus;
		req.bookPatId = bookPatId;
		req.patId = patId;
	}

	/** 修改就诊人信息 */
	public static final int WHAT_UPDATEMEDICALMA_SUCCEED = 62;
	/**
	 * Paired with the success code above; the listener substitutes these for the what it receives.
	 */
	public static final int WHAT_UPDATEMEDICALMA_FAILED = 63;

	public UpdateMedicalManManager(RequestBack requestBack) {
		super(requestBack);
	}

	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class).updatemedicalmaininfo(req).enqueue(
				new DataManagerListener<ResultObject<MedicalPat>>(req){
					@Override
					public Object getObject(Response<ResultObject<MedicalPat>> response) {
						return response.body().getObj();
					}

					@Override
					public int onDealSucceed(int what) {
						return super.onDealSucceed(WHAT_UPDATEMEDICALMA_SUCCEED);
					}

					@Override
					public int onDealFailed(int what) {
						return super.onDealFailed(WHAT_UPDATEMEDICALMA_FAILED);
					}
				});
	}

}
