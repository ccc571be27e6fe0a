/*
 * Shows one community post with its replies and lets the user add replies. onCreate takes the post
 * from the "bean" extra, builds a list header from it and points both network managers at the
 * post's hosId and postId. setReload fetches the details, and OnBack handles results by code: 1
 * and 2 for the details fetch, 3 and 4 for a posted reply. Tapping a reply opens
 * CommunityPostReplyActiivty with request code 101, and onActivityResult merges back the edited
 * reply and the number of replies added there. Each change to the reply count is written to
 * this.bean and handed to app.
 */
package com.pellevo.activity.community;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.NumberUtils;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.adapter.CommunityPostAdapter;
import com.pellevo.appNet.manage.CommunityPostDetailsManager;
import com.pellevo.appNet.manage.CommunityPostReplyManager;
import com.pellevo.appNet.parameters.in.HosBbsPostAtta;
import com.pellevo.appNet.parameters.in.HosBbsPostReplyVo;
import com.pellevo.appNet.parameters.in.HosBbsPostVo;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.source.community.CommunityPostDetailsData;
import com.pellevo.appNet.source.community.CommunityPostReplyData;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * 帖子详情页
 *
 */
public class CommunityPostActiivty extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener{

	private CommunityPostDetailsManager postDetailsManager = new CommunityPostDetailsManager(this);
	private CommunityPostReplyManager postReplyManager = new CommunityPostReplyManager(this);
	/**
	 * Refreshed in onResume from app; OnBack case 3 reads its face URL, so a user must be stored
	 * by the time a reply succeeds.
	 */
	private LogingUserBean user;
	
	private HosBbsPostVo bean ;//帖子数据
	private CommunityPostAdapter adapter;
	
	private ImageView imageIv;//图片
	private TextView countTv;//评论数
	/**
	 * URL of the first attachment, shown in the header image and opened full-screen on tap; it
	 * stays null until an attachment is found, either on the passed post or in the fetched
	 * details.
	 */
	private String url;

	private Dialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setShowLoading(true);
		setContentView(R.layout.list_view_ed);
		
		Intent intent = getIntent();
		if (intent==null) {
			finish();
			return;
		}
		bean = (HosBbsPostVo) intent.getSerializableExtra("bean");
		if (bean==null) {
			finish();
			return;
		}
		
		showBackTv();
		setTitleText(R.string.community_post_title);

		replyEt  = (EditText) findViewById(R.id.reply_edittext);
		findViewById(R.id.reply_button).setOnClickListener(this);
		ListView listView = (ListView) findViewById(R.id.list_lv);
		listView.addHeaderView(initHead());
		adapter = new CommunityPostAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
		// The reply manager gets a null reply id, so replies made here target the post itself; the
		// reply text is supplied later in OnItemClick.
		postDetailsManager.setData(bean.getHosId(),bean.getPostId());
		postReplyManager.setData(bean.getHosId(),bean.getPostId(),null);
		
		dialog = DialogUtils.createWaitingDialog(this);
		// Starts the first details fetch; its result arrives in OnBack with code 1 or 2.
		setReload();
		
        replyEt.setOnFocusChangeListener(this);
		updateReplyEditStyle(true);
	}

	/**
	 * 帖子头部信息
	 */
	private View initHead() {
		View head = LayoutInflater.from(this).inflate(R.layout.community_post_head, null);
		ImageView headIv = (ImageView) head.findViewById(R.id.post_head_iv);
		imageIv = (ImageView) head.findViewById(R.id.post_image_iv);
		TextView nameTv = (TextView) head.findViewById(R.id.post_name_tv);
		TextView dateTv = (TextView) head.findViewById(R.id.post_time_tv);
		countTv = (TextView) head.findViewById(R.id.post_count_tv);
		TextView titleTv = (TextView) head.findViewById(R.id.post_title_tv);
		TextView contantTv = (TextView) head.findViewById(R.id.post_content_tv);
		nameTv.setText(bean.getUserNameSecret());
		try {
			dateTv.setText(DateUtil.friendlyFormat(bean.getPostTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		countTv.setText(NumberUtils.getIntegerDefault(bean.getReplyCount(),0));
		titleTv.setText(bean.getPostTitle());
		if (!TextUtils.isEmpty(bean.getPostContent())) {
			contantTv.setText(bean.getPostContent());
		}else {
			contantTv.setVisibility(View.GONE);
		}
		List<HosBbsPostAtta> attaList = bean.getAttaList();
		if (attaList!=null&&attaList.size()>0) {
			url = attaList.get(0).getAttaUrl();
		}
		if (!TextUtils.isEmpty(url)) {
			BitmapMgr.loadSmallBitmap(imageIv, url, 0);
		} else {
			imageIv.setVisibility(View.GONE);
		}
		imageIv.setOnClickListener(this);
		BitmapMgr.loadSmallBitmap(headIv, bean.getUserFaceUrl(), 0);
		return head;
	}
	
	@Override
	protected void setReload() {
		postDetailsManager.doRequest();
	}

	@Override
	protected void OnItemClick(int id) {
		switch (id) {
		case R.id.post_image_iv:
			if (!TextUtils.isEmpty(url)) {
				ActivityUtile.imageActivity(this, url, "");
			}
			return;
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
		// The waiting dialog is dismissed on every callback, including details results that arrive
		// when it was never shown.
		dialog.dismiss();
    	switch (which) {
		case 1:
			CommunityPostDetailsData data = (CommunityPostDetailsData) bean;
			HosBbsPostVo postVo = data.data;
			List<HosBbsPostReplyVo> list = postVo.getReplyList();
			adapter.setData(list);
			showWait();
			
			List<HosBbsPostAtta> attaList = postVo.getAttaList();
			// Fills the header image only when the passed post had no attachment but the fetched
			// details do, and un-hides the view that initHead set to GONE.
			if (TextUtils.isEmpty(url)&&attaList!=null&&attaList.size()>0) {
				url = attaList.get(0).getAttaUrl();
				imageIv.setVisibility(View.VISIBLE);
				BitmapMgr.loadSmallBitmap(imageIv, url, 0);
			}
			break;
		case 2:
			onRequestFailed();
			if (bean!=null) {
				ToastUtils.showToast(((CommunityPostDetailsData)bean).msg);
			}
			break;
		case 3:
			CommunityPostReplyData replyData = (CommunityPostReplyData) bean;
			HosBbsPostReplyVo postReplyVo = replyData.data;
			postReplyVo.setReplyTime(new Date());
			postReplyVo.setReplyUserFaceUrl(user.getYhtp());
			adapter.addDataReply(postReplyVo);
			replyEt.setText("");
			// The reply count is updated locally instead of being re-fetched: a post with 5
			// replies shows 6 after one successful reply, and the updated post is pushed to app.
			int count = this.bean.getReplyCount()+1;
			this.bean.setReplyCount(count);
			countTv.setText(""+count);
			app.hosbbs = this.bean;
			app.changeCommunity(this.bean);
			break;
		case 4:
			if (bean!=null) {
				ToastUtils.showToast(((CommunityPostReplyData)bean).msg);
			}
			break;
		}
		// A null result object, whatever the code, also shows the network error toast after the
		// switch.
		if (bean==null) {
			ToastUtils.showToast(R.string.toast_network_error);
		}
    }
    
    private int index;
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Position 0 is the header added in onCreate, so list position 1 maps to adapter index 0;
		// index is kept for onActivityResult.
		index = position-1;
		if (adapter.messages.size()==0||index<0) {
			return;
		}
		activityForResult((HosBbsPostReplyVo) adapter.messages.get(index), CommunityPostReplyActiivty.class, 101);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When no reply was added on the reply screen, it sets no result, so data is null and this
		// branch is skipped.
		if (requestCode == 101&&data!=null) {
			HosBbsPostReplyVo bean = (HosBbsPostReplyVo) data.getSerializableExtra("bean");
			// The returned reply replaces the tapped one at the index saved in onItemClick.
			adapter.messages.remove(index);
			adapter.messages.add(index, bean);
			adapter.notifyDataSetChanged();
			// The reply screen returns the number of replies it added as its result code, so 5
			// replies plus a result of 2 gives 7.
			int count = this.bean.getReplyCount()+resultCode;
			this.bean.setReplyCount(count);
			countTv.setText(""+count);
			app.hosbbs = this.bean;
			app.changeCommunity(this.bean);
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
		// Sends the user to login only when no user is stored in app.
		if (app.getUser_2()==null) {
			ToastUtils.showToast(R.string.toast_login_error);
			ActivityUtile.startActivityCommon(LoginActivity.class);
		}
	}
}
