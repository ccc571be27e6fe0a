/*
 * Opens the order screen: it sets the layout, shows the back control and builds the popup menu
 * from the current user. The delete and list data managers are created when the fields are
 * initialised, before onCreate runs, with this activity passed in. Other fields are declared for
 * the list view, its adapter, the dialogs and the deletion state, but onCreate touches only user
 * and userList.
 */
package com.pellevo.activity.account;

import android.app.Dialog;
import android.os.Bundle;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.OrderActionBar;
import com.pellevo.adapter.OrderAdapter;
import com.pellevo.appNet.manage.OrderDeleteDataManager;
import com.pellevo.appNet.manage.OrderListDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.dialog.NotifcationDialog;
import com.pellevo.dialog.ShareDialog;
import com.pellevo.view.LoadMoreList;

import java.util.List;

public class OrderActivity extends OrderActionBar {

    /**
     * Item适配器，接口回调
     */
    private OrderAdapter adapter;

    /**
     * 更新标致
     */
    private int listIndex;
    /**
     * 列表View
     */
    private LoadMoreList listLv;
    /**
     * 对话框
     */
    private Dialog loadDialog;
    /**
     * 对话框
     */
    private ShareDialog shareDialog;
    /**
     * 成员列表
     */
    private List<LogingUserBean> userList;
    /**
     * 当前成员
     */
    private LogingUserBean user;
    /**
     * 挂号记录删除业务
     */
    private OrderDeleteDataManager collectDeleteManager = new OrderDeleteDataManager(this);
    /**
     * 挂号列表请求
     */
    private OrderListDataManager orderListDataManager = new OrderListDataManager(this);
    /**
     * 删除挂号记录的ID
     */
    private String delId;
    /**
     * 是否显示了分享框
     */
    private boolean mIsShowShareDialog = false;

    private NormalDialog normalDialog;
    private NotifcationDialog notifcationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        showBackTv();
        // The menu marks the logged-in user; the list of users is not loaded here.
        user = app.getUser_2();
        initPopupMenu(user, userList);
    }
}
