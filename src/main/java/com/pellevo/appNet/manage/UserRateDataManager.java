/*
 * Loads paged ratings through UserRateNetsouce instead of a Retrofit call. The constructor creates
 * the net source and attaches a listener that rewrites message codes to 27 for success and 28 for
 * failure. The setData overloads set ids on the net source, and doRequest starts a fetch. The
 * paging methods move the page before fetching, and the paging flags are read straight from the
 * net source.
 */
package com.pellevo.appNet.manage;

import android.os.Message;

import com.common.net.AbstractDataManager;
import com.common.net.able.DataManagerCallBack;
import com.pellevo.appNet.source.doc.UserRateData;
import com.pellevo.appNet.source.doc.UserRateNetsouce;

public class UserRateDataManager extends AbstractDataManager<UserRateData> {
	/** 获拿评论列表成功 */
	public final static int WHAT_RATE_SUCCESS = 27;
	/** 获拿评论列表成失败 */
	public final static int WHAT_RATE_FAILED = 28;
	private UserRateNetsouce netSource = null;
	/**
	 * Field initializers run before the constructor body, so this listener already exists when the
	 * constructor hands it to netSource.
	 */
	private DataManagerListener listener = new DataManagerListener() {

		@Override
		protected Message buildSuccessMessage(int what, UserRateData t) {
			// The incoming what is ignored, so every success message carries WHAT_RATE_SUCCESS.
			return super.buildSuccessMessage(WHAT_RATE_SUCCESS, t);
		}

		@Override
		protected Message buildFailedMessage(int what, UserRateData t) {
			return super.buildFailedMessage(WHAT_RATE_FAILED, t);
		}
	};

	public UserRateDataManager(DataManagerCallBack dataManagerCallBack) {
		super(dataManagerCallBack);
		netSource = new UserRateNetsouce();
		netSource.setListener(listener);
	}

	public void setData(String hosId, String deptId, String docId) {
		netSource.hosId = hosId;
		netSource.deptIds = deptId;
		netSource.docId = docId;
	}

	/**
	 * Leaves deptIds as an earlier three-argument call set it; the one-argument form likewise
	 * keeps docId and deptIds.
	 */
	public void setData(String hosId, String docId) {
		netSource.hosId = hosId;
		netSource.docId = docId;
	}

	public void setData(String hosId) {
		netSource.hosId = hosId;
	}

	public void doRequest() {
		netSource.doRequest();
	}

	public boolean isNextPage() {
		return netSource.isNexPage;
	}

	public boolean isFirstPage() {
		return netSource.firstPage;
	}

	/**
	 * Increments then fetches, e.g. page 1 becomes 2 and that page is requested at once.
	 */
	public void nextPage() {
		netSource.page++;
		doRequest();
	}

	public void resetPage() {
		netSource.page = 1;
		doRequest();
	}

	public void nextPageBack() {
		// Steps back one page without sending a request, never going below 1: page 3 becomes 2,
		// while page 1 stays 1.
		if (netSource.page > 1) {
			netSource.page--;
		}
	}

}
