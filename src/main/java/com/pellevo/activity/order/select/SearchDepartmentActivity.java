/*
 * Shows a two-pane department picker: the left list holds top-level departments and the right list
 * holds the sub-departments of the selected left row. onCreate wires both lists and the search
 * bar, then setReload asks SearchMentManager for data, and the reply arrives in OnBack. A
 * successful reply fills both adapters with the first left row preselected, and stores the list on
 * app. A left click swaps the right list. A right click opens DepartmentMakeHospitalActivity with
 * the chosen sub-department and the parent code held in DeptCode.
 */
package com.pellevo.activity.order.select;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.SearchDepartAdapter;
import com.pellevo.adapter.SearchDepartRightAdapter;
import com.pellevo.appNet.manage.SearchDepartDataManager;
import com.pellevo.appNet.manage.SearchMentManager;
import com.pellevo.dialog.ShareDialog;
import com.pellevo.netbook.SysGbDept;
import com.pellevo.netbook.SysGbDeptVo;
import com.pellevo.utile.ActivityUtile;

import java.util.List;

/**
 * 选择科室
 */
public class SearchDepartmentActivity extends ActionBarCommonrTitle implements OnItemClickListener {
	private SearchDepartAdapter selectLeftAdapter;
	private SearchDepartRightAdapter selectRightAdapter;
	private ListView leftListLv, rightListLv;
	private RelativeLayout rl_search;
	/**
	 * list, dlist and DeptCode describe the current left selection; dlist and DeptCode are always
	 * set together from the same left row, starting as null and "".
	 */
	private List<SysGbDeptVo> list;
	private List<SysGbDept> dlist;
	private SearchDepartDataManager searchDepartData = new SearchDepartDataManager(this);
	private SearchMentManager searchMentManager;
	private Activity activity;
	private ShareDialog shareDialog;
	private String DeptCode = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate so the flag is already set when the base class's onCreate
		// runs.
		setShowLoading(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_department);
		activity = this;
		if (getIntent() == null) {
			finish();
			return;
		}
		showBackTv();
		leftListLv = (ListView) findViewById(R.id.list1);
		rl_search= (RelativeLayout) findViewById(R.id.rl_search);
		rightListLv = (ListView) findViewById(R.id.list2);
		selectLeftAdapter = new SearchDepartAdapter(activity);
		selectRightAdapter = new SearchDepartRightAdapter(activity);
		leftListLv.setAdapter(selectLeftAdapter);
		rightListLv.setAdapter(selectRightAdapter);
		leftListLv.setOnItemClickListener(leftItemListener);
		rightListLv.setOnItemClickListener(this);
		searchMentManager=new SearchMentManager(this);
		rl_search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityUtile.startActivityString(SearchActivity.class, "");
			}
		});
		setTitleText(R.string.register_select_depart);
		setReload();
	}

	@Override
	public void setReload() {
		searchMentManager.request();
	}

	@Override
	protected void goBack() {
		super.goBack();
		app.isAddConsu = false;
		app.isSeeConsu = false;
	}

	// 回调
	@Override
	public void OnBack(int what, Object object, String err, String failType) {
		switch (what) {
		// Code 300 carries the department list. With a non-empty list, row 0 becomes current, so
		// the right pane opens on its sub-departments. With a null or empty list, dlist and
		// DeptCode keep their earlier values.
		case 300:
			list = (List<SysGbDeptVo>) object;
			if (list != null && list.size() > 0) {
				selectLeftAdapter.setCurrentPos(0);
				DeptCode = list.get(0).getDeptCode(); // 当前父code
				dlist = list.get(0).getSubDeptList();
			}
			selectRightAdapter.setList(dlist);
			selectLeftAdapter.setList(list);
			app.setSearchDepmentData(list); // 保存二级科室数据到全局变量
			showWait();
			break;
		// Code 29 shows a network error toast and issues a request through searchDepartData, which
		// is a different manager from the one setReload uses.
		case 29:
			ToastUtils.showToast(R.string.toast_network_error);
			searchDepartData.request();
			onRequestFailed();
			break;
		case 30:
			ToastUtils.showToast(err);
			onRequestFailed();
			break;
		}
	}

	/** 二级科室选择监听 **/
	private OnItemClickListener leftItemListener = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			setLeftItemListener(position);
		}
	};

	/**
	 * Marks the tapped row, points DeptCode and dlist at it and refreshes the right list.
	 * clearChoices drops any checked state left over from the previous parent's rows. position
	 * must be a valid index into list.
	 */
	public void setLeftItemListener(int position) {
		selectLeftAdapter.setCurrentPos(position);
		selectLeftAdapter.notifyDataSetChanged();
		DeptCode = list.get(position).getDeptCode(); // 当前父code
		dlist = list.get(position).getSubDeptList();
		selectRightAdapter.setList(dlist);
		selectRightAdapter.notifyDataSetChanged();
		rightListLv.clearChoices();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Ignores positions past the end of the right adapter's list. For example, with 3
		// sub-departments, positions 0 to 2 open the next screen and any higher position does
		// nothing.
		if (position <= selectRightAdapter.mList.size() - 1) {
			SysGbDept item = selectRightAdapter.mList.get(position);
			Bundle bundle = new Bundle();
			bundle.putSerializable("bean",item);
			// One_DeptCode carries the parent code of the left row that was current when the right
			// row was clicked.
			bundle.putString("One_DeptCode", DeptCode);
			ActivityUtile.startAcctivity(DepartmentMakeHospitalActivity.class, bundle, null);
		}
	}
}
