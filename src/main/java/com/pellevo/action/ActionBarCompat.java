/*
 * Gives compat activities the same layout wrapping as the other base class: the action_bar header
 * stacked above a RelativeLayout that holds the content and, when requested, a LoadingView
 * overlay. setContentView wraps the layout, installs it and then calls the initViews hook. Overlay
 * retries reach setReload, and showWait and onRequestFailed move the overlay to its success or
 * failure state.
 */
package com.pellevo.action;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseCompatActivity;
import com.pellevo.view.LoadingView;

@SuppressLint("Registered")
public class ActionBarCompat extends BaseCompatActivity
{

	private boolean isShow;
	private LoadingView loadingView;

	@SuppressLint("WrongConstant")
	@Override
	public void setContentView(int layoutResId)
	{
		super.setContentView(getView(LayoutInflater.from(this).inflate(layoutResId, null)));
		// The hook runs only after the wrapper is installed, so view lookups in subclasses can
		// reach header and content alike.
		initViews();
	}

	private View getView(View view)
	{
		LinearLayout linearLayout = new LinearLayout(this);

		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.addView(LayoutInflater.from(this).inflate(R.layout.action_bar, null), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		RelativeLayout relativeLayout = new RelativeLayout(this);
		relativeLayout.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The flag is read only while wrapping, so setShowLoading must precede setContentView or
		// no overlay is created.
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
	protected void initViews()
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
