/*
 * Shows a two-pane disease picker: an expandable department list on the left and a disease list on
 * the right, filled by the request that setReload issues. When the result with code 656 arrives,
 * OnBack relabels the first department, installs the left adapter and fakes a click on group 0 so
 * its common diseases fill the right pane at once. Group clicks collapse the previously expanded
 * group before expanding another, tracked in expandedGroup, while group 0 loads its own disease
 * list instead of expanding. A child click loads that sub-department's diseases; picking a disease
 * opens DiseaseMainActivity, and the search bar opens FindSearchDataActivity.
 */
package com.pellevo.activity.doc.find.doctor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.doc.find.FindSearchDataActivity;
import com.pellevo.adapter.finddoctor.FindDoctorsLeftDepartmentAdapter;
import com.pellevo.adapter.finddoctor.FindDoctorsRightDiseaseAdapter;
import com.pellevo.appNet.manage.find_doctor_manage.FindDiseaseManager;
import com.pellevo.appNet.parameters.out.DdysDeptVo;
import com.pellevo.appNet.parameters.out.FamousDoctorsDisease;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.utilview.ButtonBgUi;

import java.util.List;

/**
 * 查找医院->查找疾病最外层的Activity
 */
@SuppressLint("Registered")
public class FindDiseaseAllActivity extends ActionBarCommonrTitle {
    @BindView(R.id.elvDep)
    ExpandableListView elvDep;
    @BindView(R.id.listDisease)
    ListView listDisease;
    private FindDoctorsLeftDepartmentAdapter leftDepartmentAdapter;
    private FindDoctorsRightDiseaseAdapter rightDepartmentAdapter;
    private FindDiseaseManager diseaseManager;
    /**
     * Index of the group this activity last recorded as expanded, or -1 when none is recorded; the
     * group-click listener reads and updates it.
     */
    int expandedGroup = -1;
    @BindView(R.id.tvSearchText)
    TextView tvSearchText;
    @BindView(R.id.bbui)
    ButtonBgUi bbui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_disease_all);
        // Binding must follow setContentView so the views exist; initData below uses them
        // immediately.
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.choose_disease);
        initData();
        // Issues the first data request; the same override also serves later reloads.
        setReload();
    }

    private void initData() {
        leftDepartmentAdapter = new FindDoctorsLeftDepartmentAdapter(FindDiseaseAllActivity.this);
        rightDepartmentAdapter = new FindDoctorsRightDiseaseAdapter(FindDiseaseAllActivity.this,
                R.layout.item_famous_doctors_right_department);
        listDisease.setAdapter(rightDepartmentAdapter);
        initExpandableListView();
        tvSearchText.setText("搜索疾病");
    }

    @OnItemClick(R.id.listDisease)
    public void onClick(int position) {
        Bundle bundle = new Bundle();
        // The position indexes the right adapter's current list, which the last addNewData call
        // replaced; the name and id go in the bundle under these two keys.
        bundle.putString("diseaseName", rightDepartmentAdapter.getmDatas().get(position).getDiseaseName());
        bundle.putInt("diseaseCode", rightDepartmentAdapter.getmDatas().get(position).getDiseaseId());
        ActivityUtile.startActivityUtil(this, DiseaseMainActivity.class, bundle);
    }

    @Override
    protected void setReload() {
        // The manager is created once and reused on every later reload.
        if (diseaseManager == null) diseaseManager = new FindDiseaseManager(this);
        diseaseManager.request();
    }

    @Override
    public void OnBack(int requestCode, Object obj, String msg, String rfCode) {
        showWait();
        switch (requestCode) {
            // A result with code 656 carries the department list; every other code goes to the
            // base handler.
            case 656:
                List<DdysDeptVo> diseaseList = (List<DdysDeptVo>) obj;
                // The list needs at least one entry; the first one is relabelled as the
                // common-diseases group shown at the top.
                DdysDeptVo vo = diseaseList.get(0);
                vo.setDeptName("常用疾病");
                leftDepartmentAdapter.setDepartmentData1s(diseaseList);
                // The adapter is set on the list only after its data has been filled in.
                elvDep.setAdapter(leftDepartmentAdapter);
                View header = LayoutInflater.from(FindDiseaseAllActivity.this).inflate(R.layout.item_famous_doctors_left_department1, null);
                // ExpandableListView turns a click on flat position 0 into a click on group 0, so
                // the group listener runs with expandedGroup still -1 and loads group 0's common
                // diseases into the right pane; the inflated header view is only passed through
                // and the listener ignores it.
                elvDep.performItemClick(header, 0, R.id.nomalDisease);
                break;
            default:
                super.OnBack(requestCode, obj, msg, rfCode);
                break;
        }
    }

    private void initExpandableListView() {
        elvDep.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            ////////////////////修改二级数据时的背景///////////////////////////
            leftDepartmentAdapter.setChildPosition(childPosition);
            // Redraws the left list so the newly chosen child is highlighted.
            leftDepartmentAdapter.notifyDataSetChanged();
            // Walks group, then sub-department, then its disease list; that list replaces the
            // right pane's contents and setSelection(0) scrolls it back to the top.
            List<FamousDoctorsDisease> dataList = leftDepartmentAdapter.getDepartmentData().get(groupPosition)
                    .getDdysDeptList().get(childPosition).getDdysDeptDisease();
            rightDepartmentAdapter.addNewData(dataList);
            listDisease.setSelection(0);
            // Returning false leaves the child click unconsumed, so the list's default handling
            // still runs.
            return false;
        });
        elvDep.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            ////////////////////修改一级数据时的背景///////////////////////////
            if (leftDepartmentAdapter.getGroupPosition() != groupPosition) {
                leftDepartmentAdapter.setChildPosition(-1);
                leftDepartmentAdapter.setGroupPosition(groupPosition);
                leftDepartmentAdapter.notifyDataSetChanged();
            }
            // Example trace: with -1, clicking group 2 expands it and records 2; clicking 2 again
            // collapses it and resets to -1; clicking 3 while 2 is recorded collapses 2 and
            // expands 3; clicking 0 while 3 is recorded collapses 3, loads group 0's diseases and
            // records 0.
            if (expandedGroup == -1) {
                //从未点击过父条目
                if (groupPosition == 0) {
                    List<FamousDoctorsDisease> dataList = leftDepartmentAdapter.getDepartmentData().get(0).getSysDisease();
                    rightDepartmentAdapter.addNewData(dataList);
                } else {
                    parent.expandGroup(groupPosition);//直接展开被点击的组
                    parent.setSelectedGroup(groupPosition);
                    expandedGroup = groupPosition;
                }
            } else {
                if (expandedGroup == groupPosition) {
                    parent.collapseGroup(expandedGroup);
                    expandedGroup = -1;
                } else {
                    parent.collapseGroup(expandedGroup);//合上上次的组
                    expandedGroup = groupPosition;
                    if (groupPosition == 0) {
                        List<FamousDoctorsDisease> dataList = leftDepartmentAdapter.getDepartmentData().get(0).getSysDisease();
                        rightDepartmentAdapter.addNewData(dataList);
                    } else {
                        parent.expandGroup(groupPosition);//直接展开被点击的组
                        parent.setSelectedGroup(groupPosition);
                    }
                }
            }
            // Returning true marks the click as handled, so the list skips its own expand/collapse
            // toggle and only the calls above change which group is open.
            return true;
        });
    }

    @OnClick(R.id.bbui)
    public void onViewClicked() {
        // Opens the search screen with "1"; the department screen opens the same screen with "2".
        ActivityUtile.startActivityUtil(this, FindSearchDataActivity.class, "1");
    }
}
