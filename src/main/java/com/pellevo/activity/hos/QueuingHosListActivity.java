/*
 * Lists hospitals that offer queue-number lookup and opens the queue screen for the one tapped.
 * onCreate binds the views, attaches the adapter and fires the single list request. OnBack code
 * 300 replaces the adapter's rows with the returned list, and other codes go to the base class. A
 * row tap passes that hospital's business id as a string to QueuingNumberActivity.
 */
package com.pellevo.activity.hos;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.QueuingHosListAdapter;
import com.pellevo.appNet.manage.QueuingHosListDataManager;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;

import java.util.List;

public class QueuingHosListActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {
    @BindView(R.id.list_info)
    LoadMoreList listInfo;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    QueuingHosListDataManager dataManager;
    QueuingHosListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_info);
        // ButterKnife.bind must follow setContentView, because it looks up list_info and
        // swipe_refresh_layout in the inflated layout.
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.actionbar_selectHospital);
        listInfo.setStart(this, swipeRefreshLayout, false);
        adapter = new QueuingHosListAdapter(this, R.layout.item_queuinghos);
        listInfo.setAdapter(adapter);
        dataManager = new QueuingHosListDataManager(this);
        dataManager.request();
    }

    @Override
    public void OnBack(int method, Object object, String msg, String code) {
        showWait();
        switch (method) {
            case 300:
                List list = (List) object;
                // A null backing list is skipped, so the first response goes straight to setData.
                if (adapter.getmDatas() != null) {
                    adapter.getmDatas().clear();
                }
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                break;
            default:
                super.OnBack(method, object, msg, code);
                break;
        }
    }

    @OnItemClick(R.id.list_info)
    public void onViewClicked(int position) {
        // The position comes from the item-click listener installed in
        // QueuingHosListActivity_ViewBinding.
        ActivityUtile.startActivityString(QueuingNumberActivity.class, String.valueOf(adapter.getItem(position).getBusinessId()));
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void OnRenovationStart() {

    }
}
