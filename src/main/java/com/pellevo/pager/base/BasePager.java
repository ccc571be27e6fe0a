/*
 * Provides a page that is not a fragment: it builds its view on the first getView call and caches
 * it, optionally with a loading overlay above the subclass content. The overlay, retry and OnBack
 * error handling work as in the fragment base class. It also offers soft-keyboard helpers that
 * share one InputMethodManager, which is fetched from the activity on first use. Subclasses load
 * data by overriding setReload, lodingData or handleMessage.
 */
package com.pellevo.pager.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.common.net.util.RequestBack;
import com.common.utile.ToastUtils;
import com.pellevo.MainApplication;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.view.LoadingView;

public abstract class BasePager implements RequestBack{

	public final static String TAG = "BasePager";
	public boolean isPagerInit = false;
	public int indexPager;//自定义的第几个pager
	// 上下文
	protected BaseActivity activity = null;

	// 当前View
	private RelativeLayout rootView = null;
	private View contentView = null;

	protected MainApplication mainApplication;
	//加载中
	private LoadingView loadingView;
	private boolean isShow; //是否显示加载中

	public BasePager() {

	}

	public BasePager(BaseActivity activity) {
		super();
		this.activity = activity;
		mainApplication = (MainApplication) activity.getApplication();
	}

	/**
	 * This constructor does not set mainApplication, so it stays null for pages built this way.
	 */
	public BasePager(BaseActivity activity,int index) {
		super();
		this.activity = activity;
		indexPager = index;
	}

	public View getView() {
		// The content is created only once; every later call returns the same root, so
		// onCreateView runs a single time for each instance.
		if (rootView == null) {
			contentView = onCreateView();
			rootView = new RelativeLayout(contentView.getContext());
			// The overlay fully covers the content.
			rootView.addView(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			// Call setShowLoading(true) before the first getView, for example in a subclass
			// constructor, or no overlay is ever added.
			if (isShow) {
				loadingView = new LoadingView(activity);
				loadingView.setLodingAgainRequest(new LodingAgainRequest());
				rootView.addView(loadingView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			}
		}
		return rootView;
	}

    // 自定义加载圆圈显示隐藏
	public void setShowLoading(boolean isShow) {
		this.isShow = isShow;
		if (loadingView == null)
			return;
		// Passing true only records the flag here; an overlay that was hidden earlier stays
		// hidden.
		if (!isShow) {
			loadingView.setLoadingSucceed();
            loadingView.setVisibility(View.GONE);
		}
	}

    public abstract View onCreateView();

	public void setReload(){

	}

	class LodingAgainRequest implements LoadingView.LodingAgainRequest {
		@Override
		public void doRequest() {
			BasePager.this.setReload();
		}
		
	}

	@Override
	public void OnBack(int code, Object objDate, String msgWeb, String msgNet) {
		if (!TextUtils.isEmpty(msgNet)) {
			ToastUtils.showToast(msgNet);
			showLoadingFailed();
		} else if (!TextUtils.isEmpty(msgWeb)) {
			ToastUtils.showToast(msgWeb);
			showLoadingFailed();
		}
	}

	protected void showLoadingFailed() {
		if (loadingView != null) {
			loadingView.setLoadingFailed();
		}
	}

	/**
	 *  子类如需要去在展开界面时候获取数据，请重写此方法
	 */
	public void lodingData(){


	}

	/**
	 * 消息封装
	 */
	public void handleMessage(int what,String messageStr, Object messageObj){

	}

	private InputMethodManager imm;
	public void hideInput(View v ){
		if (v == null){
            return;
        }
		if (imm == null) {
			// Needs a non-null activity, so pages made with the no-argument constructor fail here.
			imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
	public void hideInput(){


	}
	protected void showInput(EditText editText) {
		if (imm == null) {
			imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		// SHOW_FORCED keeps the keyboard open until it is hidden explicitly, unlike an implicit
		// request.
		imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
	}
	/**
	 *  子类如需要去在展开界面时候获取数据，请重写此方法
	 */
	public void lodingData(boolean bln){

	}

	/**
	 * 接口跳转
	 * @param showIndex 跳转到第几项
	 */
	public boolean onPush(int showIndex) {
		return false;
	}
}
