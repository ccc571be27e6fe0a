/*
 * Shows a single reply and lets the user answer it, then reports back to the post screen. onCreate
 * loads the reply from the "bean" extra into the adapter and points the reply manager at its
 * hosId, postId and replyId. Each successful post (OnBack code 3) appends the new reply to the
 * list and increments replyCount. onBackPressed, which the title-bar back also reaches through
 * goBack, returns the updated reply and uses replyCount as the result code.
 */
package com.pellevo.activity.community;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.adapter.CommunityPostAdapter;
import com.pellevo.appNet.manage.CommunityPostReplyManager;
import com.pellevo.appNet.parameters.in.HosBbsPostReplyVo;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.source.community.CommunityPostReplyData;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;

import java.util.Date;

public class CommunityPostReplyActiivty extends ActionBarCommonrTitle {

	private CommunityPostReplyManager postReplyManager = new CommunityPostReplyManager(this);
	
	private HosBbsPostReplyVo bean ;//回复数据
	private CommunityPostAdapter adapter;

	private LogingUserBean user;
	private Dialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_view_ed);
		
		Intent intent = getIntent();
		if (intent==null) {
			finish();
			return;
		}
		bean = (HosBbsPostReplyVo) intent.getSerializableExtra("bean");
		if (bean==null) {
			finish();
			return;
		}
		
		showBackTv();
		setTitleText(R.string.community_post_title);

		replyEt  = (EditText) findViewById(R.id.reply_edittext);
		findViewById(R.id.reply_button).setOnClickListener(this);
		ListView listView = (ListView) findViewById(R.id.list_lv);
		adapter = new CommunityPostAdapter(this);
		listView.setAdapter(adapter);
		
		// Passing the reply id makes new replies target this reply rather than the post.
		postReplyManager.setData(bean.getHosId(),bean.getPostId(),bean.getReplyId());
		
		dialog = DialogUtils.createWaitingDialog(this);
		adapter.setData(bean);
		
        replyEt.setOnFocusChangeListener(this);
		updateReplyEditStyle(true);
	}

	@Override
	protected void goBack() {
		// Routes the title-bar back through onBackPressed so that it also sets the result.
		onBackPressed();
	}
	private int replyCount;
	@Override
	public void onBackPressed() {
		// With no new replies, no result is set, and the caller's onActivityResult receives a null
		// intent.
		if (replyCount>0) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("bean", bean);
			// The first adapter entry is dropped before the remaining messages become the reply's
			// reply list.
			adapter.messages.remove(0);
			bean.setReplyList(adapter.messages);
			intent.putExtras(bundle);
			// The result code carries the count of replies added, which CommunityPostActiivty adds
			// to the post's reply count.
			setResult(replyCount,intent);
		}
		super.onBackPressed();
	}

	@Override
	protected void OnItemClick(int id) {
		switch (id) {
		case R.id.reply_button://回复
			String text = replyEt.getText().toString();
			if (TextUtils.isEmpty(text)) {
				ToastUtils.showToast(R.string.toast_txt_error);
				return;
			}else {
				postReplyManager.setData(text);
				postReplyManager.doRequest();
				dialog.show();
			}
			return;
		}
		
	}
	
    @Override
	public void OnBack(int which, Object bean, String msg, String next) {
		dialog.dismiss();
    	switch (which) {
		case 3:
			CommunityPostReplyData replyData = (CommunityPostReplyData) bean;
			HosBbsPostReplyVo postReplyVo = replyData.data;
			postReplyVo.setReplyTime(new Date());
			// user is set in onResume from app and must be non-null here.
			postReplyVo.setReplyUserFaceUrl(user.getYhtp());
			adapter.addDataReply(postReplyVo);
			replyEt.setText("");
			replyCount += 1;
			break;
		case 4:
			if (bean!=null) {
				ToastUtils.showToast(((CommunityPostReplyData)bean).msg);
			}
			break;
		}
		if (bean==null) {
			ToastUtils.showToast(R.string.toast_network_error);
		}
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		if (app.getUser_2()!=null) {
        	user = app.getUser_2();
		}
	}
	
	@Override
	public void changeLogin() {
		if (app.getUser_2()==null) {
			ToastUtils.showToast(R.string.toast_login_error);
			ActivityUtile.startActivityCommon(LoginActivity.class);
		}
	}
}
