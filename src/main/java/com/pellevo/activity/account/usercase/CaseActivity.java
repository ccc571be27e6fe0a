/*
 * Lists the user's medical records under six tabs: all records plus five record types, each tab
 * showing a count. The full list is requested for the user's id at start. OnBack case 19 stores it
 * in list, recounts the tabs and shows every record. Choosing a tab filters list into the adapter.
 * The add button opens a RecordPopup, whose callbacks start CaseAddActivity with a label and a
 * type code. A record saved there is left in app.userMedicalInfoVo, and onResume merges, sorts and
 * clears it. Deleting runs from a row's delete click through a confirm dialog to a delete request;
 * case 21 removes the record from both lists.
 */
package com.pellevo.activity.account.usercase;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.CaseAdapter;
import com.pellevo.adapter.baseadapter.AdapterInterface;
import com.pellevo.appNet.manage.CaseDeleteDataManager;
import com.pellevo.appNet.manage.CaseListDataManager;
import com.pellevo.appNet.parameters.in.UserMedicalInfoVo;
import com.pellevo.appNet.source.cases.CaseListData;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.view.HistoryTypeTv;
import com.pellevo.view.RecordPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 档案记录
 */
public class CaseActivity extends ActionBarCommonrTitle implements
        AdapterInterface, DialogInterface, RecordPopup.OnRecordDialogListener {
    /**
     * tvs, titles and types are parallel arrays indexed 0 to 5. Index 0 is "all", which is why
     * types[0] is empty.
     */
    private HistoryTypeTv[] tvs = new HistoryTypeTv[6];// 按钮选择显示控件
    private int[] titles = new int[]{R.string.show_user_all,
            R.string.show_user_doctor, R.string.show_user_test,
            R.string.show_user_recipe, R.string.show_user_treat,
            R.string.show_user_state,};// 每种类型的按钮显示内容
    /**
     * Type codes compared with each record's getmType(), e.g. a record of type "JY" is counted and
     * shown under tab 2.
     */
    private String[] types = new String[]{"", "MZ", "JY", "CF", "FY", "JC",};// 每个按钮对应的记录类型，全部，门诊，检验，处方，服药，病情
    private CaseAdapter adapter;
    /**
     * Both managers get this activity at field initialisation, before onCreate runs.
     */
    private CaseListDataManager caseListDataManager = new CaseListDataManager(this);
    private CaseDeleteDataManager caseDeleteDataManager = new CaseDeleteDataManager(this);
    /**
     * Full record set. The adapter may instead show a filtered copy, so deletes and adds touch
     * both.
     */
    private List<UserMedicalInfoVo> list;// 所有历史数据
    /**
     * Last tab selectTitle acted on. It is compared to skip a repeated tap on the same tab.
     */
    private int titleIndex;// 当前按钮的下标值
    /**
     * Row index in the adapter's displayed list, not in list, kept from the delete click until
     * onConfirm.
     */
    private int listIndex;// 列表点击下标
    private NormalDialog normalDialog;
    private Dialog loadDialog;
    private String mInfoId;//ID值
    private Long patId;// 用户ID

    // 弹出层布局
    private View add_item_rl;
    // 弹出框
    private RecordPopup recordPop;

    /**
     * Current tab, used by initTitle() to highlight and by onResume to decide how to refresh.
     */
    private int num = 0;// 当前选择的按钮下标
    private LinearLayout emptyView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case);
        // The user id is used both for the list request and as the patId extra passed to
        // CaseAddActivity.
        patId = app.getUser_2().getYhid();
        initView();
        showBackTv();
        setTitleText(R.string.show_user_title);
    }
    public void initView() {
        add_item_rl = findViewById(R.id.add_item_rl);

        // 按钮赋值
        tvs[0] = (HistoryTypeTv) findViewById(R.id.show_all_tv);
        tvs[1] = (HistoryTypeTv) findViewById(R.id.show_doctor_tv);
        tvs[2] = (HistoryTypeTv) findViewById(R.id.show_test_tv);
        tvs[3] = (HistoryTypeTv) findViewById(R.id.show_recipe_tv);
        tvs[4] = (HistoryTypeTv) findViewById(R.id.show_treat_tv);
        tvs[5] = (HistoryTypeTv) findViewById(R.id.show_state_tv);
        emptyView= (LinearLayout) this.findViewById(R.id.empty_ll);
        // Before any data arrives, every tab shows "0" and gets its click listener, and tab 0 is
        // selected.
        initTitle(0);
        recordPop = new RecordPopup(this, this, false);
        findViewById(R.id.show_add_btn).setOnClickListener(this);
        // 列表
        ListView listView = (ListView) findViewById(R.id.data_lv);
        adapter = new CaseAdapter(this, this);
        listView.setAdapter(adapter);
        // Sends the first list request. The answer arrives in OnBack as case 19 or 20.
        setReload();
    }

    @Override
    public void setReload() {
        caseListDataManager.setData(patId);
        caseListDataManager.doRequest();
    }

    private void initTitle() {
        // Counts each type. E.g. records typed MZ, MZ and JY give tab 1 "2", tab 2 "1", the others
        // "0", and tab 0 "3".
        if (list != null) {
            for (int i = 1; i < tvs.length; i++) {
                // This local num shadows the field only inside the loop. The last line of the
                // method uses the field.
                int num = 0;
                for (int j = 0; j < list.size(); j++) {
                    if (types[i].equals(list.get(j).getmType())) {
                        num++;
                    }
                }
                tvs[i].setData(titles[i], "" + num);
            }
            tvs[0].setData(titles[0], "" + list.size());
        } else {
            // A null list is replaced by an empty one, so later add and remove code has a list to
            // work on. The counts are left untouched.
            list = new ArrayList<UserMedicalInfoVo>();
        }
        // Only sets the current tab selected. It does not clear the others, which selectTitle
        // handles.
        tvs[num].selectTrue(true);
    }

    /**
     * 初始化按钮
     */
    private void initTitle(int index) {
        for (int i = 1; i < tvs.length; i++) {
            tvs[i].setData(titles[i], "0");
            tvs[i].setOnClickListener(this);
        }
        tvs[0].setData(titles[0], 0 + "");
        tvs[0].setOnClickListener(this);
        tvs[index].selectTrue(true);
    }

    /**
     * 点击选择按钮
     */
    private void selectTitle(int index) {
        // num is updated even on a repeated tap, while the work below runs only when the tab
        // changes.
        num = index;
        if (titleIndex != index) {
            titleIndex = index;
            for (int i = 0; i < tvs.length; i++) {
                if (index == i) {
                    tvs[i].selectTrue(true);
                } else {
                    tvs[i].selectTrue(false);
                }
            }
            // With no data, only the highlight changes and the adapter keeps what it had.
            if (list == null || list.size() == 0)
                return;
            if (TextUtils.isEmpty(types[index])) {// 设置全部数据
                adapter.setData(list);// 刷新数据，重新显示
                // empty() looks at the full list, so the empty view shows whether any record
                // exists at all, not whether this tab has any.
                empty();
            } else {// 通过接口类型，判断正确的数据
                // Builds a new filtered list, so the full list is never changed by filtering.
                List<UserMedicalInfoVo> list2 = new ArrayList<UserMedicalInfoVo>();
                for (int i = 0; i < list.size(); i++) {
                    UserMedicalInfoVo vo = list.get(i);
                    if (types[index].equals(vo.getmType())) {
                        list2.add(vo);
                    }
                }
                adapter.setData(list2);// 刷新数据，重新显示
                empty();
            }
        }
    }

    @Override
    public void OnItemClick(int i) {
        switch (i) {
            case R.id.show_add_btn:
                showRecord();
                break;
            case R.id.show_all_tv:
                selectTitle(0);
                break;
            case R.id.show_doctor_tv:// 门诊
                selectTitle(1);
                break;
            case R.id.show_test_tv:// 检验
                selectTitle(2);
                break;
            case R.id.show_recipe_tv:// 处方
                selectTitle(3);
                break;
            case R.id.show_treat_tv:// 服药
                selectTitle(4);
                break;
            case R.id.show_state_tv:// 病情
                selectTitle(5);
                break;
            default:
                break;
        }
    }

    /**
     * 转到添加数据界面 CaseAddActivity
     */
    private void starActivity(String type, String mType) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("mtype", mType);
        intent.putExtra("patId", patId);
        intent.setClass(this, CaseAddActivity.class);
        this.startActivity(intent);
    }

    /**
     * 返回数据
     */
    @Override
    public void OnBack(int what, Object object, String msg, String arg1) {
        if (loadDialog != null)
            loadDialog.dismiss();
        switch (what) {
            // List loaded: counts are refreshed and every record is shown, whichever tab is
            // highlighted.
            case 19:
                CaseListData data0 = (CaseListData) object;
                list = data0.list;
                initTitle();
                adapter.setData(list);
                empty();
                showWait();
                return;
            case 20:
                // A failure that carries data shows the server message. Without data it is treated
                // as a network error and the inherited onRequestFailed is called.
                if (object != null) {
                    ToastUtils.showToast(((CaseListData) object).msg);
                    showWait();
                } else {
                    ToastUtils.showToast(R.string.toast_network_error);
                    onRequestFailed();
                }
                return;
            case 21:// 删除
                // Delete confirmed by the server. The local lists are updated only now, not when
                // the request is sent.
                renovationList();
                return;
            case 22:
                ToastUtils.showToast(msg);
                return;
        }
    }

    // 弹出框公用部分
    // 记录弹出框，
    public void showRecord() {
        recordPop.showAtLocation(add_item_rl, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onRecordBack() {

    }

    @Override
    public void onVisit() {
        // Each popup choice passes a display label and the matching type code from types, e.g. 就诊
        // with "MZ".
        starActivity("就诊", "MZ");
    }

    @Override
    public void onTest() {
        starActivity("检验", "JY");
    }

    @Override
    public void onRecipe() {
        starActivity("处方", "CF");
    }

    @Override
    public void onTreat() {
        starActivity("服药", "FY");
    }

    @Override
    public void onState() {
        starActivity("病情", "JC");
    }

    /**
     * 列表点击删除按钮
     */
    @Override
    public void OnClick(int i) {
        // Remembers the row until the user confirms. The dialog is built once and reused.
        listIndex = i;

        if (normalDialog == null) {
            normalDialog = DialogUtils.normalDialog(this,
                    R.string.dlg_is_delete, this);
        }
        normalDialog.show();
    }

    /**
     * 删除确定
     */
    @Override
    public void onConfirm(Object object) {
        // Reads from the displayed list, because listIndex came from a row of the adapter.
        UserMedicalInfoVo vo = adapter.list.get(listIndex);
        if (loadDialog == null) {
            loadDialog = DialogUtils.createWaitingDialog(this);
        }
        if (caseDeleteDataManager == null) {
        }
        loadDialog.show();
        // The id is kept so renovationList can find the same record once the delete response
        // arrives.
        mInfoId = vo.getmInfoId();
        caseDeleteDataManager.setData(vo.getmInfoId());
        caseDeleteDataManager.doRequest();
    }

    @Override
    public void onCancel(Object object) {

    }
    /**
     * 删除数据
     */
    private void renovationList() {
        // 从当前显示的列表中删除
        if (adapter.list.size() > 0) {
            // Removes only the first record with a matching id from the displayed list, then
            // refreshes it.
            for (int i = 0; i < adapter.list.size(); i++) {
                UserMedicalInfoVo vo2 = adapter.list.get(i);
                if (mInfoId.equals(vo2.getmInfoId())) {
                    adapter.list.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        // 删除数据，数据数目在全部里面减少一条
        if (list.size() > 0) {
            // Removes the same id from the full list, so the tab counts drop by one.
            for (int i = 0; i < list.size(); i++) {
                UserMedicalInfoVo vo2 = list.get(i);
                if (mInfoId.equals(vo2.getmInfoId())) {// 删除前获取相同删除数据
                    list.remove(i);
                    break;
                }
            }
        }
        initTitle();// 刷新分类数据数字
        empty();
    }

    /**
     * 为空指示
     */
    private void empty() {
        if (list == null || list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取新添加的数据，重新获取数据信息
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A record saved in CaseAddActivity is handed over through app.userMedicalInfoVo. It is
        // null when nothing was added.
        UserMedicalInfoVo vo2 = app.userMedicalInfoVo;
        if (vo2 != null) {
            // The list may be null if the first load has not answered yet.
            if (list == null) {
                list = new ArrayList<UserMedicalInfoVo>();
            }
            list.add(vo2);
            getList();// 排序数据
            //当前为全部数据，直接更新数据
            if (TextUtils.isEmpty(types[num])) {
                adapter.notifyDataSetChanged();
            }
            //全部数据更新并且只更新显示当前修改分类数据
            if (types[num].equals(vo2.getmType())) {
                adapter.setData(vo2);
            }
            // The shared slot is cleared so the same record is not added again on a later resume.
            app.userMedicalInfoVo = null;
            //更新分类数据数字
            initTitle();
            empty();
        }
    }
    /**
     * 按时间排序，将最新的数据放在list集合最前面
     */
    private void getList() {
        // Descending bubble sort by getmDate() time. E.g. times [1, 3, 2] become [3, 1, 2] and
        // then [3, 2, 1]. Equal times are never swapped, so their order is kept.
        if (list != null && list.size() > 1) {// 至少有2条数据时进行排序
            for (int k = 0; k < list.size() - 1; k++) {// 冒泡算法
                for (int j = 0; j < list.size() - 1 - k; j++) {
                    if (list.get(j).getmDate().getTime() < list.get(j + 1).getmDate().getTime()) {
                        // Each swap is a remove and an add at both positions j and j + 1.
                        UserMedicalInfoVo vo1 = list.get(j);
                        UserMedicalInfoVo vo2 = list.get(j + 1);
                        list.remove(j);
                        list.add(j, vo2);
                        list.remove(j + 1);
                        list.add(j + 1, vo1);
                    }
                }
            }
        }
    }
}
