/*
 * Turns the wrapped header into a working title bar. initViews2 looks up the back, title, button,
 * search and cancel views and makes this class their click listener. onClick sends the three
 * back-style ids to goBack and every other registered id, such as the right button, icon, cancel
 * text, title and search layout, to the OnItemClick hook, so subclasses handle header taps by
 * overriding one method. Protected helpers show, hide and label the header parts through the
 * shared setTextView path. The class also reuses one Toast and switches a reply field's hint and
 * icon on focus changes.
 */
package com.pellevo.action;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ClearEditText;

public class ActionBarCommonrTitle extends ActionBar implements View.OnClickListener, View.OnFocusChangeListener
{
	public View view;
	protected View actionBarView;
	public TextView backTv, titleTv, tv_leftmedical;
	protected TextView btnTv, cancelTv;
	public TextView medicalbar_cancel_tv;
	protected ImageView btnIv;
	private ImageView iv_left_back;
	protected EditText replyEt;
	protected Toast toast;
	private Drawable drawable;
	public View searchView, medicalsearch_bar;
	public ClearEditText searchEt;
	protected EditText medicalSearchEt;

	private RelativeLayout action_search_layout;

	@SuppressLint("WrongConstant")
	@Override
	protected void initViews2()
	{
		// The title row is made visible here; hideTitleView and setTitleViewVisibility can change
		// it later.
		view = (View) findViewById(R.id.title_one_rl);
		view.setVisibility(View.VISIBLE);
		searchView = (View) findViewById(R.id.search_bar);
		medicalsearch_bar = (View) findViewById(R.id.medicalsearch_bar);

		backTv = (TextView) findViewById(R.id.bar_back_tv);
		btnTv = (TextView) findViewById(R.id.bar_btn_tv);
		btnIv = (ImageView) findViewById(R.id.bar_btn_iv);
		titleTv = (TextView) findViewById(R.id.bar_title_tv);
		cancelTv = (TextView) findViewById(R.id.bar_cancel_tv);
		tv_leftmedical = (TextView) findViewById(R.id.tv_leftmedical);
		iv_left_back = (ImageView) findViewById(R.id.iv_left_back);

		searchEt = (ClearEditText) findViewById(R.id.search_et);
		medicalSearchEt = (ClearEditText) findViewById(R.id.medicalsearch_et);
		medicalbar_cancel_tv = (TextView) findViewById(R.id.medicalbar_cancel_tv);

		medicalbar_cancel_tv.setOnClickListener(this);

		actionBarView = (View) findViewById(R.id.action_bar_view);

		action_search_layout = (RelativeLayout) findViewById(R.id.action_search_layout);

		btnTv.setOnClickListener(this);
		btnIv.setOnClickListener(this);
		backTv.setOnClickListener(this);
		cancelTv.setOnClickListener(this);
		action_search_layout.setOnClickListener(this);
		titleTv.setOnClickListener(this);
		iv_left_back.setOnClickListener(this);

	}

	/**
	 * 隐藏标题
	 */
	protected void hideTitleView()
	{
		view.setVisibility(View.GONE);
	}

	// 返回按钮
	protected void showBackTv()
	{
		backTv.setVisibility(View.VISIBLE);
	}

	// 提交按钮
	protected void showBtnTv()
	{
		btnTv.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏保存按钮
	 */
	protected void hideBtnTv()
	{
		btnTv.setVisibility(View.GONE);
	}

	// 设置提交按钮的文字
	protected void setBtnText(int txt)
	{
		// The int overloads resolve a string resource, then share setTextView with position 0 and
		// no drawable.
		setTextView(btnTv, 0, getString(txt), 0);
	}

	protected void setBtnText(String txt)
	{
		setTextView(btnTv, 0, txt, 0);
	}

	// 设置提交按钮的带图片的文字
	protected void setBtnText(int resId, int txt, int position)
	{
		setTextView(btnTv, resId, getString(txt), position);
	}

	protected void setBtnText(int resId, String txt, int position)
	{
		setTextView(btnTv, resId, txt, position);
	}

	// 获取保存按钮的显示状态
	protected int getBtnVisibility()
	{
		return btnTv.getVisibility();
	}

	// 设置提交按钮的Icon
	@SuppressLint("WrongConstant")
	protected void setBtnIcon(int resId)
	{
		btnIv.setImageResource(resId);
		btnIv.setVisibility(View.VISIBLE);
	}

	// 标题
	protected void setTitleViewVisibility(int src)
	{
		// src takes a View visibility constant such as View.GONE.
		view.setVisibility(src);
	}

	protected void setTitleText(int txt)
	{
		titleTv.setText(txt);
	}

	protected void setTitleText(String txt)
	{
		titleTv.setText(txt);
	}

	// 设置标题的带图片的文字
	protected void setTitleText(int resId, String txt, int position)
	{
		setTextView(titleTv, resId, txt, position);
	}

	protected void setSearchLayoutVisible(boolean visible)
	{
		if (visible)
			action_search_layout.setVisibility(View.VISIBLE);
		else
			action_search_layout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view)
	{
		int i = view.getId();
		// bar_cancel_tv is not one of these ids, so its tap reaches OnItemClick rather than
		// goBack.
		if (i == R.id.bar_back_tv)
		{
			goBack();
		}
		else if (i == R.id.iv_left_back)
		{
			// left回退
			goBack();
		}
		else if (i == R.id.medicalbar_cancel_tv)
		{
			// 关闭搜索框
			goBack();

		}
		else
		{
			OnItemClick(i);
		}
	}

	protected void goBack()
	{
		// super skips any onBackPressed override in this class or its subclasses and runs the
		// parent's back handling directly.
		super.onBackPressed();
	}

	protected void OnItemClick(int i)
	{

	}

	protected void showToast(String text)
	{
		// One Toast is kept, so a second call changes its text and shows it again instead of
		// queueing a new one.
		if (toast == null)
			toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		else
		{
			toast.setText(text);
			toast.setDuration(Toast.LENGTH_SHORT);
		}
		toast.show();
	}

	@Override
	public void onFocusChange(View view, boolean b)
	{
		// Focus gained passes false, which clears the hint and icon; focus lost passes true, which
		// restores them. replyEt is never assigned in this class, so a subclass must set it before
		// focus changes arrive here.
		updateReplyEditStyle(!b);
		changeLogin();
	}

	public void changeLogin()
	{

	}

	/**
	 * 根据状态改变回复框的显示
	 */
	protected void updateReplyEditStyle(boolean showHint)
	{
		if (!showHint)
		{
			replyEt.setCompoundDrawables(null, null, null, null);
			replyEt.setHint("");
		}
		else
		{
			// The icon is loaded and sized once, then reused on every later focus loss.
			if (drawable == null)
			{
				drawable = this.getResources().getDrawable(R.drawable.write_reply);
				// 这一步必须要做,否则不会显示.
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			}
			replyEt.setHint(R.string.community_post_reply_et_hint);
			replyEt.setCompoundDrawables(drawable, null, null, null);
			replyEt.setCompoundDrawablePadding(10);
		}
	}

	protected void showSearchView()
	{
		searchView.setVisibility(View.VISIBLE);
	}

	protected void showMedicalSearchBar()
	{
		medicalsearch_bar.setVisibility(View.VISIBLE);
	}

	public View getMainView()
	{
		return view;
	}

	/**
	 * Sets the text and makes the view visible; a drawable is attached only when resId is not 0,
	 * and otherwise the view's existing drawables are left alone.
	 */
	private void setTextView(TextView textView, int resId, String txt, int position)
	{
		textView.setText(txt);
		textView.setVisibility(View.VISIBLE);
		if (resId != 0)
		{
			Drawable drawable = getResources().getDrawable(resId);
			// Bounds come from the drawable's minimum size, which setCompoundDrawables needs
			// before it can draw.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			// position picks the side in setCompoundDrawables order: 0 left, 1 top, 2 right, 3
			// bottom. For example setBtnText(icon, "Save", 2) puts the icon to the right of the
			// text. Any other value attaches no drawable, yet the padding is still set.
			switch (position)
			{
				case 0:
					textView.setCompoundDrawables(drawable, null, null, null);
					break;
				case 1:
					textView.setCompoundDrawables(null, drawable, null, null);
					break;
				case 2:
					textView.setCompoundDrawables(null, null, drawable, null);
					break;
				case 3:
					textView.setCompoundDrawables(null, null, null, drawable);
					break;
			}
			textView.setCompoundDrawablePadding(10);
		}

	}
}
