/*
 * Lists the doctors linked to one health record and opens either chat or the doctor's page for a
 * chosen row. The record id comes from the int extra "str", defaulting to 0, and is sent as text
 * with each list request. Reply action 149 replaces the list, and every reply stops the refresh
 * spinner. Before either screen opens, the chosen row's id is overwritten with the record id, so
 * the next screen receives it inside the same object.
 */
package com.pellevo.activity.healthrecords;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.healthrecords.HealthRecordsDoctorAdapter;
import com.pellevo.appNet.manage.health_records_manager.HealthRecordsDoctorListManager;
import com.pellevo.appNet.parameters.out.AdvDocPatientMiddleVo;
import com.pellevo.utile.ActivityUtile;

import java.util.List;

@SuppressLint("Registered")
public class HealthRecordsDoctorListActivity extends ActionBarCommonrTitle implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 0 means no id was passed; only the chat path checks for it.
     */
    private int advDocPatId;

    @BindView(R.id.rclView)
    RecyclerView rclView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private HealthRecordsDoctorAdapter mDoctorAdapter;

    private HealthRecordsDoctorListManager mDoctorListManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_recyclerview);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText("我的医生");
        initView();
        setReload();
    }

    private void initView() {
        advDocPatId=getIntent().getIntExtra("str",0);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.orange);

        mDoctorAdapter = new HealthRecordsDoctorAdapter();
        rclView.setLayoutManager(new LinearLayoutManager(this));
        rclView.setAdapter(mDoctorAdapter);

        mDoctorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A zero id blocks the chat launch with a toast; the row click below has no such
                // check.
                if (advDocPatId==0){
                    ToastUtils.showToast("健康档案ID为空");
                }else {
                    Bundle bundle = new Bundle();
                    AdvDocPatientMiddleVo advDocPatientMiddleVo =mDoctorAdapter.getData().get(position);
                    // This changes the adapter's own item, so the row keeps the record id as its
                    // id afterward.
                    advDocPatientMiddleVo.setId(advDocPatId);
                    bundle.putSerializable("data",advDocPatientMiddleVo);
                    ActivityUtile.startActivityCommon(ChatMessageActivity.class,bundle);
                }
            }
        });

        mDoctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                AdvDocPatientMiddleVo advDocPatientMiddleVo =mDoctorAdapter.getData().get(position);
                advDocPatientMiddleVo.setId(advDocPatId);
                bundle.putSerializable("data",advDocPatientMiddleVo);
                ActivityUtile.startActivityCommon(HealthRecordsDoctorMainActivity.class,bundle);
            }
        });


    }



    @Override
    public void OnBack(int action, Object obj, String errCode, String body) {
        switch (action){
            // setNewData swaps the whole list, so a refresh replaces rows rather than appending
            // them.
            case 149://就诊医生列表
                showWait();
                mDoctorAdapter.setNewData((List)obj);
                break;
            default:
                super.OnBack(action, obj, errCode, body);
                break;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void setReload() {
        if (mDoctorListManager==null){
            mDoctorListManager = new HealthRecordsDoctorListManager(this);
        }

        // An id of 0 is sent as "0".
        mDoctorListManager.setData(String.valueOf(advDocPatId));
        mDoctorListManager.request();
    }


    @Override
    public void onRefresh() {
        setReload();
    }
}
