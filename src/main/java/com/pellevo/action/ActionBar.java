/*
 * Wraps every screen's layout under a shared action_bar header and can lay a LoadingView over that
 * content. setContentView inflates the given layout, wraps it through getView, passes the wrapper
 * to the base activity and then calls the initViews2 hook, so subclasses can look up header views.
 * The overlay's retry callback goes to setReload, and showWait and onRequestFailed change the
 * overlay's state.
 */
package com.pellevo.action;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.view.LoadingView;

@SuppressLint("Registered")
public class ActionBar extends BaseActivity
{
	private boolean isShow;
	private LoadingView loadingView;

	@SuppressLint("WrongConstant")
	@Override
	public void setContentView(int layoutResId)
	{
		super.setContentView(getView(LayoutInflater.from(this).inflate(layoutResId, null)));
		// Runs after super.setContentView so that findViewById in the hook can see both the header
		// and the content.
		initViews2();
	}

	private View getView(View view)
	{
		LinearLayout linearLayout = new LinearLayout(this);

		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.addView(LayoutInflater.from(this).inflate(R.layout.action_bar, null), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		RelativeLayout relativeLayout = new RelativeLayout(this);
		relativeLayout.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// isShow is read only here, so setShowLoading must come before setContentView; called
		// later, it has no effect and loadingView stays null.
		if (isShow)
		{
			loadingView = new LoadingView(this);
			loadingView.setLodingAgainRequest(new LodingAgainRequest());
			relativeLayout.addView(loadingView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}
		linearLayout.addView(relativeLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		return linearLayout;
	}

	class LodingAgainRequest implements LoadingView.LodingAgainRequest
	{

		@Override
		public void doRequest()
		{
			setReload();
		}

	}

	/**
	 * 子类重写
	 */
	protected void initViews2()
	{
	}

	public void lodingData()
	{

	}

	public void setShowLoading(boolean showLoading)
	{
		isShow = showLoading;
	}

	protected void setReload()
	{

	}

	public void showWait()
	{
		// Both state methods do nothing when no overlay was built.
		if (loadingView != null)
			loadingView.setLoadingSucceed();
	}

	@Override
	protected void onRequestFailed()
	{
		if (loadingView != null)
			loadingView.setLoadingFailed();
	}
}
