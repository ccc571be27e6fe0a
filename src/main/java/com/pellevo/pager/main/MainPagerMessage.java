/*
 * Loads a host's forum list and turns it into a tabbed pager with one message page per forum.
 * onCreateView wires an InformationListManager back into OnBack and sends the first request, and
 * setReload repeats that request. On success OnBack installs a new adapter and shows the tab
 * indicator; otherwise it shows a toast where there is one and the failed-loading state.
 */
package com.pellevo.pager.main;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.adapter.ViewPagerInformationAdapter;
import com.pellevo.appNet.manage.InformationListManager;
import com.pellevo.appNet.parameters.in.HosNewsForum;
import com.pellevo.appNet.source.information.InformationListData;
import com.pellevo.pager.MessagePager;
import com.pellevo.pager.base.BasePager;
import com.viewpagerindicator.TextTabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class MainPagerMessage extends BasePager {

	private String hostId;
	private ViewPager viewPager;
	private TextTabPageIndicator indicator;
	private ViewPagerInformationAdapter adapter;
	private InformationListManager manager;

	public MainPagerMessage(BaseActivity activity, String hostId) {
		super(activity);
		setShowLoading(true);
		this.hostId=hostId;
	}

	@Override
	public View onCreateView() {
		View view = LayoutInflater.from(activity).inflate(R.layout.message_pager, null);
		viewPager=(ViewPager)view.findViewById(R.id.pager_view);
		indicator=(TextTabPageIndicator)view.findViewById(R.id.pager_indicator);
		// The callback drops arg1 and arg2 and passes the tip string as resStr1, so every response
		// is handled in OnBack.
		manager = new InformationListManager((what, arg1, arg2, obj, tip) -> OnBack(what, obj, tip, ""));
		manager.setData(hostId);
		setReload();
		return view;
	}

	@Override
	public void setReload() {
		manager.doRequest();
	}

	/**
	 * A leading tab with id 0 comes before the forum tabs, so three forums give four pagers.
	 */
	private ArrayList<BasePager> getTab(List<HosNewsForum> list){
		ArrayList<BasePager> listBasePager = new ArrayList<BasePager>();
		listBasePager.add(new MessagePager(activity,0));
		for(int i = 0; i < list.size(); i++){
			listBasePager.add(new MessagePager(activity,list.get(i).getForumId()));
		}
		return listBasePager;
	}

	@Override
	public void OnBack(int what, Object obj, String resStr1, String resStr2) {
		switch (what) {
			// Success returns early, which clears the loading state and skips showLoadingFailed;
			// codes 102 and 110, and any unlisted code, fall through to showLoadingFailed.
			case 100:
				InformationListData informationListData = (InformationListData)obj;
				adapter=new ViewPagerInformationAdapter(getTab(informationListData.list),informationListData.list,activity);
				viewPager.setAdapter(adapter);
				indicator.setViewPager(viewPager);
				indicator.setVisibility(View.VISIBLE);
				setShowLoading(false);
				return;
			case 102:
				ToastUtils.showToast(((InformationListData)obj).msg);
				break;
			case 110:
				ToastUtils.showToast(R.string.toast_network_error);
				break;
		}
		showLoadingFailed();
	}
}
