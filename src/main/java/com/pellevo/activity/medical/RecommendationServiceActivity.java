/*
 * Lists oral-care combo packages in a load-more list with pull to refresh, paging through a
 * ComboServiceManager whose results come back in OnBack. setReload creates the manager once and
 * issues the request. A refresh resets the page, and reaching the end asks for the next page.
 * OnBack replaces the rows when the first page arrives and appends later pages. The title button
 * opens the user's package orders after a login check, and tapping a row opens
 * ServiceDetailsActivity for that combo.
 */
package com.pellevo.activity.medical;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.adapter.healthy.MainHealthyAdapter;
import com.pellevo.appNet.manage.ComboServiceManager;
import com.pellevo.appNet.source.medical.data.HealthComboVoVo;
import com.pellevo.appNet.source.medical.data.HealthyComboVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

/**
 * 口腔护理
 */
public class RecommendationServiceActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener, LoadMoreList.OnRenovationBack {

    private ComboServiceManager comboServiceManager;
    private MainHealthyAdapter healthyAdapter;
    @BindView(R.id.lv_info)
    LoadMoreList lvInfo;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place when the base class's
        // onCreate runs.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommendation_service);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText("口腔护理");
        // The title-bar button becomes the "my order" link; OnItemClick handles it under
        // bar_btn_tv.
        setBtnText(R.string.my_order);
        btnTv.setTextColor(getResources().getColor(R.color.orange));
        initView();
        // The first request goes out only after the list and adapter exist, since OnBack writes
        // into both.
        setReload();
    }

    private void initView() {
        lvInfo.setStart(this, swipeRefreshLayout, true);
        healthyAdapter = new MainHealthyAdapter(this, R.layout.item_main_healthy);
        lvInfo.setAdapter(healthyAdapter);
        lvInfo.setOnItemClickListener(this);
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.bar_btn_tv: {
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else {
                    ActivityUtile.startActivityUtil(this, PackageOrderActivity.class);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void OnRenovationStart() {
        // Only moves the manager to the next page; the rows themselves arrive later through
        // OnBack.
        comboServiceManager.nextPage();
    }

    @Override
    public void onRefresh() {
        // Resets the manager's paging so the next result counts as the first page and replaces the
        // rows.
        comboServiceManager.resetPage();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The combo id is sent as text; ServiceDetailsActivity.setReload parses its "str" extra
        // back to an int.
        ActivityUtile.startActivityUtil(this, ServiceDetailsActivity.class, String.valueOf(((HealthyComboVo) healthyAdapter.getmDatas().get(position)).getComboId()));
    }

    @Override
    protected void setReload() {
        // The manager is created once and reused on every reload.
        if (comboServiceManager == null) {
            comboServiceManager = new ComboServiceManager(this);
        }
        comboServiceManager.setData(10);
        comboServiceManager.request();
    }

    @Override
    public void OnBack(int what, Object returnObj, String showMsg, String backMsg) {
        showWait();
        switch (what) {
            // Case 14 carries a page of combos. On the first page any existing rows are cleared
            // and the new ones set; later pages are appended. Load-more stays enabled only while
            // the manager reports a next page.
            case 14: {
                HealthComboVoVo data = (HealthComboVoVo) returnObj;
                if (comboServiceManager.isFirstPage()) {
                    if (healthyAdapter.getCount() != 0) {
                        healthyAdapter.clearData();
                    }
                    healthyAdapter.addNewData(data.getList());
                } else {
                    healthyAdapter.addData(data.getList());
                }
                lvInfo.setisLoadMore(comboServiceManager.isNextPage());
            }
            break;
            case 15:
                // Case 15 calls nextPageBack on the manager; any other code is passed on to the
                // base class.
                comboServiceManager.nextPageBack();
                break;
            default:
                super.OnBack(what, returnObj, showMsg, backMsg);
                break;
        }
        // Runs for every code, so the list always leaves its refreshing or loading state.
        lvInfo.OnRenovationComplete();
    }
}
