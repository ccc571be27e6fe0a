/*
 * Lists the user's Shanghai orders with pull-to-refresh and load more, and lets the user cancel
 * one. setReload sets the patient id on ShanghaiOrderedListManager and resets paging; type 300
 * answers fill the adapter. A row click from the adapter stores its position and opens a confirm
 * dialog; confirming sends that row's order and hospital ids through ShanghaiOrderCancelManager,
 * and a type 105 answer makes the list manager request again.
 */
package com.pellevo.pager;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.adapter.baseadapter.AdapterInterface;
import com.pellevo.adapter.shanghai.ShanghaiOrderListAdapter;
import com.pellevo.appNet.manage.ShanghaiOrderCancelManager;
import com.pellevo.appNet.manage.ShanghaiOrderedListManager;
import com.pellevo.appNet.source.order.ShanghaiOrderVo;
import com.pellevo.appNet.source.order.ShanghaiorderListRes;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.pager.base.BasePager;
import com.pellevo.view.LoadMoreList;

/**
 * 我的预约
 *
 */
public class ShanghaiSubscribsPager extends BasePager implements AdapterInterface, DialogInterface,
        LoadMoreList.OnRenovationBack {

    private LoadMoreList loadMoreList;
    private ShanghaiOrderedListManager manager;
    private ShanghaiOrderCancelManager cancelManager;
    private ShanghaiOrderListAdapter orderListAdapter;
    private NormalDialog normalDialog;
    private Dialog loadDialog;
    /**
     * 要取消的预约序号
     */
    private int OrderId;
    private Activity mActivity;

    public ShanghaiSubscribsPager(BaseActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mActivity).inflate(
                R.layout.activity_collect, null);
        setShowLoading(true);
        findViews(view);
        setReload();
        return view;
    }


    // 初始话布局
    private void findViews(View view) {
        orderListAdapter = new ShanghaiOrderListAdapter(mActivity, this, mainApplication);
        loadMoreList = (LoadMoreList) view.findViewById(R.id.list_lv);
        loadMoreList.setAdapter(orderListAdapter);
        loadMoreList.setDividerHeight(20);
        loadMoreList.setStart(this, (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout), true);
        // Load more stays off until the first answer sets it from isNextPage.
        loadMoreList.setisLoadMore(false);
        initHeaderView();
    }

    // 设置列表头部
    public void initHeaderView() {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.message_listview_headview, null);
        loadMoreList.addHeaderView(view);
    }


    @Override
    public void setReload() {
        // Created once and reused, so every reload shares one manager and its paging state.
        if (manager == null)
            manager = new ShanghaiOrderedListManager(this);
        manager.setDate(mainApplication.getUser_2().getPatientId());
        manager.resetPage();
    }

    @Override
    public void OnRenovationStart() {
        manager.nextPage();
    }

    @Override
    public void onRefresh() {
        // Advances the manager, then setReload sets the patient id again and resets paging.
        manager.nextPage();
        setReload();
    }

    @Override
    public void OnBack(int type, Object object, String msg, String state) {
        switch (type) {
            case 105:
                // A type 105 answer makes the list manager request again.
                manager.request();
                break;
            case 300:
                ShanghaiOrderVo shOrderVo = (ShanghaiOrderVo) object;
                loadMoreList.setisLoadMore(manager.isNextPage());
                // A first page replaces the adapter's rows; a later page is appended to them.
                if (manager.isFirstPage()) {
                    if (orderListAdapter.getmList().size() != 0)
                        orderListAdapter.getmList().clear();
                    orderListAdapter.setmList(shOrderVo.getList());
                } else {
                    orderListAdapter.addAllList(shOrderVo.getList());
                }
                setShowLoading(false);
                break;
            default:
                super.OnBack(type, object, msg, state);
                break;
        }
        // The refresh indicator ends for every answer type; loadDialog exists only after the first
        // cancel confirm.
        loadMoreList.OnRenovationComplete();
        if (null != loadDialog)
            loadDialog.dismiss();
    }

    @Override
    public void OnClick(int position) {
        // The confirm dialog is built once and reused for every row.
        if (normalDialog == null)
            normalDialog = DialogUtils.normalDialog(mActivity,
                    R.string.order_save_cancel,
                    this);
        OrderId = position;
        normalDialog.show();
    }

    @Override
    public void onConfirm(Object object) {
        if (loadDialog == null)
            loadDialog = DialogUtils
                    .createWaitingDialog(mActivity);
        if (cancelManager == null)
            cancelManager = new ShanghaiOrderCancelManager(this);
        loadDialog.show();
        // The stored position indexes the adapter's list, whose entries are cast to
        // ShanghaiorderListRes to read the order id and hospital id.
        String OrderName = ((ShanghaiorderListRes) orderListAdapter.getmList().get(OrderId)).getOrderId();
        String HosId = ((ShanghaiorderListRes) orderListAdapter.getmList().get(OrderId)).getHosId();
        cancelManager.setData(OrderName, HosId);
        cancelManager.request();
    }

    @Override
    public void onCancel(Object object) {

    }
}
