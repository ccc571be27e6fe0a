/*
 * Shows a paged list of doctors for one hospital, filtered either by a department code or by a
 * disease id taken from the launching intent. setReload configures DepartDiseaseDoctorMainManager
 * and starts a request. Responses arrive in OnBack, where request id 561 fills MainFindAdapter:
 * the first page replaces the data and later pages are appended. Pull-to-refresh resets the
 * manager's page, reaching the list end asks for the next page, and tapping a row opens
 * FindDoctorMainActivity for that doctor.
 */
package com.pellevo.activity.doc.find.doctor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.finddoctor.MainFindAdapter;
import com.pellevo.appNet.manage.find_doctor_manage.DepartDiseaseDoctorMainManager;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

import java.util.List;

/**
 * 科室疾病医生列表
 */
@SuppressLint("Registered")
public class DepartDiseaseDoctorListActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener, LoadMoreList.OnRenovationBack {

    @BindView(R.id.lv_info)
    LoadMoreList         lvInfo;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;//下拉刷新控件

    private DepartDiseaseDoctorMainManager diseaseDoctorMainManager;
    private MainFindAdapter                mainFindAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_listview);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(getIntent().getStringExtra("title"));
        // The department screen builds this title as department plus hospital name, which can be
        // long, so it is kept to one line and cut with an ellipsis.
        titleTv.setLines(1);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        setReload();
        initView();
    }

    private void initView() {
        lvInfo.setStart(this, swipeRefreshLayout, true);
        mainFindAdapter = new MainFindAdapter(this);
        lvInfo.setAdapter(mainFindAdapter);
        lvInfo.setOnItemClickListener(this);
    }

    @Override
    protected void setReload() {
        // With no extras nothing is requested and the manager stays null, so the paging callbacks
        // need a launch that carries extras.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Created once and reused on every later reload.
            if (diseaseDoctorMainManager == null) {
                diseaseDoctorMainManager = new DepartDiseaseDoctorMainManager(this);
            }
            // A deptCode key selects the department filter even when its value is null. Otherwise
            // diseaseId must be present as a decimal string, because Integer.valueOf throws on
            // null or non-numeric text.
            if (extras.containsKey("deptCode")) {
                diseaseDoctorMainManager.setData(extras.getString("deptCode"), null, extras.getString("hosId"));
            } else {
                diseaseDoctorMainManager.setData(null, Integer.valueOf(extras.getString("diseaseId")), extras.getString("hosId"));
            }
            diseaseDoctorMainManager.request();
        }
    }

    @Override
    public void OnRenovationStart() {
        diseaseDoctorMainManager.nextPage();
    }

    @Override
    public void onRefresh() {
        diseaseDoctorMainManager.resetPage();
    }

    @Override
    public void OnBack(int requestId, Object obj, String error, String code) {
        showWait();
        switch (requestId) {
            case 561:
                // Page one replaces the adapter contents so a refresh does not stack on old rows;
                // later pages append.
                if (diseaseDoctorMainManager.isFirstPage()) {
                    mainFindAdapter.addNewData((List<BookDocVo>) obj);
                } else {
                    mainFindAdapter.addData((List<BookDocVo>) obj);
                }
                // Enables or disables further loading according to the manager's isNextPage.
                lvInfo.setisLoadMore(diseaseDoctorMainManager.isNextPage());
                break;
            default:
                super.OnBack(requestId, obj, error, code);
                // Any other id goes to the base class and then calls nextPageBack on the manager.
                diseaseDoctorMainManager.nextPageBack();
                break;
        }
        // Called after success and failure alike, so the list's refresh or load-more state is
        // always completed.
        lvInfo.OnRenovationComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has no header views, so position indexes the adapter data directly; the
        // doctor's BookDocId is passed on as a string.
        ActivityUtile.startActivityUtil(this, FindDoctorMainActivity.class, String.valueOf(mainFindAdapter.getmData().get(position).getBookDocId()));
    }
}
