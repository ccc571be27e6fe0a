/*
 * Shared base for the app's FragmentActivity screens. The constructor creates a Handler that
 * passes every message to handleActivityMessage. onCreate caches the application object, and
 * onResume stores this screen on it and reports to Umeng analytics, as onPause does. Network
 * results reach OnBack, directly or through onBackCall; a non-empty error or exception text is
 * shown as a toast and then onRequestFailed runs. activityForResult packs a bean chosen by request
 * code before starting the target screen.
 */
package com.pellevo.activity.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

import com.common.net.able.DataManagerCallBack;
import com.common.net.util.RequestBack;
import com.common.utile.ToastUtils;
import com.pellevo.MainApplication;
import com.pellevo.appNet.parameters.in.BasePushResult;
import com.pellevo.appNet.parameters.in.HosBbsForum;
import com.pellevo.appNet.parameters.in.HosBbsPostReplyVo;
import com.pellevo.appNet.parameters.in.HosBbsPostVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.UserConsultForm;
import com.umeng.analytics.MobclickAgent;

/**
 * 基础类
 */
@SuppressLint("Registered")
public class BaseActivity extends FragmentActivity implements RequestBack, DataManagerCallBack {
	/**
	 * Created in the constructor, so it exists before onCreate, and bound to the looper of the
	 * thread that builds the activity.
	 */
	protected Handler handler;
	/**
	 * Assigned in onCreate, so onResume depends on onCreate having run first.
	 */
	protected MainApplication app;
	// Screens of different versions read the application under these names too.
	protected MainApplication mainApplication, application, baseApplication;
	public static final int CODE_SELECT_CITY = 105;
	/**
	 * Request codes that activityForResult also uses to pick the bean type and bundle key.
	 */
	protected final int postRequestCode = 100;
	protected final int replyRequestCode = 101;
	protected final int forumRequestCode = 102;
	protected final int hospitalRequestCode = 103;
	protected final int consultRequestCode = 104;

	public BaseActivity() {
		super();
		handler = new ActivityHandler();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (MainApplication) getApplication();
		mainApplication = application = baseApplication = app;
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Each resume overwrites this, so it holds the most recently resumed screen.
		app.activity = this;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 推送数据处理，默认返回false
	 */
	public boolean pushData(BasePushResult basePushResult, boolean isTop) {
		// Subclasses override this to take a push message; this base never claims one.
		return false;
	}

	/**
	 * 以小号字体设置输入框的提示文字
	 */
	protected void setSmallHint(String text, EditText edit) {
		SpannableString spannableString = new SpannableString(text);
		// Add span
		AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
		// The span covers the whole text; 14 with true means 14 dip, so the hint stays small
		// whatever the field's own text size.
		spannableString.setSpan(ass, 0, spannableString.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Set hint
		edit.setHint(new SpannedString(spannableString)); // use
															// SpannedString
															// to retain the span
	}

	/**
	 * activity内部消息处理
	 */
	protected void handleActivityMessage(Message msg) {

	}

	/**
	 * 请求失败时调用；
	 */
	protected void onRequestFailed() {

	}

	/**
	 * 网络请求回调
	 */
	@Override
	public void OnBack(int REQUESTCODE, Object obj, String error, String happenException) {
		// The error text wins over the exception text; if both are empty nothing happens here and
		// obj is not read.
		if (!TextUtils.isEmpty(error)) {
			ToastUtils.showToast(error);
			onRequestFailed();
		} else if (!TextUtils.isEmpty(happenException)) {
			ToastUtils.showToast(happenException);
			onRequestFailed();
		}
	}

	/**
	 * 旧版请求（AbstractDataManager）的回调：转给 OnBack，tip 作为错误说明
	 */
	@Override
	public void onBackCall(int what, int arg1, int arg2, Object obj, String tip) {
		// what becomes the request code, and arg1 and arg2 are dropped; an empty exception text
		// means only a non-empty tip can trigger the toast and onRequestFailed.
		OnBack(what, obj, tip, "");
	}

	/**
	 * Inner class, so each handler holds a reference to its activity.
	 */
	class ActivityHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			handleActivityMessage(msg);
		}
	}

	@Override
	protected void onActivityResult(int arg0, int arg1, Intent arg2) {
		super.onActivityResult(arg0, arg1, arg2);
	}

	public void activityForResult(Object obj, Class<?> activity,
			int resultCode) {
		// The resultCode parameter is really the request code; 103 stores its bean under "hosbean"
		// and 100, 101, 102 and 104 under "bean". Any other code sends an empty bundle, and an obj
		// of the wrong type throws ClassCastException at the cast.
		Intent i = new Intent();
		i.setClass(this, activity);
		Bundle b = new Bundle();
		if (resultCode == postRequestCode) {
			b.putSerializable("bean", (HosBbsPostVo) obj);
		}
		if (resultCode == replyRequestCode) {
			b.putSerializable("bean", (HosBbsPostReplyVo) obj);
		}
		if (resultCode == forumRequestCode) {
			b.putSerializable("bean", (HosBbsForum) obj);
		}
		if (resultCode == hospitalRequestCode) {
			b.putSerializable("hosbean", (HospitalListResult) obj);
		}
		if (resultCode == consultRequestCode) {
			b.putSerializable("bean", (UserConsultForm) obj);
		}
		i.putExtras(b);
		startActivityForResult(i, resultCode);
	}
}
