/*
 * Searches medical check-up combos by type, disease, sex, marital status, price range, city and
 * district. The filters sit in a public ComboListReq that is reused across calls, and paging only
 * changes its pageNo. Unlike the paginator-based lists, the paging flags come from fields of the
 * returned MedicalComboVo obj itself, which is also the delivered payload. Results use code 14 for
 * success and 15 for failure.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.req.ComboListReq;
import com.pellevo.netbook.MedicalComboVo;

import retrofit2.Response;

public class ComboListManager extends BaseManager {


	public static final int WHAT_CALL_SUCCESS = 14;
	public static final int WHAT_CALL_FAILED = 15;
	boolean hasNextPage;

	public ComboListManager(RequestBack mRequestBack) {
		super(mRequestBack);
	}

	/**
	 * Overwrites all eight filters, keeping pageNo. Prices are passed as strings, for example
	 * startPrice "100" and endPrice "500".
	 */
	public void setData(String typeId,String diseaseId,String comboSex,String marriageStatus,String startPrice,String endPrice,String gbCityCode,String gbDistrictCode){
		if (null == req){
			req = new ComboListReq();
		}
		req.typeId = typeId;
		req.diseaseId = diseaseId;
		req.comboSex = comboSex;
		req.marriageStatus = marriageStatus;
		req.startPrice = startPrice;
		req.endPrice = endPrice;
		req.gbCityCode = gbCityCode;
		req.gbDistrictCode = gbDistrictCode;

	}

    boolean firstPage;

	public ComboListReq req;

	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class)
				.combolist(req)
				.enqueue(new DataManagerListener<ResultObject<MedicalComboVo>>(req) {


					@Override
					public Object getObject(Response<ResultObject<MedicalComboVo>> response) {
					    ResultObject<MedicalComboVo> resultObject = response.body();
						// The same obj supplies both flags and is returned whole, so the caller
						// gets the paging fields along with the data.
						hasNextPage = resultObject.getObj().hasNextPage;
                        firstPage = resultObject.getObj().isFirstPage;
						return resultObject.getObj();
					}

					@Override
					public int onDealSucceed(int what) {
						return super.onDealSucceed(WHAT_CALL_SUCCESS);
					}

					@Override
					public int onDealFailed(int what) {
						return super.onDealFailed(WHAT_CALL_FAILED);
					}
				});
	}

	public boolean isNextPage() {
		return hasNextPage;
	}
	public boolean isFirstPage() {
		return firstPage;
	}

	/**
	 * Moves to the next page and sends at once, for example page 1 to page 2.
	 */
	public void nextPage() {
		req.pageNo ++;
		request();
	}

	public void resetPage() {
		req.pageNo = 1;
		request();
	}

	/**
	 * Reverts one page without sending a request, bottoming out at 1: pageNo 2 becomes 1, and
	 * pageNo 1 stays 1.
	 */
	public void nextPageBack() {
		if (req.pageNo > 1)
			req.pageNo--;
	}
}
