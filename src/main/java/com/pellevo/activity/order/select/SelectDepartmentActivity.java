/*
 * Two-pane department picker for a hospital passed as the serializable "bean" extra. The
 * department groups from SearchDepartDataManager fill the left list, and tapping a group shows its
 * deptList on the right. Choosing a department builds a SearchDepartResult.Depart and, depending
 * on the application-wide isAddConsu and isSeeConsu flags, returns to consult creation, opens
 * online consultation, or continues to the booking doctor list. goBack clears both flags.
 */
package com.pellevo.activity.order.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.hos.HosWZActivity;
import com.pellevo.activity.online.AddConsultActivity;
import com.pellevo.activity.online.ConsultOnlineActivity;
import com.pellevo.adapter.SelectDepartAdapter;
import com.pellevo.adapter.SelectDepartRightAdapter;
import com.pellevo.appNet.manage.SearchDepartDataManager;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.SearchDepartResult;
import com.pellevo.appNet.parameters.out.AddConsultBean;
import com.pellevo.netbook.BookDeptVo;
import com.pellevo.utile.ActivityUtile;

import java.util.List;

public class SelectDepartmentActivity extends ActionBarCommonrTitle
		implements AdapterView.OnItemClickListener {
	private HospitalListResult bean;
	private ListView leftListLv;
	private ListView rightListLv;
	private SelectDepartAdapter selectLeftAdapter;
	private SelectDepartRightAdapter selectRightAdapter;
	
	private SearchDepartDataManager searchDepartData;
	/**
	 * Groups from the server; each carries its own deptList, which is shown on the right.
	 */
	private List<SearchDepartResult> list;
	/**
	 * Departments currently shown on the right; null until a group with a deptList has been
	 * loaded.
	 */
	private List<BookDeptVo> dlist;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_department);
		Intent it = getIntent();
		if (it == null) {
			finish();
		} else {
			bean = (HospitalListResult) it.getSerializableExtra("bean");
			if (bean == null) {
				finish();
			} else {
				showBackTv();
				leftListLv = (ListView) findViewById(R.id.list1);
				rightListLv = (ListView) findViewById(R.id.list2);
				
				selectLeftAdapter = new SelectDepartAdapter(this);
				selectRightAdapter = new SelectDepartRightAdapter(this);
				leftListLv.setAdapter(selectLeftAdapter);
				rightListLv.setAdapter(selectRightAdapter);
				leftListLv.setOnItemClickListener(leftItemListener);
				rightListLv.setOnItemClickListener(this);

				findViewById(R.id.ll_backmain).setOnClickListener(this);
				if(mainApplication.isAddConsu || mainApplication.isSeeConsu){
					//咨询入口进入时隐藏返回首页
					findViewById(R.id.ll_backmain).setVisibility(View.GONE);
				}
				
				// Long names are cut: a 12-character name shows its first 10 characters followed
				// by "...".
				if(bean.getHosName().length()>10){
					setTitleText(bean.getHosName().substring(0, 10)+"...");
				}else{
					setTitleText(bean.getHosName());
				}
				
				searchDepartData = new SearchDepartDataManager(this);
				// The request is configured once here; setReload reuses it for the first load and
				// for retries.
				searchDepartData.setService("zjplatdeptlist");
				searchDepartData.setData(bean.getBookHosId());
				setReload();
			}
		}
	}

	/**
	 * Selecting a group highlights it, swaps the right list to that group's departments and clears
	 * any checked row there.
	 */
	private AdapterView.OnItemClickListener leftItemListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
			selectLeftAdapter.setCurrentPos(pos);
			selectLeftAdapter.notifyDataSetChanged();
			// pos indexes list, which is only set by a what 300 result.
			dlist = list.get(pos).deptList;
			selectRightAdapter.setList(dlist);
			selectRightAdapter.notifyDataSetChanged();
			rightListLv.clearChoices();
		}
	};

	@Override
	public void setReload() {
		searchDepartData.request();
	}

	@Override
	protected void goBack() {
		super.goBack();
		// Clearing both flags on leaving makes later visits default to the booking flow.
		mainApplication.isAddConsu = false;
		mainApplication.isSeeConsu = false;
	}

	@Override
	protected void OnItemClick(int id) {
		switch (id) {
		case R.id.ll_backmain: // 首页
			ActivityUtile.startActivityHosBean(HosWZActivity.class, bean);
			break;
		}
	}

	@Override
	public void OnBack(int what, Object obj, String error, String other) {
		switch (what) {
		// 300: success. The first group is preselected and, when it has departments, shown on the
		// right; with an empty list, dlist keeps its previous value.
		case 300:
			list = (List<SearchDepartResult>) obj;
			if (list.size() > 0) {
				selectLeftAdapter.setCurrentPos(0);
			}

			if (list.size() > 0 && list.get(0).deptList != null) {
				dlist = list.get(0).deptList;
			}

			selectRightAdapter.setList(dlist);
			selectLeftAdapter.setList(list);

			showWait();
			break;
		// 301 shows the server error and 201 a network error; both call onRequestFailed.
		case 301:
			ToastUtils.showToast(error);
			onRequestFailed();
			break;
		case 201:
			ToastUtils.showToast(R.string.toast_network_error);
			onRequestFailed();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Ignores positions past the end of the adapter's list.
		if (position <= selectRightAdapter.mList.size() - 1) {
			BookDeptVo dept = selectRightAdapter.mList.get(position);
			SearchDepartResult.Depart dbean = new SearchDepartResult.Depart();
			// Depart stores its ids as strings; the numeric ids are converted here, and the
			// department id is parsed back for AddConsultBean.
			dbean.setKsid(String.valueOf(dept.getBookDeptId()));
			dbean.setKsmc(dept.getDeptName());
			dbean.setBzksid(dept.getDeptGbCode());
			dbean.setYyid(String.valueOf(dept.getBookHosId()));
			// isAddConsu is checked first, so when both flags are set the consult-creation path
			// wins.
			if(mainApplication.isAddConsu){
				//预约咨询拿到了科室，转到之前的预约咨询页面
				AddConsultBean addBean = new AddConsultBean();
				addBean.setDeptCode(dbean.getBzksid());
				addBean.setDeptId(Integer.parseInt(dbean.getKsid()));
				addBean.setHosId(dbean.getYyid());
				addBean.name = dbean.getKsmc();
				Bundle bundle = new Bundle();
         	    bundle.putSerializable("bean", addBean);
         	    ActivityUtile.startAcctivity(AddConsultActivity.class,bundle,null);
         	    finish();
			}else if(mainApplication.isSeeConsu){
				//带着所选科室进入在线咨询页面
				Bundle bundle = new Bundle();
         	    bundle.putSerializable("ptbean", dbean);
         	    ActivityUtile.startAcctivity(ConsultOnlineActivity.class,bundle,null);
         	    finish();
			}else{
				//跳转到预约步骤
				ActivityUtile.doctorList(dbean, dbean.getYyid(),this);
			}
		}
	}

}
