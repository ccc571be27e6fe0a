/*
 * Shows a list of doctors with two filters: a department or disease, and whether to list all
 * doctors or only those with appointment slots. The activity's first request fills the doctor list
 * and a four-column department grid, and its result then starts a request for the department tree.
 * Picks from the grid, from the popup's expandable department list and its disease list, or from
 * the two doctor-type rows all write the shared fields deptGbCode, diseaseId and numFlag.
 * searchFamousDoctorResult then sends those fields in a search. Responses arrive in OnBack, which
 * refills the doctor list. The expanded group is tracked by hand so that only one group is open at
 * a time.
 */
package com.pellevo.activity.doc.famous.doctor;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.famousdoctor.FamousDoctorsAdapter;
import com.pellevo.adapter.famousdoctor.FamousDoctorsHeadDepartmentAdapter;
import com.pellevo.adapter.famousdoctor.FamousDoctorsLeftDepartmentAdapter;
import com.pellevo.adapter.famousdoctor.FamousDoctorsRightDepartmentAdapter;
import com.pellevo.appNet.manage.FamousDoctorDepartmentManager;
import com.pellevo.appNet.manage.FamousDoctorRegistrationManager;
import com.pellevo.appNet.manage.SearchFamousDoctorDataManager;
import com.pellevo.appNet.parameters.out.FamousDoctorsData;
import com.pellevo.appNet.parameters.out.FamousDoctorsDepartment;
import com.pellevo.appNet.parameters.out.FamousDoctorsDepartmentData;
import com.pellevo.appNet.parameters.out.FamousDoctorsDepartmentData1;
import com.pellevo.appNet.parameters.out.FamousDoctorsResult;
import com.pellevo.appNet.parameters.out.SearchFamousDoctorResult;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.Solve7PopupWindow;
import com.pellevo.view.VpSwipeRefreshLayout;
import com.pellevo.view.utilview.ButtonBgUi;

import java.util.ArrayList;
import java.util.List;

/**
 * 名函医生
 */
public class FamousDoctorsRegistrationActivity extends ActionBarCommonrTitle implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, LoadMoreList.OnRenovationBack {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.btn_search)
    ButtonBgUi btnSearch;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lv_info)
    LoadMoreList lvFamousDoctor;
    @BindView(R.id.tv_selection_section)
    TextView tvSelectionSection;
    @BindView(R.id.tv_all_doctors)
    TextView tvAllDoctors;
    @BindView(R.id.view_show_popup)
    View viewShowPopup;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_hover_head)
    LinearLayout llHoverHead;
    private FamousDoctorsHeadDepartmentAdapter departmentAdapter;

    /**
     * Position of the hover header inside the list. It equals 1 because headView is added as
     * header 0 and hoverView as header 1.
     */
    private final int LIST_VIEW_SELECTION = 1;
    private Dialog dialogWaiting;
    private View headView;
    private ExpandableListView expandableListView;
    public ListView rightListView;
    private FamousDoctorsAdapter famousDoctorsAdapter;
    LinearLayout llCity;
    LinearLayout llSelectionSection;
    LinearLayout llHoverAllDoctors;
    private TextView tvHeadSelection;
    private TextView tvHeadAllDoctors;
    private View hoverView;
    private LinearLayout ll_select1;
    private LinearLayout ll_select2;
    private TextView[] arrayTextView;
    private Solve7PopupWindow famousDoctorPopupWindow;
    private LinearLayout llHeadAllDoctors;
    private LinearLayout llHeadNumberSourceDoctors;
    private ImageView ivHeadAllDoctors;
    private ImageView ivHeadNumberSourceDoctors;
    /**
     * Department code sent as the search filter. A head-grid pick sets it, and so does a child
     * click in the expandable list. A disease pick leaves it as it was.
     */
    private String deptGbCode;
    /**
     * Disease filter. A head-grid pick sets it to null, and a click in the right-hand disease list
     * sets it to the item's id.
     */
    private String diseaseId;
    public FamousDoctorsRightDepartmentAdapter rightDepartmentAdapter;
    private TextView tvPopupWindowBg;
    private FamousDoctorRegistrationManager registrationManager;
    private FamousDoctorDepartmentManager doctorDepartmentManager;
    private FamousDoctorsLeftDepartmentAdapter expandableListDepartmentAdapter;
    private SearchFamousDoctorDataManager searchFamousDoctorDataManager;
    /**
     * True after a head-grid pick and false after a pick inside the popup. While it is true,
     * opening the popup expands the group that matches the grid department.
     */
    private boolean isGroupPosition;
    /*标识是否是全部医生还是号源医生,如果传入参数没值就是全部医生,传1就是号源医生*/
    private String numFlag = "";
    /**
     * Posts the delayed popup opening. onDestroy clears its queue.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the base class sees the flag while it sets itself up.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_doctors_registration);
        // Binding must come before initViews, because initPopupWindows reads the bound
        // tvSelectionSection and tvAllDoctors.
        ButterKnife.bind(this);
        setTitleViewVisibility(View.GONE);
        initViews();
        initData();

    }

    /**
     * Runs after initViews, since rightListView only exists once initPopupWindows has inflated the
     * popup. Only the first request starts here; the department request starts from its response
     * in OnBack.
     */
    private void initData() {
        registrationManager = new FamousDoctorRegistrationManager(this);
        registrationManager.request();
        doctorDepartmentManager = new FamousDoctorDepartmentManager(this);
        expandableListDepartmentAdapter = new FamousDoctorsLeftDepartmentAdapter(this);
        rightDepartmentAdapter = new FamousDoctorsRightDepartmentAdapter(this, R.layout.item_famous_doctors_right_department);
        rightListView.setAdapter(rightDepartmentAdapter);
        rightListView.setOnItemClickListener(this);
    }

    private void initViews() {
        headView = View.inflate(this, R.layout.layout_listview_famous_doctors_head, null);
        initHeadView(headView);
        hoverView = View.inflate(this, R.layout.layout_listview_famous_doctor_hover_head, null);
        tvHeadSelection = hoverView.findViewById(R.id.tv_selection_section);
        tvHeadAllDoctors = hoverView.findViewById(R.id.tv_all_doctors);
        llSelectionSection = hoverView.findViewById(R.id.ll_selection_section);
        llHoverAllDoctors = hoverView.findViewById(R.id.ll_all_doctors);
        llCity = hoverView.findViewById(R.id.ll_city);
        llSelectionSection.setOnClickListener(this);
        llHoverAllDoctors.setOnClickListener(this);
        lvFamousDoctor.setDividerHeight(1);
        // Header order matters: headView sits at position 0 and hoverView at position 1, which is
        // what LIST_VIEW_SELECTION and onScroll depend on.
        lvFamousDoctor.addHeaderView(headView);
        lvFamousDoctor.setFooterDividersEnabled(false);
        /*悬停头部*/
        lvFamousDoctor.addHeaderView(hoverView);
        lvFamousDoctor.setStart(this, swipeRefreshLayout, false);
        famousDoctorsAdapter = new FamousDoctorsAdapter(this);
        lvFamousDoctor.setAdapter(famousDoctorsAdapter);
        lvFamousDoctor.setOnScrollListener(this);
        initPopupWindows();
        // Must follow initPopupWindows, which is where expandableListView is looked up.
        initExpandableListView();
    }

    private void initExpandableListView() {
        // Picks a sub-department. It sets the label and deptGbCode from the child, moves the child
        // highlight, and fills the disease list. It does not search yet; the search only runs once
        // a disease is tapped in onItemClick.
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            isGroupPosition = false;
            tvSelectionSection.setText(expandableListDepartmentAdapter.getDepartmentData().get(groupPosition).getSecDeptList().get(childPosition).getDeptName());
            deptGbCode = expandableListDepartmentAdapter.getDepartmentData().get(groupPosition).getSecDeptList().get(childPosition).getDeptCode();
            expandableListDepartmentAdapter.setChildPosition(childPosition);
            expandableListDepartmentAdapter.notifyDataSetChanged();
            // A group with a single child takes its diseases from the group itself. This includes
            // the filler child that OnBack creates for groups that had none. Groups with several
            // children use the clicked child's own diseases.
            if (expandableListDepartmentAdapter.getDepartmentData().get(groupPosition).getSecDeptList() == null
                    || expandableListDepartmentAdapter.getDepartmentData().get(groupPosition).getSecDeptList().size() == 1) {
                rightDepartmentAdapter.addNewData(expandableListDepartmentAdapter.getDepartmentData().get(groupPosition).getDiseaseList());
            } else {
                rightDepartmentAdapter.addNewData(expandableListDepartmentAdapter.getDepartmentData().get(groupPosition).getSecDeptList().get(childPosition).getDiseaseList());
            }
            // Returning false lets the view's default child-click handling go on.
            return false;
        });
        // Returning true consumes the click, so the view's own toggling is skipped. expandedGroup,
        // shared with expandableListViewRadio, keeps at most one group open: the same group
        // collapses, and a different group collapses the old one first.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (expandedGroup == -1) {
                // 展开指定的组
                parent.expandGroup(groupPosition);
                parent.setSelectedGroup(groupPosition);
                expandedGroup = groupPosition;
            } else if (expandedGroup == groupPosition) {
                // 折叠此组
                parent.collapseGroup(expandedGroup);
                expandedGroup = -1;
            } else {
                parent.collapseGroup(expandedGroup);
                parent.expandGroup(groupPosition);
                parent.setSelectedGroup(groupPosition);
                expandedGroup = groupPosition;
            }
            // Moving to another group clears the child highlight (-1), so no sub-department looks
            // selected in the new group, and clears the disease list of the previous sub-department.
            if (expandableListDepartmentAdapter.getGroupPosition() != groupPosition) {
                rightDepartmentAdapter.clearData();
                expandableListDepartmentAdapter.setChildPosition(-1);
                expandableListDepartmentAdapter.setGroupPosition(groupPosition);
                expandableListDepartmentAdapter.notifyDataSetChanged();
            }
            return true;
        });
    }


    /**
     * Sets up the department grid in the top list header.
     */
    private void initHeadView(View headView) {
        departmentAdapter = new FamousDoctorsHeadDepartmentAdapter(R.layout.item_famous_doctors_head_department);
        RecyclerView rcl = headView.findViewById(R.id.rcl_head_department);
        /*固定四列*/
        rcl.setLayoutManager(new GridLayoutManager(this, 4));
        rcl.setAdapter(departmentAdapter);
        departmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Scrolls so the hover header is at the top. The grid pick then clears diseaseId
                // and searches by the chosen department alone.
                suspensionView();
                deptGbCode = departmentAdapter.getData().get(position).getDeptCode();
                diseaseId = null;
                tvSelectionSection.setText(departmentAdapter.getData().get(position).getDeptName());
                tvHeadSelection.setText(departmentAdapter.getData().get(position).getDeptName());
                searchFamousDoctorResult();
                // Finds the matching group in the department tree and highlights it with no child
                // selected (-1). The group is only expanded later, when the popup opens and
                // isGroupPosition is true.
                getGroupPosition();
                expandableListTextColor(deptGroupIndex, -1);
            }
        });
    }

    /**
     * Sets the adapter's highlighted group and child and redraws. A child of -1 means no
     * sub-department is highlighted.
     */
    private void expandableListTextColor(int deptGroupIndex, int type_child) {
        expandableListDepartmentAdapter.setGroupPosition(deptGroupIndex);
        expandableListDepartmentAdapter.setChildPosition(type_child);
        expandableListDepartmentAdapter.notifyDataSetChanged();
    }

    /**
     * Index of the group that matches the last grid department, or -1 when none matched.
     */
    int deptGroupIndex = -1;

    /**
     * Maps deptGbCode to a top-level group. Codes shorter than 3 characters are matched whole;
     * longer ones are matched by their first two characters, so "0301" is looked up as "03". It
     * also empties the disease list.
     */
    private void getGroupPosition() {
        isGroupPosition = true;
        if (deptGbCode != null && deptGbCode.length() < 3) {
            deptGroupIndex = returnExpandableDeptCode(deptGbCode);
        } else {
            deptGroupIndex = returnExpandableDeptCode(deptGbCode.substring(0, 2));
        }
        rightDepartmentAdapter.clearData();
    }

    /**
     * Index of the one expanded group, or -1 when all groups are collapsed.
     */
    int expandedGroup = -1;

    /**
     * Expands deptGroupIndex when the popup opens. It stops early when no group matched, or while
     * the tree adapter is not yet set, which OnBack only does once department data arrives. If the
     * target group is already open, nothing changes.
     */
    private void expandableListViewRadio() {
        if (deptGroupIndex < 0 || expandableListView.getExpandableListAdapter() == null) {
            return;
        }
        if (expandedGroup == -1) {
            // 展开指定的组
            expandableListView.expandGroup(deptGroupIndex);
            expandableListView.setSelectedGroup(deptGroupIndex);
            expandedGroup = deptGroupIndex;
        } else if (expandedGroup != deptGroupIndex) {
            expandableListView.collapseGroup(expandedGroup);
            expandableListView.expandGroup(deptGroupIndex);
            expandableListView.setSelectedGroup(deptGroupIndex);
            expandedGroup = deptGroupIndex;
        }
    }

    /**
     * Linear search over the groups for an exact deptCode match; the first match's index is
     * returned, or -1.
     */
    private int returnExpandableDeptCode(String deptGbCode) {
        int groupId = -1;
        for (int i = 0; i < expandableListDepartmentAdapter.getGroupCount(); i++) {
            if (deptGbCode.equals(expandableListDepartmentAdapter.getDepartmentData().get(i).getDeptCode())) {
                groupId = i;
                deptGbCode = expandableListDepartmentAdapter.getDepartmentData().get(groupId).getDeptCode();
                break;
            }
        }
        return groupId;
    }

    /**
     * Builds the popup that holds both filter panels. ll_select1 holds the department tree and
     * disease list, and ll_select2 holds the all/slot doctor rows. Tapping the backdrop closes it.
     */
    private void initPopupWindows() {
        // Both activity-level filter labels, so conditionScreening can reset whichever one was not
        // tapped.
        arrayTextView = new TextView[]{tvSelectionSection, tvAllDoctors};
        View screeningDialog = LayoutInflater.from(this).inflate(R.layout.layout_famous_doctor_popup, null);
        ll_select1 = screeningDialog.findViewById(R.id.ll_select1);
        ll_select2 = screeningDialog.findViewById(R.id.ll_select2);
        expandableListView = screeningDialog.findViewById(R.id.expand_rl);
        rightListView = screeningDialog.findViewById(R.id.list2);
        llHeadAllDoctors = screeningDialog.findViewById(R.id.ll_head_all_doctors);
        llHeadNumberSourceDoctors = screeningDialog.findViewById(R.id.ll_head_number_source_doctors);
        llHeadAllDoctors.setOnClickListener(this);
        llHeadNumberSourceDoctors.setOnClickListener(this);
        ivHeadAllDoctors = screeningDialog.findViewById(R.id.iv_head_all_doctors);
        ivHeadNumberSourceDoctors = screeningDialog.findViewById(R.id.iv_head_number_source_doctors);
        tvPopupWindowBg = screeningDialog.findViewById(R.id.tv_bg);
        famousDoctorPopupWindow = new Solve7PopupWindow(screeningDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvPopupWindowBg.setOnClickListener(v -> dismissPopupWindow());
    }

    @Override
    public void OnBack(int what, Object obj, String error, String id) {
        switch (what) {
            case 14:
                // The first response fills the doctor list and the head grid, then starts the
                // department request. This chaining is what makes department data arrive second.
                FamousDoctorsResult result = (FamousDoctorsResult) obj;
                famousDoctorsAdapter.setData(result.getBookDocList());
                departmentAdapter.setNewData(result.getDeptList());

                doctorDepartmentManager.request();
                break;
            case 16:
                // Department tree response.
                showWait();
                FamousDoctorsDepartmentData data = (FamousDoctorsDepartmentData) obj;
                /*解析网络请求,Group的目录数据返回Child为空的时候给予填充*/
                for (FamousDoctorsDepartmentData1 data1 : data.getList()) {
                    // A group whose secDeptList is empty but not null gets one child that copies
                    // the group's name and code, so the group can still be picked as a child. A
                    // null list is left as it is.
                    if (data1.getSecDeptList() != null && data1.getSecDeptList().size() == 0) {
                        FamousDoctorsDepartment department = new FamousDoctorsDepartment();
                        department.setDeptName(data1.getDeptName());
                        department.setDeptCode(data1.getDeptCode());
                        data1.getSecDeptList().add(department);
                    }
                }
                expandableListDepartmentAdapter.setDepartmentData1s(data.getList());
                // The adapter is attached only here, which is why expandableListViewRadio checks
                // getExpandableListAdapter for null.
                expandableListView.setAdapter(expandableListDepartmentAdapter);
                break;
            case 18:
                // Search response. Each result is copied field by field into the list's row type.
                List<SearchFamousDoctorResult> dataList = (List<SearchFamousDoctorResult>) obj;
                List<FamousDoctorsData> searchData = new ArrayList<>();
                for (SearchFamousDoctorResult resultBoop : dataList) {
                    FamousDoctorsData data1 = new FamousDoctorsData();
                    data1.setDocGoodat(resultBoop.getDocGoodat());
                    data1.setPayType(resultBoop.getPayType());
                    data1.setDocName(resultBoop.getDocName());
                    data1.setDocTitle(resultBoop.getDocTitle());
                    data1.setHosName(resultBoop.getHosName());
                    data1.setDiseaseName(resultBoop.getDiseaseName());
                    data1.setDocAvatar(resultBoop.getDocAvatar());
                    data1.setDeptName(resultBoop.getDeptName());
                    data1.setDocGoodat(resultBoop.getDocGoodat());
                    data1.setDocDescription(resultBoop.getDocDescription());
                    // The id arrives as a string and is parsed to int; a non-numeric id throws
                    // NumberFormatException.
                    data1.setBookDocId(Integer.parseInt(resultBoop.getBookDocId()));
                    searchData.add(data1);
                }
                /*判断显示暂无搜索结果*/
                if (searchData.size() != 0) {
                    llEmpty.setVisibility(View.GONE);
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                }
                famousDoctorsAdapter.setData(searchData);
                // Closes the waiting dialog opened by searchFamousDoctorResult.
                if (dialogWaiting != null && dialogWaiting.isShowing()) {
                    dialogWaiting.dismiss();
                }
                break;
            default:
                // Any other response goes to the base class, and the waiting dialog is closed here
                // too, so it does not stay up on those responses.
                super.OnBack(what, obj, error, id);
                if (dialogWaiting != null && dialogWaiting.isShowing()) {
                    dialogWaiting.dismiss();
                }
                break;
        }
    }

    /**
     * Toggles a filter panel. If the panel is visible the popup is dismissed; otherwise the label
     * gets an up arrow and its panel opens. In both cases the tapped label ends up green.
     */
    private void setLlScreening(TextView textView, LinearLayout layout) {
        if (layout.getVisibility() == View.VISIBLE) {
            dismissPopupWindow();
        } else {
            textView.setCompoundDrawables(null, null, ViewUtil.setTextDrawableTop(R.drawable.arrow_top), null);
            visibilityPopupInView(layout);
        }
        textView.setTextColor(getResources().getColor(R.color.green_txt));
    }

    /**
     * Dismissing fires the OnDismissListener set in visibilityPopupInView, which hides both panels
     * and re-enables the list.
     */
    private void dismissPopupWindow() {
        famousDoctorPopupWindow.dismiss();
        defaultTextArrow();
    }

    private void defaultTextArrow() {
        ViewUtil.setTextViewOrange(tvAllDoctors);
        ViewUtil.setTextViewOrange(tvSelectionSection);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Once header 0 has scrolled off, firstVisibleItem is at least 1 and the fixed llHoverHead
        // is shown in place of the scrolled-away hover header.
        if (firstVisibleItem >= LIST_VIEW_SELECTION) {
            llHoverHead.setVisibility(View.VISIBLE);
        } else {
            llHoverHead.setVisibility(View.GONE);
        }
    }


    @Override
    public void OnRenovationStart() {

    }

    @Override
    public void onRefresh() {

    }


    @OnClick({R.id.tv_back, R.id.btn_search, R.id.tv_all_doctors, R.id.tv_selection_section})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                goBack();
                break;
            case R.id.btn_search:
                ActivityUtile.startActivityUtil(this,SearchFamousDoctorsActivity.class);
                break;
            case R.id.tv_all_doctors:
                // Doctor-type panel.
                conditionScreening(tvAllDoctors, ll_select2);
                break;
            case R.id.tv_selection_section:
                // Department panel.
                conditionScreening(tvSelectionSection, ll_select1);
                break;
        }
    }

    /**
     * Resets every other label in arrayTextView to its default look before toggling the tapped
     * one's panel.
     */
    private void conditionScreening(TextView tv, LinearLayout ll) {
        for (TextView everyView : arrayTextView) {
            if (everyView.getId() != tv.getId()) {
                ViewUtil.setTextViewDefault(everyView);
            }
        }
        setLlScreening(tv, ll);
    }


    /**
     * Shows only the requested panel and disables the doctor list while the popup is open. It
     * anchors the popup under viewShowPopup. The dismiss listener is set again on each call.
     */
    private void visibilityPopupInView(View View) {
        if (View == ll_select1) {
            ll_select1.setVisibility(View.VISIBLE);
            ll_select2.setVisibility(View.GONE);
        } else if (View == ll_select2) {
            ll_select1.setVisibility(View.GONE);
            ll_select2.setVisibility(View.VISIBLE);
        }
        famousDoctorPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_select1.setVisibility(View.GONE);
                ll_select2.setVisibility(View.GONE);
                lvFamousDoctor.setEnabled(true);
            }
        });
        famousDoctorPopupWindow.setAnimationStyle(R.style.PopupAnimations);
        famousDoctorPopupWindow.showAsDropDown(viewShowPopup);
        lvFamousDoctor.setEnabled(false);
        if (isGroupPosition) {
            expandableListViewRadio();
        }
    }

    /**
     * Waits 20 ms before opening the popup, so it opens after the setSelection jump in
     * suspensionView rather than in the same pass.
     */
    private void handlerPostDelayed(TextView textView, LinearLayout llSelect1) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                conditionScreening(textView, llSelect1);
            }
        }, 20);
    }

    /**
     * Moves the list so the hover header is the first item, and shows the fixed header at once
     * without waiting for onScroll.
     */
    private void suspensionView() {
        lvFamousDoctor.setSelection(LIST_VIEW_SELECTION);
        llHoverHead.setVisibility(View.VISIBLE);
    }

    @Override
    protected void OnItemClick(int id) {
        // Taps on the hover-header labels first pin the header and then open the matching panel.
        // Taps on the two doctor-type rows set numFlag and the check icons, then search at once.
        switch (id) {
            case R.id.ll_all_doctors:
                suspensionView();
                handlerPostDelayed(tvAllDoctors, ll_select2);
                break;
            case R.id.ll_selection_section:
                suspensionView();
                handlerPostDelayed(tvSelectionSection, ll_select1);
                break;
            case R.id.ll_head_all_doctors:
                numFlag = "";
                ivHeadAllDoctors.setVisibility(View.VISIBLE);
                ivHeadNumberSourceDoctors.setVisibility(View.GONE);
                tvAllDoctors.setText(getResources().getString(R.string.all_doctors));
                searchFamousDoctorResult();
                break;
            case R.id.ll_head_number_source_doctors:
                numFlag = "1";
                ivHeadAllDoctors.setVisibility(View.GONE);
                ivHeadNumberSourceDoctors.setVisibility(View.VISIBLE);
                tvAllDoctors.setText(getResources().getString(R.string.head_number_source_doctors));
                searchFamousDoctorResult();
                break;

        }
        // Copies the activity label text into the list-header label so the two stay in step after
        // any case.
        tvHeadAllDoctors.setText(tvAllDoctors.getText().toString());

    }

    /**
     * Sends the current deptGbCode, diseaseId and numFlag together, so each search combines the
     * latest choice of every filter. The manager and the waiting dialog are created on first use
     * and reused after that. OnBack closes the dialog.
     */
    private void searchFamousDoctorResult() {
        if (searchFamousDoctorDataManager == null) {
            searchFamousDoctorDataManager = new SearchFamousDoctorDataManager(this);
        }
        searchFamousDoctorDataManager.setData(deptGbCode, diseaseId, numFlag);
        searchFamousDoctorDataManager.request();
        dismissPopupWindow();
        if (dialogWaiting == null) {
            dialogWaiting = DialogUtils.createWaitingDialog(this);
        }
        dialogWaiting.show();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Disease pick. diseaseId comes from the tapped item, while deptGbCode keeps the
        // sub-department chosen in the tree.
        diseaseId = String.valueOf(rightDepartmentAdapter.getmDatas().get(position).getDiseaseId());
        // For the item named "全部", the label shows the highlighted sub-department, found through
        // the adapter's stored group and child positions; other items show the disease name.
        if ("全部".equals(rightDepartmentAdapter.getmDatas().get(position).getDiseaseName())) {
            tvSelectionSection.setText(expandableListDepartmentAdapter.getDepartmentData().get(expandableListDepartmentAdapter.getGroupPosition()).getSecDeptList().get(expandableListDepartmentAdapter.getChildPosition()).getDeptName());
        } else {
            tvSelectionSection.setText(rightDepartmentAdapter.getmDatas().get(position).getDiseaseName());
        }
        tvHeadSelection.setText(tvSelectionSection.getText().toString());
        isGroupPosition = false;
        searchFamousDoctorResult();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed popup opening so it cannot run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }


}
