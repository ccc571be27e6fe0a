/*
 * Turns each Retrofit reply into at most one RequestBack.OnBack call. A subclass overrides
 * request() and sends its call through Execute, which enqueues it when constructed, or through its
 * own DataManagerListener. A body with code "0", or one that is not a BaseResult, counts as
 * success; any other code is a server failure, and an HTTP error, null body or transport failure
 * becomes the link error.
 */
package com.common.net.util;

import com.common.constants.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit 请求的管理基类：子类在 request() 里发出请求，结果经 RequestBack.OnBack 回到界面。
 * 默认结果码：成功 300，失败 301（error 为服务器的 msg），连接失败 201；子类可在
 * onDealSucceed / onDealFailed 里换成自己的码。
 */
public class BaseManager {

	public static final int WHAT_SUCCESS = 300;
	public static final int WHAT_FAILED = 301;
	public static final int WHAT_LINK_ERROR = 201;
	public static final String LINK_ERROR = "网络不给力请检查网络";

	protected RequestBack requestBack;

	public BaseManager(RequestBack requestBack) {
		this.requestBack = requestBack;
	}

	public void request() {
	}

	/**
	 * 把结果交给 requestBack；callBack 为 false 时不回调
	 */
	protected void onBack(int what, Object obj, String error, String other, boolean callBack) {
		// Helper for subclasses; the listener classes call requestBack directly and do not pass
		// through it.
		if (callBack && requestBack != null) {
			requestBack.OnBack(what, obj, error, other);
		}
	}

	/**
	 * 把一次请求的返回交给 requestBack：code 为 "0" 时交出 getObject 的结果
	 */
	public class DataManagerListener<T> implements Callback<T> {

		private String other = "";

		public DataManagerListener() {
		}

		/**
		 * req 是发出的请求；回调只看返回
		 */
		public DataManagerListener(BaseReq req) {
		}

		DataManagerListener(String other) {
			this.other = other;
		}

		/**
		 * 随成功的回调交回的附加信息（OnBack 的第四个参数）
		 */
		public void setOther(String other) {
			this.other = other;
		}

		/**
		 * 成功时交给界面的结果，默认是整个返回
		 */
		public Object getObject(Response<T> response) {
			return response.body();
		}

		public int onDealSucceed(int what) {
			return what;
		}

		public int onDealFailed(int what) {
			return what;
		}

		@Override
		public void onResponse(Call<T> call, Response<T> response) {
			if (requestBack == null) {
				return;
			}
			// A non-2xx status or a null body is a link error carrying the HTTP code, e.g. a 500
			// reply gives OnBack(201, null, LINK_ERROR, "500").
			if (!response.isSuccessful() || response.body() == null) {
				requestBack.OnBack(WHAT_LINK_ERROR, null, LINK_ERROR, String.valueOf(response.code()));
				return;
			}
			// Bodies that are not a BaseResult skip the code check and are always delivered as
			// success.
			BaseResult result = response.body() instanceof BaseResult ? (BaseResult) response.body() : null;
			if (result == null || "0".equals(result.getCode())) {
				// A non-empty token is stored through Constants.setToken before the callback runs.
				if (result != null && result.getToken() != null && result.getToken().length() > 0) {
					Constants.setToken(result.getToken());
				}
				requestBack.OnBack(onDealSucceed(WHAT_SUCCESS), getObject(response), "", other);
			} else {
				requestBack.OnBack(onDealFailed(WHAT_FAILED), result, result.getMsg(), "");
			}
		}

		@Override
		public void onFailure(Call<T> call, Throwable t) {
			// Throwable.getMessage may return null, so the fourth argument can be null.
			if (requestBack != null) {
				requestBack.OnBack(WHAT_LINK_ERROR, null, LINK_ERROR, t.getMessage());
			}
		}
	}

	/**
	 * 发出 call 并按 DataManagerListener 的规则回调；obj 随成功的回调交回
	 */
	public class Execute<T> extends DataManagerListener<T> {

		public Execute(Call<T> call) {
			this(call, "");
		}

		public Execute(Call<T> call, String obj) {
			super(obj);
			// Creating an Execute sends the request at once; the string becomes the extra value
			// returned with a success.
			call.enqueue(this);
		}
	}
}
