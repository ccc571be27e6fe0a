/*
 * Lists the user's favourite doctors (collection category 3) in a paged pull-to-refresh list and
 * opens a doctor page when a row is tapped. getData and setReload send the first request, but only
 * while the adapter is empty. LoadMoreList calls OnRenovationStart for the next page and onRefresh
 * to start again from the first page. CollectListDataManager replies through OnBack, which
 * replaces the rows for the first page or appends later pages, then shows either the list or the
 * empty placeholder.
 */
package com.pellevo.activity.account.collection;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.consultation.ConsultDoctorMainActivity;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.adapter.CollectAdapter;
import com.pellevo.appNet.manage.CollectListDataManager;
import com.pellevo.appNet.parameters.in.UserFavorite;
import com.pellevo.pager.base.BaseFragment;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

import java.util.List;

/**
 * 我的收藏--医生
 */

@SuppressLint("ValidFragment")
public class DocCollectionFragment extends BaseFragment implements AdapterView.OnItemClickListener,LoadMoreList.OnRenovationBack{
	
	@BindView(R.id.list_lv)
	LoadMoreList listLv;
	@BindView(R.id.swipe_refresh_layout)
	VpSwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.llEmpty)
	LinearLayout llEmpty;
	Unbinder unbinder;
	private CollectAdapter adapter;
	private List<UserFavorite> list;
	/**
	 * Created lazily in setReload; OnRenovationStart and onRefresh dereference it, so they depend
	 * on setReload having run first.
	 */
	private CollectListDataManager collectListDataManager;
	
	public DocCollectionFragment() {
		super();
		setShowLoading(true);
	}
	@SuppressLint("ValidFragment")
	public DocCollectionFragment(BaseActivity activity) {
		super(activity);
	}


	@Override
	public View onCreateView() {
		View root = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_renovation, null);
		unbinder = ButterKnife.bind(this, root);
		// Category 3 matches the category passed to setData in setReload.
		adapter = new CollectAdapter(activity, 3);
		
		listLv.setAdapter(adapter);
		listLv.setOnItemClickListener(this);
		// Makes this fragment the callback for load-more and pull-to-refresh on the bound swipe
		// layout.
		listLv.setStart(this, swipeRefreshLayout, false);
		return root;
	}

	@Override
	public void OnBack(int type, Object object, String error, String msg) {
		setShowLoading(false);
		switch (type) {
			case 300: {
				list = (List<UserFavorite>) object;
				// The first page replaces the adapter contents, so a refresh does not stack
				// duplicates; later pages are appended.
				if (collectListDataManager.isFirstPage()) {
					if(null!=list && 0==list.size()){
					}
					adapter.setList(list);
				} else {
					adapter.appendToList(list);
				}
				// Load-more stays enabled only while the manager reports another page.
				listLv.setisLoadMore(collectListDataManager.isNextPage());
				break;
			}
			case 301: {
				ToastUtils.showToast(error);
				// Rolls the page counter back after a failed page load. With no break, control
				// falls into default, so the base handler also runs for 301.
				collectListDataManager.nextPageBack();
			}
			default:
				super.OnBack(type, object, error, msg);
				break;
		}
		
		// Runs after every response type: it ends the refresh or load animation and switches to
		// the empty placeholder when the adapter has no rows.
		listLv.OnRenovationComplete();
		if(adapter.getCount()!= 0){
			llEmpty.setVisibility(View.GONE);
			swipeRefreshLayout.setVisibility(View.VISIBLE);
		}else{
			llEmpty.setVisibility(View.VISIBLE);
			swipeRefreshLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}
	
	@Override
	public void getData() {
		setReload();
	}
	
	@Override
	public void setReload() {
		// The adapter is null before onCreateView, and a list that already has rows is not fetched
		// again, so repeat getData calls after a load do nothing.
		if(null!=adapter && adapter.getCount()==0){
			if (collectListDataManager == null)
				collectListDataManager = new CollectListDataManager(this);
			// The patient ID string is parsed as an int; a non-numeric value throws
			// NumberFormatException.
			collectListDataManager.setData(Integer.parseInt(mainApplication.getUser_2().getPatientId()), 3);
			collectListDataManager.request();
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		UserFavorite userFavorite = adapter.mList.get(pos);
		// Service type "3" opens the consultation doctor page by doctor ID; any other type opens
		// the doctor main page with department, doctor and hospital IDs as extras.
		if("3".equals(userFavorite.getServiceType())){
			// 跳转到医生主页
			ActivityUtile.startActivityCommon(ConsultDoctorMainActivity.class, String.valueOf(userFavorite.getBookDocId()),null);
		}else {
			Intent intent = new Intent(activity, DoctorMainActivity.class);
			intent.putExtra("BookDeptId", userFavorite.getBookDept());
			intent.putExtra("BookDocId", userFavorite.getBookDocId());
			intent.putExtra("BookHosId", userFavorite.getBookHosId());
			activity.startActivity(intent);
		}
		
	}
	
	@Override
	public void OnRenovationStart() {
		collectListDataManager.nextPage();
	}

	@Override
	public void onRefresh() {
		collectListDataManager.resetPage();
	}
}
