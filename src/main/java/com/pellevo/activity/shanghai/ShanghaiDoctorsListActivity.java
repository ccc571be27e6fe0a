/*
 * Lists the doctors of one department, named by the "ksid" extra (the "title" extra becomes the
 * bar title), loading them through ShanghaiDoctorsListManager, whose reply arrives in OnBack.
 * Tapping a doctor stores the department name in app.bookApp, where the order detail screen later
 * reads it, and opens the doctor's main page with the doctor's ysid.
 */
package com.pellevo.activity.shanghai;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.activity.doc.ShanghaiDoctorMainActivity;
import com.pellevo.adapter.shanghai.ShanghaiDoctorAdapter;
import com.pellevo.appNet.manage.ShanghaiDoctorsListManager;
import com.pellevo.appNet.source.doc.ShanghaiDoctorRes;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.LoadMoreList;

import java.util.ArrayList;
import java.util.List;

public class ShanghaiDoctorsListActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener{
	private ShanghaiDoctorAdapter mDoctorAdapter;
	private List<ShanghaiDoctorRes> doctorResList = new ArrayList<ShanghaiDoctorRes>();
	private LoadMoreList lv_doetors;
	private ShanghaiDoctorsListManager doctorsManager;
	private Activity activity;
	private String ksid;
	private String title;
	Intent doctorIntent;
	
	@Override
	@SuppressLint("WrongConstant")
	protected void onCreate(Bundle savedInstanceState) {
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listdoctors);
		showBackTv();
		activity=this;
		ksid=getIntent().getStringExtra("ksid");
		title=getIntent().getStringExtra("title");
		// Without a department id there is nothing to request, so the screen closes and no views
		// or manager are set up.
		if(TextUtils.isEmpty(ksid)){
			finish();
		}else{
			//隐藏头部
			findViewById(R.id.llallweek).setVisibility(View.GONE);
			findViewById(R.id.ll_select).setVisibility(View.GONE);
			findViewById(R.id.view_line).setVisibility(View.GONE);
			setTitleText(title);
			lv_doetors = (LoadMoreList) findViewById(R.id.lv_doetors);
			lv_doetors.setOnItemClickListener(this);
			// The adapter starts over doctorResList, but each reply hands it a new list through
			// setDocVoList.
			mDoctorAdapter=new ShanghaiDoctorAdapter(doctorResList,this);
			lv_doetors.setAdapter(mDoctorAdapter);
			doctorsManager=new ShanghaiDoctorsListManager(this);
			doctorsManager.setDate(ksid);
			doctorsManager.request();
			doctorIntent=new Intent(activity, DoctorMainActivity.class);
		}
	}
	@Override
	public void OnBack(int action, Object obj, String info, String msg) {
		switch (action) {
		// Treated as a network failure: a toast, then the base class's onRequestFailed.
		case 201:
			ToastUtils.showToast(R.string.toast_network_error);
			onRequestFailed();
			break;
		// The reply carries a List of ShanghaiDoctorRes; showWait runs before the adapter receives
		// it.
		case 300:
			
			showWait();
			List<ShanghaiDoctorRes> res=(List<ShanghaiDoctorRes>)obj;
			mDoctorAdapter.setDocVoList(res);
			break;
		case 301:
			ToastUtils.showToast(info);
			break;
		default:
			super.OnBack(action, obj, info, msg);
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// Reads from the adapter's current list rather than doctorResList, because OnBack gives
		// new data only to the adapter.
		ShanghaiDoctorRes docRes=mDoctorAdapter.getDocVoList().get(position);
		String ysid=docRes.getYsid();
		// Rows without a doctor id ignore the tap.
		if(!StringUtile.isStringNull(ysid)){
			app.bookApp.setDepname(title);
			ActivityUtile.startAcctivity(ShanghaiDoctorMainActivity.class,null, ysid);
		}
	}
}
