/*
 * Moves network results from worker threads onto a Handler's looper thread and hands them to a
 * callback the caller supplies. An AbstractNetSource reports into the inner DataManagerListener.
 * It packs each result code and payload into a Message and posts it to the outer handler 100 ms
 * later. handleMessage then unpacks that Message into onBackCall.
 */
package com.common.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.common.net.able.DataManagerCallBack;

import java.lang.ref.SoftReference;

public abstract class AbstractDataManager<T> extends Handler {

	public static final int WHAT_SUCCESS = 100;
	public static final int WHAT_LIST_DATA_EMPTY = 101;
	public static final int WHAT_FAILED = 102;
	public static final int WHAT_NETERR = 110;
	public static final int WHAT_DATAERR = 120;
	public static final int WHAT_LINK_SERVE_ERROR = -3;
	public static final int WHAT_REUEST_ERROR = -2;
	public static final int WHAT_TOKEN = -1;

	public static final String TAG = "AbstractDataManager";

	@Override
	public final void handleMessage(Message msg) {
		// The callback is held softly. Once it is cleared, or if none was given through the
		// no-argument constructor, results are dropped without notice.
		DataManagerCallBack callback = this.getCallBack();
		if (callback != null) {
			Bundle bundle = msg.getData();
			// getData creates an empty Bundle when none was set, so success, failure and token
			// messages arrive with tip as null.
			String tip = (bundle != null) ? bundle.getString("error") : "";
			callback.onBackCall(msg.what, msg.arg1, msg.arg2, msg.obj, tip);
		}
	}

	protected void onMessageDispatched(int what, int arg1, int arg2, Object obj) {
		// do nothing
	}

	public AbstractDataManager() {

	}

	/**
	 * @param callback 结果回调，以软引用持有
	 */
	public AbstractDataManager(DataManagerCallBack callback) {
		this.callback = new SoftReference<DataManagerCallBack>(callback);

	}

	private SoftReference<DataManagerCallBack> callback = null;

	private DataManagerCallBack getCallBack() {
		return (callback == null) ? null : callback.get();
	}

	public class DataManagerListener implements NetSourceListener<T> {

		@Override
		public final void sendMessage(int what, T t) {
			sendMessage(what, t, "");
		}

		@Override
		public void sendMessage(int what, T t, String error) {
			Message msg = null;
			switch (what) {
			case WHAT_FAILED: {
				msg = buildFailedMessage(what, t);
				break;
			}
			case WHAT_SUCCESS: {
				msg = buildSuccessMessage(what, t);
				break;
			}
			case WHAT_TOKEN:{
				msg = Message.obtain(AbstractDataManager.this, what, t);
				break;
			}
			default: {
				// Any other code drops the payload: obj becomes "" and only the error text
				// travels, under the "error" key that handleMessage reads.
				msg = Message.obtain(AbstractDataManager.this, what, "");
				Bundle data = new Bundle();
				data.putString("error", error);
				msg.setData(data);
				break;
			}
			}
			if (msg != null) {
				AbstractDataManager.this.sendMessageDelayed(msg, 100);
			}
		}

		protected Message buildSuccessMessage(int what, T t) {
			return Message.obtain(AbstractDataManager.this, what, t);

		}

		protected Message buildFailedMessage(int what, T t) {
			return Message.obtain(AbstractDataManager.this, what, t);
		}

	}

}
