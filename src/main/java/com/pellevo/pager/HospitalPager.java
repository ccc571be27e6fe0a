/*
 * Builds a two-pane department picker. The left list shows department groups fetched by
 * SearchDepartDataManager for bookHosId, and the right list shows the selected group's deptList.
 * Tapping a right row opens DoctorsListActivity with that BookDeptVo in a bundle. Only index
 * values other than 1, 2 and 3 run initView and send the request; those three only inflate a
 * layout.
 */
package com.pellevo.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.doc.DoctorsListActivity;
import com.pellevo.adapter.SelectDepartAdapter;
import com.pellevo.adapter.SelectDepartRightAdapter;
import com.pellevo.appNet.manage.SearchDepartDataManager;
import com.pellevo.appNet.parameters.in.SearchDepartResult;
import com.pellevo.netbook.BookDeptVo;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ActivityUtile;

import java.util.List;

public class HospitalPager extends BasePager implements AdapterView.OnItemClickListener {

	ListView leftListView, rightListView;
	private SelectDepartAdapter selectLeftAdapter;
	private SelectDepartRightAdapter selectRightAdapter;
	private List<SearchDepartResult> list;
	private List<BookDeptVo> dlist;
	private SearchDepartDataManager searchDepartData;
	private int bookHosId;

	
	public HospitalPager(BaseActivity activity, int indexPager) {
		super(activity, indexPager);
	}

	public HospitalPager(BaseActivity activity, int indexPager, Object param) {
		super(activity, indexPager);
		if (indexPager == 0) {
			// The param must be an Integer; a null is unboxed and throws NullPointerException, and
			// any other type fails the cast.
			bookHosId = (Integer) param;
		}
	}

	@Override
	public View onCreateView() {
		View convertView = null;
		switch (indexPager) {
		case 1:
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.layout_double_listview, null);
			break;
		case 2:
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.activity_collect, null);
			break;
		case 3:
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.activity_collect, null);
			break;
		default:
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.layout_double_listview, null);
			initView(convertView);

		}
		return convertView;
	}
	
	private void initView(View convertView) {
		leftListView = (ListView) convertView
				.findViewById(R.id.list1);
		rightListView = (ListView) convertView
				.findViewById(R.id.list2);

		leftListView.setOnItemClickListener(this);
		rightListView.setOnItemClickListener(this);

		selectLeftAdapter = new SelectDepartAdapter(activity);
		selectRightAdapter = new SelectDepartRightAdapter(activity);

		leftListView.setAdapter(selectLeftAdapter);
		rightListView.setAdapter(selectRightAdapter);

		searchDepartData = new SearchDepartDataManager(this);
		searchDepartData.setData(bookHosId);

		searchDepartData.request();
	}

	@Override
	public void OnBack(int requestCode, Object data, String msg, String code) {

		switch (requestCode) {
		case 300:
			list = (List<SearchDepartResult>) data;

			if (list.size() > 0) {
				selectLeftAdapter.setCurrentPos(0);
			}
			if (list.size() > 0) {
				if (list.get(0).deptList != null) {
					dlist = list.get(0).deptList;
				}
			}
			selectRightAdapter.setList(dlist);
			selectLeftAdapter.setList(list);
			break;
		}
		super.OnBack(requestCode, data, msg, code);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The branch is chosen from the id of the tapped row view, so left-list rows must have id
		// select_depart_left and right-list rows select_depart_right.
		switch (view.getId()) {

		case R.id.select_depart_left:
			selectLeftAdapter.setCurrentPos(position);
			selectLeftAdapter.notifyDataSetChanged();
			dlist = list.get(position).deptList;
			selectRightAdapter.setList(dlist);
			selectRightAdapter.notifyDataSetChanged();
			// Clears any checked right row, since the right pane now holds a different group's
			// departments.
			rightListView.clearChoices();
			break;

		case R.id.select_depart_right:

			// Guards against a position past the end of the right adapter's list.
			if (position <= selectRightAdapter.mList.size() - 1) {
				BookDeptVo bean = selectRightAdapter.mList.get(position);
				Bundle bundle = new Bundle();
				bundle.putSerializable("bean", bean);
				ActivityUtile.startAcctivity(DoctorsListActivity.class, bundle,
						null);
			}
			break;

		}

	}

}
