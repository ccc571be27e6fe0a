/*
 * Shows one news item passed in through the Intent. onCreate reads the item, builds an
 * InformationDetailDataManager keyed on its news id and the current hospital id, and then calls
 * setReload to start the request. The reply arrives in OnBack, which fills the title, date and
 * source views and loads the decoded HTML body into a WebView. The share icon in the action bar
 * opens a ShareDialog placed at the bottom of the screen.
 */
package com.pellevo.activity.information;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.InformationDetailDataManager;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.dialog.ShareDialog;
import com.pellevo.utile.DateUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class InformationDetailActivity extends ActionBarCommonrTitle {

	private InformationDetailDataManager manager;
	private TextView informationTitleTv;
	private WebView informationWebview;
	private TextView informationDateTv;
	private TextView informationSourceTv;
	private HosNewsVo bean;
	private HospitalListResult hosbean;
	private ShareDialog shareDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information_detail);
		// 返回键
		showBackTv();
		setTitleText(R.string.information_detail_text);
		setBtnIcon(R.drawable.share);
		
		// initData must run before setReload, because setReload returns early while manager is
		// null. If initData finishes the activity, manager stays null and no request is sent.
		initData();
		findView();
		setReload();
	}
	/**
	 * 初始化各项数据
	 */
	private void initData() {
		// 获取数据
		Intent intent = getIntent();
		// Without an Intent or a serialized "bean" extra there is nothing to show, so the activity
		// closes before any manager or dialog is created.
		if(intent == null) {
			finish();
			return;
		}
		bean = (HosNewsVo) intent.getSerializableExtra("bean");
		if(bean == null) {
			finish();
			return;
		}
		hosbean = mainApplication.getHos();
		manager = new InformationDetailDataManager(this);
		// When no hospital is selected, an empty hospital id is passed, so the manager is still
		// set up with the news id alone.
		if(hosbean != null) {
			manager.setData(bean.getNewsId(), hosbean.getYyid());
		} else {
			manager.setData(bean.getNewsId(), "");
		}
		shareDialog = new ShareDialog(this);
		shareDialog.getWindow().setGravity(Gravity.BOTTOM);
		btnIv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(shareDialog == null) shareDialog = new ShareDialog(InformationDetailActivity.this);
				shareDialog.show();
			}
		});
	}

	@Override
	protected void setReload() {
		if(manager == null) return;
		manager.request();
	}
	/**
	 * 控件初始化
	 */
	private void findView() {
		informationTitleTv = (TextView) findViewById(R.id.information_title_tv);
		informationDateTv = (TextView) findViewById(R.id.information_date_tv);
		informationSourceTv = (TextView) findViewById(R.id.information_source_tv);
		informationWebview = (WebView) findViewById(R.id.information_webview);
	}
	@Override
	public void OnBack(int tag, Object object, String error, String url) {
		// showWait runs first for every tag, including failures and tags that match no case.
		showWait();
		switch (tag) {
		case 201: // 网络异常
			ToastUtils.showToast(R.string.toast_network_error);
			onRequestFailed();
			break;
		case 300: // 请求返回成功
			// On tag 300 the payload is cast directly to HosNewsVo.
			HosNewsVo data = (HosNewsVo) object;
			informationTitleTv.setText(data.getTitleName());
			// A missing createTime falls back to a fixed placeholder string resource instead of a
			// formatted date.
			if(data.getCreateTime() != null) {
				informationDateTv.setText(DateUtil.getTimeYMDChinese(data.getCreateTime()));
			} else {
				informationDateTv.setText(R.string.information_detail_time);
			}
			informationSourceTv.setText(getResources().getString(R.string.information_detail_source_null));
			try {
				// The body arrives URL-encoded and is decoded as UTF-8; for example "%3Cp%3E"
				// becomes "<p>". The prepended style makes every img fill the WebView width with
				// no border. If decoding throws, nothing is loaded and the WebView keeps what it
				// had.
				String content = URLDecoder.decode(data.getNewsContent(), "utf-8");
				informationWebview.loadDataWithBaseURL(null,"<style>img{border:0;width:100%;}</style>" + content, "text/html", "utf-8", null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			break;
		// Tag 301 shows the error text from the callback and then marks the request failed, the
		// same way the network-error branch does.
		case 301:
			ToastUtils.showToast(error);
			onRequestFailed();
			break;
		default:
			break;
		}
	}

}
