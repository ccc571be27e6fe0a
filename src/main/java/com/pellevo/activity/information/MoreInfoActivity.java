/*
 * Lists information items in a paged LoadMoreList with swipe-to-refresh. onCreate attaches an
 * InformationAdapter, sets up an InforTypeListDataManager with empty filters, and calls setReload
 * to fetch the first page. Each page arrives in OnBack, is appended to the adapter, and decides
 * whether more loading stays enabled. Reaching the end of the list calls OnRenovationStart, which
 * asks the manager for the next page, and tapping a row opens that item's detail screen.
 */
package com.pellevo.activity.information;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.InformationAdapter;
import com.pellevo.appNet.manage.InforTypeListDataManager;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;

import java.util.List;

public class MoreInfoActivity extends ActionBarCommonrTitle implements View.OnClickListener,AdapterView.OnItemClickListener,LoadMoreList.OnRenovationBack{
	
	private static final int LIMIT_MSG_COUNT = -1;
	
	private LoadMoreList listLv;
    private InformationAdapter inforAdapter;

	private HospitalListResult hosbean;
	
	private InforTypeListDataManager inforTypeListDataManager;
	   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setShowLoading(true);
		
		setContentView(R.layout.activity_more_info);
		initView();
		
		inforAdapter = new InformationAdapter(this, mainApplication, 0,LIMIT_MSG_COUNT);
		listLv.setAdapter(inforAdapter);
		// Loading more is enabled up front. After each page, OnBack replaces this with the
		// manager's isNextPage.
		listLv.setisLoadMore(true);
		
		inforTypeListDataManager = new InforTypeListDataManager(this);
		
		inforTypeListDataManager.setData("", "");
        
		setReload();
	}
	
	private void initView() {
		setTitleText(R.string.main_schedule);
		
		showBackTv();
		
		listLv = (LoadMoreList) findViewById(R.id.list_info);
		listLv.setStart(this, (SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout), false);
		listLv.setOnItemClickListener(this);
		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void OnBack(int tag, Object object, String error, String url) {
		switch (tag) {
		// Tag 5 carries the items of the page just loaded. They are appended after the earlier
		// rows rather than replacing them.
		case 5:
			List list = (List) object;
			inforAdapter.appendData(list);
			listLv.setisLoadMore(inforTypeListDataManager.isNextPage());
			showWait();
			break;
			
		case 6:
		   onRequestFailed();
			break;
		 
		default:
			break;
		}
		
		// A null payload shows a network-error toast whatever the tag. Tag 6 with no object
		// therefore gets both onRequestFailed and the toast.
		if (object == null) {
			ToastUtils.showToast(R.string.toast_network_error);
		}
		// The list is told the load finished after every callback, whatever the tag.
		listLv.OnRenovationComplete();
		
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position,
			long arg3) {
		// Guards position against the adapter's list size. For example, with 3 messages, positions
		// 0 to 2 open details and position 3 is ignored.
		if (inforAdapter.messages.size() != 0 && position <= inforAdapter.messages.size()-1) {
			ActivityUtile.informationDetails(inforAdapter.messages.get(position), this);
		}
	}
	
	@Override
	public void OnRenovationStart() {
		// Advances the manager to the next page; the results come back through OnBack tag 5.
		inforTypeListDataManager.nextPage();
	}
	
	@Override
	public void onRefresh() {
		
	}
	@Override
	protected void setReload() {
		// The base reload runs first, then the manager repeats its request with its current
		// settings.
		super.setReload();
		inforTypeListDataManager.request();
	}
	
}
