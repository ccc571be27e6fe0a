/*
 * Shows one patient's health record: a header with name, age, sex, a joined summary of history
 * fields and a doctor count, above a list of treatment records. The patient object arrives as the
 * serializable "data" extra. Each load first requests the treatment list. Its reply (action 300)
 * fills the list and then requests the patient detail, whose reply (action 119) replaces the
 * patient and redraws the header. Pull-to-refresh and result code 123 rerun this whole chain,
 * while result code 12 reruns only the detail step.
 */
package com.pellevo.activity.healthrecords;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.chat.EnlargePictureActivity;
import com.pellevo.adapter.healthrecords.HealthRecordsAdapter;
import com.pellevo.appNet.manage.health_records_manager.ArchivesDetailManger;
import com.pellevo.appNet.manage.health_records_manager.ListUserTreatmentManageer;
import com.pellevo.appNet.parameters.out.AdvDocPatient;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.utilview.ButtonBgUi;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HealthRecordsActivity extends ActionBarCommonrTitle implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rclView)
    RecyclerView rclView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Header views are looked up in the separately inflated header layout rather than bound by
     * ButterKnife, since the header is not part of the activity's content view.
     */
    TextView nameView, sexView, ageView, introduceView, docNumView, doctorListView, secondActionView, addTextView;
    ButtonBgUi healthRecordsButton;

    /**
     * Read once from the incoming patient and never updated, so the header count stays the same
     * after the detail reply replaces the patient.
     */
    private int docCount;
    private ArchivesDetailManger archivesDetailManger;
    private ListUserTreatmentManageer mTreatmentManageer;
    private HealthRecordsAdapter mHealthRecordsAdapter;
    private AdvDocPatient patient;
    /**
     * One intent is reused for every image tap; each tap overwrites its "imageurl" extra before
     * starting the viewer.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_recyclerview);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText("健康档案");
        // initView must run first: it reads the patient and creates the adapter that initHeadView
        // fills and attaches the header to.
        initView();
        initHeadView();
    }

    private void initView() {
        // Expects the "data" extra to be present; without it the next line throws on the null
        // patient.
        patient = (AdvDocPatient) getIntent().getSerializableExtra("data");
        docCount = patient.getDocCount();

        mHealthRecordsAdapter = new HealthRecordsAdapter();
        rclView.setLayoutManager(new LinearLayoutManager(this));
        rclView.setAdapter(mHealthRecordsAdapter);

        // Starts the first list-then-detail load as soon as the list exists.
        setReload();
    }

    private void initHeadView() {
        // Inflated with no parent, so the header is attached only through addHeaderView below.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_health_records_head, null);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.green_light);

        nameView = view.findViewById(R.id.tvName);
        ageView = view.findViewById(R.id.tvAge);
        sexView = view.findViewById(R.id.tvSex);
        introduceView = view.findViewById(R.id.tvIntroduce);
        docNumView = view.findViewById(R.id.tvDocNum);
        doctorListView = view.findViewById(R.id.t1);
        secondActionView= view.findViewById(R.id.t2);
        healthRecordsButton = view.findViewById(R.id.bbHealthRecords);
        addTextView = view.findViewById(R.id.tvAdd);

        // Header clicks use the activity as listener; their ids are the ones handled in
        // OnItemClick.
        addTextView.setOnClickListener(this);
        secondActionView.setOnClickListener(this);
        docNumView.setOnClickListener(this);
        doctorListView.setOnClickListener(this);
        healthRecordsButton.setOnClickListener(this);
        // Fills the header from the incoming patient at once, before any detail reply arrives.
        initData();

        mHealthRecordsAdapter.addHeaderView(view);

        intent = new Intent(this, EnlargePictureActivity.class);

        mHealthRecordsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Each image view opens the viewer with that record's matching image URL; date,
                // disease and image-strip taps open the record in AddMedicalRecordActivity
                // instead.
                switch (view.getId()) {
                    case R.id.ivImage1:
                        intent.putExtra("imageurl", mHealthRecordsAdapter.getData().get(position).getImg1());
                        startActivity(intent);
                        break;
                    case R.id.ivImage2:
                        intent.putExtra("imageurl", mHealthRecordsAdapter.getData().get(position).getImg2());
                        startActivity(intent);
                        break;
                    case R.id.ivImage3:
                        intent.putExtra("imageurl", mHealthRecordsAdapter.getData().get(position).getImg3());
                        startActivity(intent);
                        break;
                    case R.id.tvDate:
                    case R.id.tvDisease:
                    case R.id.llImages:
                        healthRecordIntent(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initData() {

        nameView.setText(patient.getUserName());
        ageView.setText(DateUtil.getAgeByBirth(patient.getUserBirthday()) + "岁");
        sexView.setText(StringUtile.getSexString(String.valueOf(patient.getUserSex())));
        docNumView.setText(String.valueOf(docCount));

        // Each non-empty history field is appended followed by the separator 、. For example,
        // marriage "A" and surgery "B" give "A、B、", and the trailing separator is cut to show
        // "A、B".
        String str = "";
        if (!TextUtils.isEmpty(patient.getUserMarriage())) {
            str = patient.getUserMarriage() + "、";
        }
        if (!TextUtils.isEmpty(patient.getUserFertility())) {
            str += patient.getUserFertility() + "、";
        }
        if (!TextUtils.isEmpty(patient.getSurgery())) {
            str += patient.getSurgery() + "、";
        }
        if (!TextUtils.isEmpty(patient.getFamilyHistory())) {
            str += patient.getFamilyHistory() + "、";
        }
        if (!TextUtils.isEmpty(patient.getPastHistory())) {
            str += patient.getPastHistory() + "、";
        }
        if (!TextUtils.isEmpty(patient.getAllergicOther())) {
            str += patient.getAllergicOther() + "、";
        }
        if (!TextUtils.isEmpty(patient.getAllergicDrug())) {
            str += patient.getAllergicDrug() + "、";
        }
        if (!TextUtils.isEmpty(patient.getLivingHabit())) {
            str += patient.getLivingHabit() + "、";
        }

        // Any non-empty field adds at least two characters, so a length above one means something
        // was collected; otherwise the placeholder text is shown.
        if (str.length() > 1) {
            String string = String.valueOf(str.charAt(str.length() - 1));
            if ("、".equals(string)) {
                introduceView.setText(str.substring(0, str.length() - 1));
            } else {
                introduceView.setText(str);
            }

        } else {
            introduceView.setText("暂无");
        }

    }

    /**
     * Opens an existing treatment record by sending the clicked item as "data", unlike the add
     * path in OnItemClick, which sends only advDocPatId.
     */
    public void healthRecordIntent(int position) {
        Bundle bundle = new Bundle();
        bundle.getString("advDocPatId", "");
        bundle.putSerializable("data", mHealthRecordsAdapter.getData().get(position));
        ActivityUtile.startActivityBundleResult(this, AddMedicalRecordActivity.class, bundle);
    }


    @Override
    public void OnBack(int action, Object obj, String errCode, String body) {
        // The action code tells which request replied; after the switch every reply, including
        // those passed to the base class, stops the refresh spinner.
        switch (action){
            case 119://健康档案详情
                showWait();
                // The detail reply replaces the patient, so later requests and launches use the
                // refreshed object.
                patient = (AdvDocPatient) obj;
                initData();
                break;
            // The list reply also triggers the detail request, so one reload refreshes both the
            // list and the header.
            case 300://就诊记录列表
                mHealthRecordsAdapter.setNewData((List)obj);
                archivesDetailData();
                break;
            default:
                super.OnBack(action, obj, errCode, body);
                showWait();
                break;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    private void archivesDetailData() {
        // The manager is created once and reused; each call resets its id and sends a new request.
        if (archivesDetailManger == null) {
            archivesDetailManger = new ArchivesDetailManger(this);
        }
        archivesDetailManger.setData(patient.getId());
        archivesDetailManger.request();
    }

    @Override
    protected void setReload() {
        if (mTreatmentManageer == null) {
            mTreatmentManageer = new ListUserTreatmentManageer(this);
        }
        mTreatmentManageer.setData(patient.getId());
        mTreatmentManageer.request();
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id){
            case R.id.t1:
            case R.id.tvDocNum://就诊信息
                // Both the count and its label open the doctor list for this patient's id.
                ActivityUtile.startActivityInteger(HealthRecordsDoctorListActivity.class,patient.getId());
                break;
            case R.id.bbHealthRecords://完善资料
                // Posted sticky so HealthInformationActivity can receive the patient after it
                // registers, since EventBus keeps the last sticky event of each type.
                EventBus.getDefault().postSticky(patient);
                ActivityUtile.startActivityResult(this, HealthInformationActivity.class,"");
                break;
            case R.id.t2:
            case R.id.tvAdd://记录病例
                Bundle bundle = new Bundle();
                // A new record carries only the patient id as a string, with no "data" item.
                bundle.putString("advDocPatId", String.valueOf(patient.getId()));
                ActivityUtile.startActivityBundleResult(this,AddMedicalRecordActivity.class,bundle);
                break;
            default:
                super.OnItemClick(id);
                break;
        }
    }
    @Override
    @SuppressLint("WrongConstant")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, so any returning screen that sets 12 or 123
        // triggers a reload.
        switch (resultCode) {
            case 12:
                archivesDetailData();
                break;
            case 123://重新加载数据
                setReload();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        setReload();
    }
}
