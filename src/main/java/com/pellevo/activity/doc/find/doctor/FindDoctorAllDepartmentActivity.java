/*
 * Shows a two-list department picker: top-level departments in list1 and the sub-departments of
 * the chosen one in list2, loaded by the request that setReload issues. When the result with code
 * 300 arrives, setDoctorAll fills the left list and preselects either the department whose code
 * equals the "str" intent extra or, without that extra, the first one. Tapping a left item swaps
 * the right list; tapping a right item opens DepartMentsMainActivity with that sub-department's
 * name and code. The search bar opens FindSearchDataActivity.
 */
package com.pellevo.activity.doc.find.doctor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.doc.find.FindSearchDataActivity;
import com.pellevo.adapter.FindDepartLeftAdapter;
import com.pellevo.adapter.FindDepartRightAdapter;
import com.pellevo.appNet.manage.find_doctor_manage.FindDoctorAllDepartmentManager;
import com.pellevo.appNet.parameters.out.DdysDeptVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.utilview.ButtonBgUi;

import java.util.List;

/**
 * 查找医院->查找科室最外层的Activity
 */
@SuppressLint("Registered")
public class FindDoctorAllDepartmentActivity extends ActionBarCommonrTitle {
    @BindView(R.id.list1)
    ListView list1;
    @BindView(R.id.list2)
    ListView list2;
    @BindView(R.id.bbui)
    ButtonBgUi bbui;
    private FindDoctorAllDepartmentManager allDepartmentManager;
    private FindDepartLeftAdapter findDepartLeftAdapter;
    private FindDepartRightAdapter findDepartRightAdapter;
    /**
     * Name of the department last preselected or opened.
     */
    private String departmentName;
    @BindView(R.id.tvSearchText)
    TextView tvSearchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_doctor_all_depart);
        ButterKnife.bind(this);
        setTitleText(R.string.all_department);
        showBackTv();
        initView();
        setReload();
    }

    private void initView() {
        tvSearchText.setText("搜索科室");
        findDepartLeftAdapter = new FindDepartLeftAdapter(this);
        findDepartRightAdapter = new FindDepartRightAdapter(this);
        list1.setAdapter(findDepartLeftAdapter);
        list2.setAdapter(findDepartRightAdapter);

        list1.setOnItemClickListener((parent, view, position, id) ->
                setLeftItemListener(position)
        );

        list2.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // The position indexes the right adapter's current list, last replaced by setList or
            // appendToList; name and code go in the bundle under these keys.
            departmentName = findDepartRightAdapter.getList().get(position).getDeptName();
            bundle.putString("departmentName", departmentName);
            bundle.putString("deptCode", findDepartRightAdapter.getList().get(position).getDeptCode());
            ActivityUtile.startActivityUtil(FindDoctorAllDepartmentActivity.this, DepartMentsMainActivity.class, bundle);
        });
    }

    private void setLeftItemListener(int position) {
        // Marks the tapped department as current, replaces the right list with its
        // sub-departments, and clears list2's checked rows so a selection from the previous
        // department does not carry over.
        findDepartLeftAdapter.setCurrentPos(position);
        findDepartRightAdapter.setList(findDepartLeftAdapter.getList().get(position).getDdysDeptList());
        list2.clearChoices();
    }

    @Override
    protected void setReload() {
        // The manager is created once and reused on every later reload.
        if (allDepartmentManager == null) allDepartmentManager = new FindDoctorAllDepartmentManager(this);
        allDepartmentManager.request();
    }

    @Override
    public void OnBack(int requestCode, Object obj, String msg, String rfCode) {
        showWait();
        switch (requestCode) {
            // A result with code 300 carries the department list; every other code goes to the
            // base handler.
            case 300:
                List<DdysDeptVo> beans = (List<DdysDeptVo>) obj;
                setDoctorAll(beans);
                break;
            default:
                super.OnBack(requestCode, obj, msg, rfCode);
                break;
        }
    }

    private void setDoctorAll(List<DdysDeptVo> beans) {
        // The left list is filled before any preselection, so the index set below refers to rows
        // already in the adapter.
        findDepartLeftAdapter.appendToList(beans);

        // With an extra equal to, say, the code of beans[2], position 2 becomes current and
        // beans[2]'s sub-departments fill the right list; if no code matches, nothing is selected
        // and the right list is left as it was, and if several match, each one's sub-departments
        // are appended and the last match stays selected.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("str"))) {
            //设置查找科室中的默认显示位置
            for (int i = 0; i < beans.size(); i++) {
                if (getIntent().getStringExtra("str").equals(beans.get(i).getDeptCode())) {
                    findDepartLeftAdapter.setCurrentPos(i);
                    departmentName = beans.get(i).getDeptName();
                    findDepartRightAdapter.appendToList(beans.get(i).getDdysDeptList());
                }
            }
        } else if (!beans.isEmpty()) {
            // Without the extra, the first department is shown, if there is one.
            departmentName = beans.get(0).getDeptName();
            findDepartRightAdapter.appendToList(beans.get(0).getDdysDeptList());
        }
    }

    @OnClick(R.id.bbui)
    public void onViewClicked() {
        // Opens the search screen with "2"; the disease screen opens the same screen with "1".
        ActivityUtile.startActivityUtil(this, FindSearchDataActivity.class, "2");
    }
}
