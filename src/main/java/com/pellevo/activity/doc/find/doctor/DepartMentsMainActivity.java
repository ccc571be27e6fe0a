/*
 * Department screen that requests department data once, then shows that department's diseases as
 * tags and up to two recommended hospitals in a list header above a paged doctor list. OnBack
 * drives the flow: request id 56 fills the header and immediately starts the doctor request with
 * the current region, title and level filters; id 36 delivers doctor pages; other ids close the
 * waiting dialog and go to the base class. A popup with a region list and two single-choice tag
 * groups edits those filters, and a region pick or the confirm button requests page one again.
 * Tapping a disease tag or a hospital opens a narrower screen.
 */
package com.pellevo.activity.doc.find.doctor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.PopuplistAdapter;
import com.pellevo.adapter.finddoctor.FindHospitalAdapter;
import com.pellevo.adapter.finddoctor.MainFindAdapter;
import com.pellevo.appNet.manage.find_doctor_manage.DepartMentDoctorManager;
import com.pellevo.appNet.manage.find_doctor_manage.DepartmentMainManager;
import com.pellevo.appNet.parameters.out.BookHos;
import com.pellevo.appNet.parameters.out.DepartmentMainRes;
import com.pellevo.appNet.parameters.out.SysDisease;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.Address;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.Solve7PopupWindow;
import com.pellevo.view.VpSwipeRefreshLayout;
import com.pellevo.view.gradationscroll.NoScrollListView;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 描述:医生列表界面
 */

@SuppressLint("Registered")
public class DepartMentsMainActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.lv_info)
    LoadMoreList lvFamousDoctor;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;//下拉刷新控件


    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_filter)
    TextView tvAllDoctors;

    @BindView(R.id.view_show_popup)
    View viewShowPopup;

    @BindView(R.id.ll_region)
    LinearLayout llRegions;
    @BindView(R.id.ll_filter)
    LinearLayout llFilters;


    @BindView(R.id.ll_hover_head)
    LinearLayout llHoverHead;
    private TagFlowLayout tagDisease;
    private LinearLayout ll_select1, ll_select2;

    private Solve7PopupWindow famousDoctorPopupWindow;
    private View headView;
    private TextView[] arrayTextView;

    /**
     * List index of the hover header: position 0 is headView and position 1 is hoverView, in the
     * order initViews adds them.
     */
    private final int LIST_VIEW_SELECTION = 1;

    private TextView tvHeadSelection, tvFilter, tvRecommendedText, tvRecommended;
    private String[] tagTitleData = null;
    private String[] tagGradeData = null;
    private View hoverView;
    private Handler mHandler = new Handler();
    LinearLayout regionLayout;

    /**
     * Tag text that means no filter; a title or level equal to it is sent as an empty string.
     */
    private final String mParameter = "不限";
    private String mDeptCode, mTitle, mLevel;
    /**
     * Filter values sent with every doctor request. Region stays 0, and mTitle and mLevel stay
     * null, until the user picks them.
     */
    private int mRegion;
    private DepartmentMainManager departmentMainManager;
    private Dialog dialogWaiting;
    private DepartMentDoctorManager departMentDoctorManager;
    private MainFindAdapter mainFindAdapter;
    private FindHospitalAdapter findHospitalAdapter;
    private DepartmentMainRes mainRes;
    /**
     * Number of hospitals shown before the expand button is tapped.
     */
    private final int defaultHosCount = 2;
    LinearLayout filterLayout;
    LinearLayout cityLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_departs_main);
        ButterKnife.bind(this);
        showBackTv();
        // initData must run before initViews, because the popup tag groups built there read
        // tagTitleData and tagGradeData.
        initData();
        initViews();
        setTitleText(getIntent().getStringExtra("departmentName"));
        setReload();
    }

    private void initData() {
        tagTitleData = getResources().getStringArray(R.array.doc_leveltext);
        tagGradeData = getResources().getStringArray(R.array.hos_leveltext);
        // Drops the last entry of each resource array, so five titles become four tags. Each array
        // needs at least one entry, or copyOf gets a negative length.
        tagTitleData = Arrays.copyOf(tagTitleData, tagTitleData.length - 1);
        tagGradeData = Arrays.copyOf(tagGradeData, tagGradeData.length - 1);
        mDeptCode = getIntent().getStringExtra("deptCode");

        // The doctor manager must exist before setReload, because handling the 56 response uses
        // it.
        if (departMentDoctorManager == null) {
            departMentDoctorManager = new DepartMentDoctorManager(this);
        }
    }

    @Override
    protected void setReload() {
        if (departmentMainManager == null) {
            departmentMainManager = new DepartmentMainManager(this);
        }
        // Reads deptCode from the intent again; it is the same extra that initData stored in
        // mDeptCode.
        departmentMainManager.setData(getIntent().getStringExtra("deptCode"));
        departmentMainManager.request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the delayed popup toggles posted by conditionScreening, so none run after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
    }


    private void initViews() {
        dialogWaiting = DialogUtils.createWaitingDialog(this);
        headView = View.inflate(this, R.layout.activity_find_departs_main_head, null);
        initHeadView(headView);

        hoverView = View.inflate(this, R.layout.layout_listview_find_doctor_hover_head, null);
        tvHeadSelection = (TextView) hoverView.findViewById(R.id.tv_region);
        tvFilter = (TextView) hoverView.findViewById(R.id.tv_filter);
        regionLayout = (LinearLayout) hoverView.findViewById(R.id.ll_region);
        filterLayout = (LinearLayout) hoverView.findViewById(R.id.ll_filter);
        cityLayout =  (LinearLayout) hoverView.findViewById(R.id.ll_city);





        // The activity itself is the listener; OnItemClick switches on these same ids.
        regionLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        lvFamousDoctor.setDividerHeight(1);
        // Header order matters: headView becomes list position 0 and hoverView position 1, which
        // suspensionView relies on.
        lvFamousDoctor.addHeaderView(headView);
        lvFamousDoctor.setFooterDividersEnabled(false);
        lvFamousDoctor.addHeaderView(hoverView);
        lvFamousDoctor.setStart(this, swipeRefreshLayout, false);
        mainFindAdapter = new MainFindAdapter(this);
        lvFamousDoctor.setHoverHeadView(llHoverHead);
        lvFamousDoctor.setAdapter(mainFindAdapter);
        initPopupWindows();
    }


    private void initHeadView(View headView) {
        tagDisease = (TagFlowLayout) headView.findViewById(R.id.tagDisease);
        tvRecommendedText = (TextView) headView.findViewById(R.id.tvRecommendedText);
        tvRecommended = (TextView) headView.findViewById(R.id.tvRecommended);
        tvRecommended.setOnClickListener(this);
        NoScrollListView lvHos = (NoScrollListView) headView.findViewById(R.id.lvHos);
        findHospitalAdapter = new FindHospitalAdapter(this, R.layout.item_find_hos);
        lvHos.setAdapter(findHospitalAdapter);
        // Opens the single-hospital doctor list. The bundle always has a deptCode key, so that
        // screen takes its department branch; the title reads department(hospital).
        lvHos.setOnItemClickListener((parent, view, position, id) -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("hosId", findHospitalAdapter.getmDatas().get(position).getPlatHosId() + "");
            mBundle.putString("deptCode", mDeptCode);
            mBundle.putString("title", getIntent().getStringExtra("departmentName") + "(" + findHospitalAdapter.getmDatas().get(position).getHosName() + ")");
            ActivityUtile.startActivityUtil(this, DepartDiseaseDoctorListActivity.class, mBundle);

        });
    }


    private void setTagDisease(final List<SysDisease> DiseaseData) {
        tagDisease.setAdapter(new TagAdapter<SysDisease>(DiseaseData) {
            @Override
            public View getView(FlowLayout parent, int position, SysDisease s) {
                TextView tv = (TextView) LayoutInflater.from(DepartMentsMainActivity.this).inflate(R.layout.tv,
                        tagDisease, false);
                tv.setText(s.getDiseaseName());
                tv.setBackgroundResource(R.drawable.checked_bg);
                tv.setTextColor(getResources().getColor(R.color.green_btn));
                return tv;
            }
        });
        // Tapping a disease opens DiseaseMainActivity with the disease name, and with its integer
        // id under the key diseaseCode.
        tagDisease.setOnTagClickListener((v, position, parent) -> {
            Bundle b = new Bundle();
            b.putString("diseaseName", DiseaseData.get(position).getDiseaseName());
            b.putInt("diseaseCode", DiseaseData.get(position).getDiseaseId());
            ActivityUtile.startActivityUtil(this, DiseaseMainActivity.class, b);
            return true;
        });

    }


    private void initPopupWindows() {
        // Labels for the two popup sections: tvRegion pairs with ll_select1 and tvAllDoctors with
        // ll_select2. conditionScreening resets whichever was not tapped.
        arrayTextView = new TextView[]{tvRegion, tvAllDoctors};
        View view = LayoutInflater.from(this).inflate(R.layout.pager_popup, null);
        ll_select1 = (LinearLayout) view.findViewById(R.id.ll_popup);
        ll_select2 = (LinearLayout) view.findViewById(R.id.ll_popup_sereen);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        TagFlowLayout tagFlowLayout1 = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
        TagFlowLayout tagFlowLayout2 = (TagFlowLayout) view.findViewById(R.id.id_flowlayout2);
        TextView tv_hoslevel_text = (TextView) view.findViewById(R.id.tv_hoslevel_text);
        TextView tv_doclevel_text = (TextView) view.findViewById(R.id.tv_doclevel_text);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        ImageView iv_all = (ImageView) view.findViewById(R.id.iv_all);
        tv_confirm.setOnClickListener(this);
        setPopupWindowData(lv_popup, tagFlowLayout1, tagFlowLayout2, tv_doclevel_text, tv_hoslevel_text);
        // Fills the whole screen; visibilityPopupInView decides which of the two sections is
        // visible each time it opens.
        famousDoctorPopupWindow = new Solve7PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        iv_all.setOnClickListener(v -> dismissPopupWindow());
    }

    //PopupWindow 中的数据
    private void setPopupWindowData(ListView lv_popup, TagFlowLayout layout1, TagFlowLayout layout2,
                                    TextView tv_doclevel_text, TextView tv_hoslevel_text) {
// region      控件的初始化和赋值,以及点击事件

//region        city listview

        PopuplistAdapter popAdapter = new PopuplistAdapter(this, app.getAddressList());
        // A region pick applies at once: the address code string becomes mRegion, the row is
        // marked, the label is updated and page one is requested before the popup closes. The code
        // must be numeric text for Integer.valueOf.
        lv_popup.setOnItemClickListener((parent, view, position, id) -> {
            mRegion = Integer.valueOf(popAdapter.getmDatas().get(position).getADDressCode());
            popAdapter.setPositions(position);
            tvRegion.setText(popAdapter.getmDatas().get(position).getAddressName());
            requestDoctorData();
            dismissPopupWindow();

        });
        lv_popup.setAdapter(popAdapter);
        setTagLayout(layout1, tagTitleData);
        setTagLayout(layout2, tagGradeData);

        // Tag picks only store the choice and echo it in the popup text; nothing is requested
        // until tv_confirm is tapped.
        layout1.setOnTagClickListener((view, position, parent) -> {
            mTitle = tagTitleData[position];
            tv_doclevel_text.setText(mTitle);
            if (mParameter.equals(mTitle)) {
                mTitle = "";
            }
            return true;
        });


        layout2.setOnTagClickListener((view, position, parent) -> {
            mLevel = tagGradeData[position];
            tv_hoslevel_text.setText(mLevel);
            if (mParameter.equals(mLevel)) {
                mLevel = "";
            }
            return true;
        });


    }

    private void setTagLayout(TagFlowLayout layout, String[] tagData) {
        // Only one tag per group can be selected.
        layout.setMaxSelectCount(1);
        layout.setAdapter(new TagAdapter<String>(Arrays.asList(tagData)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(DepartMentsMainActivity.this).inflate(R.layout.tv, layout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    @Override
    public void OnBack(int requestId, Object obj, String error, String code) {
        switch (requestId) {
            case 56:
                mainRes = (DepartmentMainRes) obj;
                setTagDisease(mainRes.getDiseaseList());
                setHosData(mainRes.getHosList());
                // The first doctor request is chained here, after the department response, using
                // whatever filters are set at that moment.
                departMentDoctorManager.setData(2, "", mDeptCode, mRegion, mTitle, mLevel);
                departMentDoctorManager.request();
                break;
            case 36:
                showWait();
                List<BookDocVo> docList = (List<BookDocVo>) obj;
                // Page one replaces the rows, and a first page of fewer than 5 doctors also calls
                // isGonFootView(1); later pages append.
                if (departMentDoctorManager.isFirstPage()) {
                    mainFindAdapter.addNewData(docList);
                    if (docList.size() < 5)
                        lvFamousDoctor.isGonFootView(1);
                } else
                    mainFindAdapter.addData(docList);
                lvFamousDoctor.setisLoadMore(departMentDoctorManager.isNextPage());
                if (dialogWaiting != null && dialogWaiting.isShowing())
                    dialogWaiting.dismiss();
                break;
            // There is no break: after nextPageBack this falls through to the default handling,
            // which closes the dialog and passes the response to the base class.
            case 37:
                departMentDoctorManager.nextPageBack();
            default:
                if (dialogWaiting != null && dialogWaiting.isShowing())
                    dialogWaiting.dismiss();
                super.OnBack(requestId, obj, error, code);
                break;
        }
        // Runs after every response, so the list's loading state ends on success and failure
        // alike.
        lvFamousDoctor.OnRenovationComplete();

    }

    private void setHosData(List<BookHos> hosList) {
        // Shows at most defaultHosCount hospitals. With 5 hospitals the first 2 are shown and
        // tvRecommended stays visible; with 2 or fewer all are shown and it is hidden. An empty
        // list also hides the heading, and null changes nothing.
        if (hosList != null) {
            if (hosList.size() == 0)
                tvRecommendedText.setVisibility(View.GONE);
            if (hosList.size() > defaultHosCount) {
                findHospitalAdapter.addData(hosList.subList(0, defaultHosCount));
            } else {
                findHospitalAdapter.addData(hosList.subList(0, hosList.size()));
                tvRecommended.setVisibility(View.GONE);
            }
        }
    }


    private void setLlScreening(TextView textSelection, LinearLayout popupSelection) {
        // Tapping the label of an open section closes the popup; otherwise its arrow turns up and
        // the section opens. Either way the label ends green, applied after the orange set by
        // dismissPopupWindow.
        if (popupSelection.getVisibility() == View.VISIBLE) {
            dismissPopupWindow();
        } else {
            textSelection.setCompoundDrawables(null, null, ViewUtil.setTextDrawableTop(R.drawable.arrow_top), null);
            visibilityPopupInView(popupSelection);
        }
        textSelection.setTextColor(getResources().getColor(R.color.green_txt));
    }

    private void dismissPopupWindow() {
        famousDoctorPopupWindow.dismiss();
        defaultTextArrow();
    }

    private void defaultTextArrow() {
        ViewUtil.setTextViewOrange(tvAllDoctors);
        ViewUtil.setTextViewOrange(tvRegion);
    }

    @Override
    public void OnRenovationStart() {
        // Load more asks the manager for the next page.
        departMentDoctorManager.nextPage();
    }

    /**
     * Pull-to-refresh calls nextPageBack on the manager, not resetPage.
     */
    @Override
    public void onRefresh() {
        departMentDoctorManager.nextPageBack();
    }

    @OnClick({R.id.tv_region, R.id.tv_filter, R.id.ll_region, R.id.ll_filter})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                goBack();
                break;
            case R.id.ll_region:
            case R.id.tv_region:
                conditionScreening(tvRegion, ll_select1);
                break;
            case R.id.ll_filter:
            case R.id.tv_filter:
                conditionScreening(tvAllDoctors, ll_select2);
                break;
        }
    }

    //默认所有的popupWindow消失，选中项字体为绿色
    private void conditionScreening(TextView textSelection, LinearLayout popupSelection) {
        // Labels other than the tapped one return to the default style; the toggle itself runs 20
        // ms later on mHandler.
        for (TextView textView : arrayTextView) {
            if (textView.getId() != textSelection.getId())
                ViewUtil.setTextViewDefault(textView);
        }
        mHandler.postDelayed(() -> setLlScreening(textSelection, popupSelection), 20);

    }

    //设置选中的popupView
    private void visibilityPopupInView(View popupSelection) {
        // Only one of the two sections is visible at a time.
        if (popupSelection == ll_select1) {
            ll_select1.setVisibility(View.VISIBLE);
            ll_select2.setVisibility(View.GONE);
        } else if (popupSelection == ll_select2) {
            ll_select1.setVisibility(View.GONE);
            ll_select2.setVisibility(View.VISIBLE);
        }
        // On dismiss both sections are hidden, and the list is enabled again after being disabled
        // while the popup shows.
        famousDoctorPopupWindow.setOnDismissListener(() -> {
            ll_select1.setVisibility(View.GONE);
            ll_select2.setVisibility(View.GONE);
            lvFamousDoctor.setEnabled(true);
        });
        famousDoctorPopupWindow.setAnimationStyle(R.style.PopupAnimations);
        famousDoctorPopupWindow.showAsDropDown(viewShowPopup);
        lvFamousDoctor.setEnabled(false);
    }

    private void suspensionView() {
        // Scrolls hoverView (position 1) to the top and shows the fixed hover head, so the popup
        // opens under it.
        lvFamousDoctor.setSelection(LIST_VIEW_SELECTION);
        llHoverHead.setVisibility(View.VISIBLE);
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.ll_region:
                suspensionView();
                conditionScreening(tvRegion, ll_select1);
                break;
            case R.id.ll_filter:
                suspensionView();
                conditionScreening(tvAllDoctors, ll_select2);
                break;
            case R.id.tv_confirm:
                requestDoctorData();
                dismissPopupWindow();
                break;
            case R.id.tvRecommended: //展开
                // Adds only the third hospital (sublist 2 to 3); hospitals past the third are not
                // added. The button stays visible only when there were more than defaultHosCount
                // hospitals, so index 2 exists.
                findHospitalAdapter.addData(mainRes.getHosList().subList(defaultHosCount, defaultHosCount+1));
                tvRecommended.setVisibility(View.GONE);
                break;

        }
        // After any of these clicks, the hover header's filter label copies the text of
        // tvAllDoctors.
        tvFilter.setText(tvAllDoctors.getText().toString());
    }


    private void requestDoctorData() {
        // Applies the current filters and resets paging. The waiting dialog shown here is closed
        // in OnBack, by id 36 or by the default path.
        departMentDoctorManager.setData(2, "", mDeptCode, mRegion, mTitle, mLevel);
        departMentDoctorManager.resetPage();
        dialogWaiting.show();
    }
}
