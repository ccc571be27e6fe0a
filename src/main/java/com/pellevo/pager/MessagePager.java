/*
 * Shows a paged list of information items under a fixed header, optionally filtered by type and by
 * the current hospital. The index constructor picks the type and reads the hospital, and
 * onCreateView builds the list and passes both to the manager. OnBack replaces or appends rows by
 * page, sets whether more can load, and on failure shows a toast and the failed state.
 */
package com.pellevo.pager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.adapter.InformationAdapter;
import com.pellevo.appNet.manage.InforTypeListDataManager;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.appNet.source.information.InforTypeListData;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;

public class MessagePager extends BasePager implements AdapterView.OnItemClickListener,
        LoadMoreList.OnRenovationBack {
    private LoadMoreList listLv;
    private InformationAdapter adapter;
    private InforTypeListDataManager manager;
    /**
     * The hospital is read once at construction; its id becomes the request's hospital filter.
     */
    private HospitalListResult hosbean;
    private int index;
    private String hosId;

    public MessagePager(BaseActivity activity) {
        super(activity);
    }

    //index =0 获取所有列表
    public MessagePager(BaseActivity activity, int index) {
        super(activity);
        // Only this constructor creates the manager and sets the type index.
        setShowLoading(true);
        manager = new InforTypeListDataManager(this);
        this.index = index;
        hosbean = mainApplication.getHos();

    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_select_doc, null);
        listLv = (LoadMoreList) view.findViewById(R.id.list_lv);
        initHeaderView();
        adapter = new InformationAdapter(activity, mainApplication, index, 1);
        listLv.setAdapter(adapter);
        // True here, unlike the find pager, which passes false.
        listLv.setStart(this, (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout), true);
        listLv.setOnItemClickListener(this);
        initData();
        setReload();
        return view;
    }

    public void initHeaderView() {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.message_listview_headview, null);
        listLv.addHeaderView(headerView);
    }

    private void initData() {
        if (hosbean != null) {
            // If no hospital is set, hosId stays null and is passed as is.
            hosId = hosbean.getYyid();
        }
        if (index > 0) {
            // A positive index is sent as its decimal string, for example 3 becomes "3". Zero or a
            // negative index sends "".
            manager.setData(hosId, "" + index);
        } else {
            manager.setData(hosId, "");
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void OnBack(int type, Object profile, String errorCode, String msg) {
        switch (type) {
            case 5://获取资讯类型列表
                InforTypeListData data = (InforTypeListData) profile;
                Paginator paginator = data.paginator;
                // The first page replaces the rows and any later page appends, so pulling to
                // refresh does not duplicate items.
                if (!paginator.isFirstPage()) {
                    adapter.appendData(data.list);
                } else {
                    adapter.setData(data.list);
                }
                if (data.list.size() == 0) {
                    listLv.setisLoadMore(false);
                } else {
                    listLv.setisLoadMore(true);
                }

                // This call overrides the size-based flag just set, so the paginator's next-page
                // flag decides the final value.
                listLv.setisLoadMore(paginator.isHasNextPage());
                setShowLoading(false);
                break;
            case 6:
                // A null profile means no parsed reply, so a generic network-error toast is shown
                // instead of the server message.
                if (profile == null) {
                    ToastUtils.showToast(R.string.toast_network_error);
                    showLoadingFailed();
                    break;
                }
                InforTypeListData bean = (InforTypeListData) profile;
                ToastUtils.showToast(bean.msg);
                showLoadingFailed();
                break;
        }
        // Runs for every reply type, so the refresh or load-more indicator stops on success,
        // failure and unknown types.
        listLv.OnRenovationComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The header sits at position 0, so row positions are shifted by one: position 1 maps to
        // messages[0]. A tap on the header, or on any position past the data, is ignored.
        int p = position - 1;
        if (p >= 0 && p < adapter.messages.size()) {
            ActivityUtile.informationDetails(adapter.messages.get(position - 1), activity);
        }
    }

    @Override
    public void OnRenovationStart() {

    }

    @Override
    public void setReload() {

    }

}
