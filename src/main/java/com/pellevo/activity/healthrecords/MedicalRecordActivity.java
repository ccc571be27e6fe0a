/*
 * Shows a patient's treatment records in a pull-to-refresh list and opens screens to view or edit
 * them. The patient id arrives as the int extra "str" and is sent through
 * ListUserTreatmentManageer. The answer comes back through OnBack with request code 300 and
 * replaces the adapter's data. Pull-to-refresh, and a child screen that finishes with result code
 * 123, both rerun the same request via setReload.
 */
package com.pellevo.activity.healthrecords;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.chat.EnlargePictureActivity;
import com.pellevo.adapter.healthrecords.HealthRecordsAdapter;
import com.pellevo.appNet.manage.health_records_manager.ListUserTreatmentManageer;
import com.pellevo.appNet.parameters.out.AdvDocPatientTreatment;
import com.pellevo.utile.ActivityUtile;

import java.io.Serializable;
import java.util.List;

@SuppressLint("Registered")
public class MedicalRecordActivity extends ActionBarCommonrTitle implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created lazily in setReload and reused for every later request.
     */
    private ListUserTreatmentManageer mTreatmentManageer;
    private HealthRecordsAdapter mHealthRecordsAdapter;
    /**
     * Zero when the launching intent carries no "str" extra.
     */
    private int patientId;
    /**
     * One intent is shared by all image taps; each tap overwrites its "imageurl" extra before
     * starting it.
     */
    private Intent intent;

    @BindView(R.id.rclView)
    RecyclerView rclView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvAddMedical)
    TextView tvAddMedical;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the flag is in place before the base class's creation
        // runs.
        setShowLoading(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_record);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText("诊疗记录");
        initView();
        // Must follow initView, which reads patientId and creates the adapter that the response
        // fills.
        setReload();
    }

    private void initView() {
        patientId = getIntent().getIntExtra("str", 0);
        mHealthRecordsAdapter = new HealthRecordsAdapter();
        rclView.setLayoutManager(new LinearLayoutManager(this));
        rclView.setAdapter(mHealthRecordsAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.green_light);
        intent = new Intent(this, EnlargePictureActivity.class);
        mHealthRecordsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adpter, View view, int position) {
                // Picks the image or record from the tapped child's id and the row position. For
                // example, a tap on ivImage2 in row 0 shows the second image of the first record.
                switch (view.getId()) {
                    case R.id.ivImage1:
                        intent.putExtra("imageurl", ((AdvDocPatientTreatment) mHealthRecordsAdapter.getData().get(position)).getImg1());
                        startActivity(intent);
                        break;
                    case R.id.ivImage2:
                        intent.putExtra("imageurl", ((AdvDocPatientTreatment) mHealthRecordsAdapter.getData().get(position)).getImg2());
                        startActivity(intent);
                        break;
                    case R.id.ivImage3:
                        intent.putExtra("imageurl", ((AdvDocPatientTreatment) mHealthRecordsAdapter.getData().get(position)).getImg3());
                        startActivity(intent);
                        break;
                    // Taps on the text or on the image area open the record itself for editing
                    // instead.
                    case R.id.tvDate:
                    case R.id.tvDisease:
                    case R.id.llImages:
                        healthRecordIntent(position);
                        break;
                }
            }
        });
    }

    private void healthRecordIntent(int position) {
        Bundle bundle = new Bundle();
        bundle.getString("advDocPatId", "");
        // The adapter's record object is cast to Serializable so it can travel in the bundle.
        bundle.putSerializable("data", (Serializable) mHealthRecordsAdapter.getData().get(position));
        ActivityUtile.startActivityBundleResult(this, AddMedicalRecordActivity.class, bundle);
    }

    @OnClick(R.id.tvAddMedical)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // A new record carries only the patient id as text; for example, patientId 42 is sent as
        // "42".
        bundle.putString("advDocPatId", String.valueOf(patientId));
        ActivityUtile.startActivityBundleResult(this, AddMedicalRecordActivity.class, bundle);
    }

    @Override
    protected void setReload() {
        if (mTreatmentManageer == null) {
            mTreatmentManageer = new ListUserTreatmentManageer(this);
        }
        mTreatmentManageer.setData(patientId);
        mTreatmentManageer.request();
    }

    /**
     * Receives answers to this screen's requests. Request code 300 carries the list of treatment
     * records, and any other code is left to the base class.
     */
    @Override
    public void OnBack(int requestCode, Object result, String errorCode, String msg) {
        switch (requestCode) {
            case 300:
                showWait();
                mHealthRecordsAdapter.setNewData((List<AdvDocPatientTreatment>) result);
                break;
            default:
                super.OnBack(requestCode, result, errorCode, msg);
                break;
        }
        // Runs after every branch, so the refresh spinner stops whether the list loaded or the
        // base class handled some other answer.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code: only a child screen that finishes
        // with 123 causes a reload.
        switch (resultCode) {
            case 123:
                setReload();
                break;
        }
    }

    @Override
    public void onRefresh() {
        setReload();
    }

}
