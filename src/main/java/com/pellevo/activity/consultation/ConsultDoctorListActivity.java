/*
 * Shows a pageable, pull-to-refresh list of doctors that the user narrows with department, sort
 * order, price range and doctor title filters, all chosen in one drop-down popup. Startup asks
 * GbdeptListManager for departments. When they arrive, the department and sort lists are filled
 * and ConsultDoctorListManager loads the first page. The five filter strings are shared state:
 * refresh, load-more and filter changes all pass them through setData before resetPage or
 * nextPage. Which popup panel is visible also records which header tab is open, and the popup's
 * dismiss listener hides every panel again.
 */
package com.pellevo.activity.consultation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.adapter.PopupConsultDoctorAdapter;
import com.pellevo.adapter.RecyclerViewItemDecoration;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.adapter.baseadapter.SyLinearLayoutManager;
import com.pellevo.adapter.consult.ConsultDoctorAdapter;
import com.pellevo.appNet.manage.ConsultDoctorListManager;
import com.pellevo.appNet.manage.GbdeptListManager;
import com.pellevo.appNet.source.doc.ConsultDoctorListRes;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.SysGbDept;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.Solve7PopupWindow;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.List;

/**
 * Serves as the row-tap listener for both popup lists and as the LoadMoreList callback. OnBack
 * receives the results of both managers.
 */
public class ConsultDoctorListActivity extends ActionBarCommonrTitle implements PopupConsultDoctorAdapter.consultDoctorListener, LoadMoreList.OnRenovationBack {


    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_doclevel)
    TextView tvDoclevel;
    @BindView(R.id.tv_comprehensiveranking)
    TextView tvComprehensiveranking;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.lv_manlist)
    LoadMoreList lvMymedicalmanlist;
    @BindView(R.id.view_showAsDropDown)
    View viewShowAsDropDown;


    /**
     * One popup hosts all three filter panels, and only one of them is made visible at a time.
     */
    private Solve7PopupWindow mPopupWindow;
    private RecyclerView rlvConsdep;
    private RecyclerView rlvDoclev;
    private PopupConsultDoctorAdapter consultDoctorDeptAdapter;
    private PopupConsultDoctorAdapter consultDoctorSortAdapter;
    private GbdeptListManager gbdeptListManager;
    private ConsultDoctorListManager doctorListManager;

    private CommonAdapter<ConsultDoctorListRes> consultDoctorListAdapter;
    /**
     * The three header tabs, used to reset the styling of the tabs that were not clicked.
     */
    private TextView[] arrayTextView;
    private LinearLayout llscreen;

    //    筛选相关
    private LinearLayout llAll;
    private TextView tvprice, tvtitle;
    private TagFlowLayout mFlowLayout1, mFlowLayout2;
    private String[] mVals1, mVals2;
    private TextView tvconfirm;
    /**
     * Current filters, sent with every doctor-list request. An empty string means no filter for
     * that field; for example, dept is "" after choosing the prepended all-departments row.
     */
    private String dept = "", docTitle = "", priceStart = "", priceStop = "", sort = "";
    /**
     * Created on the first filter change and dismissed when the next doctor page or an error comes
     * back.
     */
    private Dialog dialogWaiting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowLoading(true);
        setContentView(R.layout.activity_consultdoctor);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.consult_doc);

        // Built after ButterKnife.bind so that the array holds the bound views rather than nulls.
        arrayTextView = new TextView[]{tvDepartment, tvDoclevel, tvComprehensiveranking};

        // Inflated without a parent; the popup is sized MATCH_PARENT both ways, so its background
        // area can take the taps that close it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_consultdoc_pop, null);

        mPopupWindow = new Solve7PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rlvConsdep = (RecyclerView) contentView.findViewById(R.id.rlv_consdep);
        rlvDoclev = (RecyclerView) contentView.findViewById(R.id.rlv_doclev);
        llscreen = (LinearLayout) contentView.findViewById(R.id.llscreen);
        rlsetLayoutDecoration(rlvConsdep);
        rlsetLayoutDecoration(rlvDoclev);
//        筛选相关设置
        setLlscreenViews(contentView);
//        相关设置
        setLayoutdismmPopup(contentView);

        // Two separate adapters share the item layout, so the department list and the sort list
        // each track their own selected row.
        consultDoctorDeptAdapter = new PopupConsultDoctorAdapter(this, R.layout.item_popupconsultdoctor);
        consultDoctorSortAdapter = new PopupConsultDoctorAdapter(this, R.layout.item_popupconsultdoctor);

        // Row taps from both lists land in setConsultDoctorClickListener, which tells them apart
        // by which list is visible.
        consultDoctorDeptAdapter.setDoctorListener(this);
        consultDoctorSortAdapter.setDoctorListener(this);

        consultDoctorListAdapter = new ConsultDoctorAdapter(this, R.layout.item_consultdoctor);
        // Links the list to the swipe layout; refresh and load-more come back as onRefresh and
        // OnRenovationStart.
        lvMymedicalmanlist.setStart(this, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout), true);
        lvMymedicalmanlist.setAdapter(consultDoctorListAdapter);

        // The doctor list is not requested here. It waits for the department list in OnBack, so
        // doctorListManager stays null until then.
        gbdeptListManager = new GbdeptListManager(this);
        gbdeptListManager.setData("ddyy.adv.gbdept.list");
        gbdeptListManager.request();
    }


    //    筛选相关设置
    private void setLlscreenViews(View contentView) {
        tvprice = (TextView) contentView.findViewById(R.id.tv_price);
        tvtitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvconfirm = (TextView) contentView.findViewById(R.id.tv_confirm);

        tvconfirm.setOnClickListener(this);

        mFlowLayout1 = (TagFlowLayout) contentView.findViewById(R.id.id_flowlayout);
        mFlowLayout2 = (TagFlowLayout) contentView.findViewById(R.id.id_flowlayout2);

        setflowLayoutClick(mFlowLayout1);
        setflowLayoutClick(mFlowLayout2);

        // Tag positions index these arrays directly, and position 0 of each is the no-filter
        // entry.
        mVals1 = getResources().getStringArray(R.array.consultprice);
        mVals2 = getResources().getStringArray(R.array.consultdoclevl);
        setmFlowLayout(mFlowLayout1, null, mVals1);
        setmFlowLayout(mFlowLayout2, null, mVals2);
    }


    /***
     *  Description:flowlayout点击事件
     */
    private void setflowLayoutClick(final TagFlowLayout tagFlowLayout) {
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Price tags only change the label; setPrice works out the range from that label
                // when confirm is pressed. Title tags update docTitle at once, with position 0
                // clearing it, but the value is only sent with the next request.
                if (tagFlowLayout == mFlowLayout1) {
                    tvprice.setText(mVals1[position]);
                } else {
                    tvtitle.setText(mVals2[position]);
                    if (position == 0) {
                        docTitle = "";
                    } else {
                        docTitle = mVals2[position];
                    }
                }
                return true;
            }
        });
    }

    /**
     * Maps the price label back to its index in mVals1. Index 1 gives 0–10, 2 gives 10–30 and 3
     * gives 30–1000; 0 or any other index clears both ends. For example, a label equal to
     * mVals1[2] yields priceStart "10" and priceStop "30". If no entry matches the label, the
     * previous range stays.
     */
    private void setPrice() {
        for (int i = 0; i < mVals1.length; i++) {
            if (mVals1[i].equals(tvprice.getText().toString())) {
                switch (i) {
                    case 0:
                        priceStart = "";
                        priceStop = "";
                        break;
                    case 1:
                        priceStart = "0";
                        priceStop = "10";
                        break;
                    case 2:
                        priceStart = "10";
                        priceStop = "30";
                        break;
                    case 3:
                        priceStart = "30";
                        priceStop = "1000";
                        break;
                    default:
                        priceStart = "";
                        priceStop = "";
                        break;
                }
            }
        }
    }

    /***
     *  Description: 设置flowLayout的标签为单选状态，并设置背景
     */
    private void setmFlowLayout(final TagFlowLayout flowLayout, TagAdapter mTagAdapter, String[] mVal) {
        LayoutInflater mInflater = LayoutInflater.from(this);
        // The mTagAdapter argument is replaced here, so callers pass null.
        mTagAdapter = new TagAdapter<String>(mVal) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag inflates its own TextView against the flow layout without attaching it;
                // the layout adds the returned view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.tv, flowLayout, false);
                tv.setText(s);
                tv.setBackgroundResource(R.drawable.tag_bg);
                return tv;
            }

        };

        flowLayout.setAdapter(mTagAdapter);

        settagadapters(mTagAdapter);

        // Together with the preselected position 0, a maximum of one keeps the tags single-choice.
        flowLayout.setMaxSelectCount(1);
    }

    /**
     * Marks position 0, the no-filter entry, as selected when the tags are first shown.
     */
    private void settagadapters(TagAdapter mTagAdapter) {
        int defult[] = {0};
        mTagAdapter.setSelectedList(defult);
    }

    private void rlsetLayoutDecoration(RecyclerView view) {
        view.setLayoutManager(new SyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        view.addItemDecoration(new RecyclerViewItemDecoration(ConsultDoctorListActivity.this));
    }

    @Override
    public void OnBack(int method, Object obj, String error, String message) {
        // Both managers report here. The department branch prepends an all-departments row with an
        // empty code, builds the sort list, then starts the first doctor request with the current
        // filters.
        switch (method) {
            case 77://科室列表
                SysGbDept deptPopup = new SysGbDept();
                deptPopup.setDeptCode("");
                deptPopup.setDeptName("全部科室");
                consultDoctorDeptAdapter.setNewData((List<SysGbDept>) obj);
                consultDoctorDeptAdapter.addData(0, deptPopup);
                rlvConsdep.setAdapter(consultDoctorDeptAdapter);
                sortData();

                // Guarded so that a repeated department result reuses the same manager and its
                // paging state.
                if (doctorListManager == null) {
                    doctorListManager = new ConsultDoctorListManager(this);
                }
                doctorListManager.setData(dept, sort, docTitle, priceStart, priceStop);
                doctorListManager.request();
                break;
            case 300://医生列表
                // Enables load-more only while the manager reports another page.
                lvMymedicalmanlist.setisLoadMore(doctorListManager.isNextPage());
                // A first page replaces the rows, whether it comes from the initial load, a
                // refresh or a filter change; later pages append.
                if (doctorListManager.isFirstPage()) {
                    if (consultDoctorListAdapter.getmDatas() != null) {
                        consultDoctorListAdapter.getmDatas().clear();
                    }
                    consultDoctorListAdapter.setData((List<ConsultDoctorListRes>) obj);
                    consultDoctorListAdapter.notifyDataSetChanged();
                } else {
                    consultDoctorListAdapter.addData((List<ConsultDoctorListRes>) obj);
                }
                showWait();
                // Closes the waiting dialog opened by dimPopupReq once results or an error come
                // back.
                if (dialogWaiting != null && dialogWaiting.isShowing()) {
                    dialogWaiting.dismiss();
                }
                break;
            default:
                super.OnBack(method, obj, error, message);
                if (dialogWaiting != null && dialogWaiting.isShowing()) {
                    dialogWaiting.dismiss();
                }
                break;
        }
        // Runs for every result, errors included, to end the list's refresh or load-more state.
        lvMymedicalmanlist.OnRenovationComplete();
    }


    /**
     * Sort entries reuse SysGbDept: index 0 gets an empty code and the others get their index as
     * text, so the third entry gets "2". setConsultDoctorClickListener sends the same values from
     * the row position.
     */
    private void sortData() {
        String[] sortData = getResources().getStringArray(R.array.consultdocsort);
        for (int i = 0; i < sortData.length; i++) {
            SysGbDept sortSysGbDept = new SysGbDept();
            sortSysGbDept.setDeptName(sortData[i]);
            if (i == 0) {
                sortSysGbDept.setDeptCode("");
            } else {
                sortSysGbDept.setDeptCode(i + "");
            }
            consultDoctorSortAdapter.addData(sortSysGbDept);
        }
        rlvDoclev.setAdapter(consultDoctorSortAdapter);
    }

    @Override
    public void OnRenovationStart() {
        // Reapplies the current filters before asking for the following page, so later pages match
        // the first.
        doctorListManager.setData(dept, sort, docTitle, priceStart, priceStop);
        doctorListManager.nextPage();
    }

    @Override
    public void onRefresh() {
        // A refresh before the department list has arrived has nothing to reload, so only the
        // spinner is stopped.
        if (doctorListManager == null) {
            lvMymedicalmanlist.OnRenovationComplete();
            return;
        }
        doctorListManager.setData(dept, sort, docTitle, priceStart, priceStop);
        // Restarts paging with the filters just set.
        doctorListManager.resetPage();
    }

    /**
     * 点击背景关闭弹窗
     */
    public void setLayoutdismmPopup(View view) {
        llAll = (LinearLayout) view.findViewById(R.id.ll_all);
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPopup();
            }
        });
    }


    /**
     * Acts only while the popup is showing, then restyles all three tabs. Dismissing also fires
     * the listener set in setViewPopup, which hides every panel.
     */
    public void isPopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            isTvPopup();
        }
    }

    private void isTvPopup() {
        ViewUtil.setTextViewOrange(tvDepartment);
        ViewUtil.setTextViewOrange(tvDoclevel);
        ViewUtil.setTextViewOrange(tvComprehensiveranking);
    }


    @OnClick({R.id.tv_department, R.id.tv_doclevel, R.id.tv_comprehensiveranking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_department:
                conditionScreening(tvDepartment, rlvConsdep);
                break;
            case R.id.tv_doclevel:
                conditionScreening(tvDoclevel, rlvDoclev);
                break;
            case R.id.tv_comprehensiveranking:
                conditionScreening(tvComprehensiveranking, llscreen);
                break;
        }
    }


    /**
     * The tvDepartment parameter is whichever tab was clicked. The other tabs get the default
     * style before the clicked tab toggles its panel.
     */
    private void conditionScreening(TextView tvDepartment, View vRv) {
        for (TextView textView : arrayTextView) {
            if (textView.getId() != tvDepartment.getId()) {
                ViewUtil.setTextViewDefault(textView);
            }
        }
        setLlScreening(vRv, tvDepartment);
    }

    private void setLlScreening(View vRv, TextView tvDepartment) {
        // A visible panel means this tab's popup is open, so a second tap closes it. Otherwise the
        // arrow points up and the panel opens.
        if (vRv.getVisibility() == View.VISIBLE) {
            isPopup();
        } else {
            tvDepartment.setCompoundDrawables(null, null, ViewUtil.setTextDrawableTop(R.drawable.arrow_top), null);
            setViewPopup(vRv);
        }

        // Applied after any dismiss, so the clicked tab ends green even when its tap closed the
        // popup.
        tvDepartment.setTextColor(getResources().getColor(R.color.green_txt));
    }

    @SuppressLint("WrongConstant")
    private void setViewPopup(View view) {
        // Exactly one panel is shown in the shared popup.
        if (view == rlvConsdep) {
            rlvDoclev.setVisibility(View.GONE);
            llscreen.setVisibility(View.GONE);
            rlvConsdep.setVisibility(View.VISIBLE);
        } else if (view == rlvDoclev) {
            rlvConsdep.setVisibility(View.GONE);
            llscreen.setVisibility(View.GONE);
            rlvDoclev.setVisibility(View.VISIBLE);
        } else if (view == llscreen) {
            rlvConsdep.setVisibility(View.GONE);
            rlvDoclev.setVisibility(View.GONE);
            llscreen.setVisibility(View.VISIBLE);
        }
        // Hiding every panel on dismiss keeps panel visibility in step with the popup, which
        // setLlScreening and setConsultDoctorClickListener rely on.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rlvConsdep.setVisibility(View.GONE);
                rlvDoclev.setVisibility(View.GONE);
                llscreen.setVisibility(View.GONE);
            }
        });
        mPopupWindow.setAnimationStyle(R.style.PopupAnimations);
        mPopupWindow.showAsDropDown(viewShowAsDropDown);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void setConsultDoctorClickListener(View view, int position) {
        // The visible list shows where the tap came from. This must run before dimPopupReq, whose
        // dismiss hides both lists.
        if (rlvConsdep.getVisibility() == View.VISIBLE) {
            dept = consultDoctorDeptAdapter.getItem(position).getDeptCode();
            tvDepartment.setText(consultDoctorDeptAdapter.getItem(position).getDeptName());
            consultDoctorDeptAdapter.setmPosition(position);
            consultDoctorDeptAdapter.notifyDataSetChanged();
        } else if (rlvDoclev.getVisibility() == View.VISIBLE) {
            // Sends the row position as the sort code, empty for row 0, matching the codes built
            // in sortData.
            sort = position == 0 ? "" : String.valueOf(position);
            tvDoclevel.setText(consultDoctorSortAdapter.getItem(position).getDeptName());
            consultDoctorSortAdapter.setmPosition(position);
            consultDoctorSortAdapter.notifyDataSetChanged();
        }
        dimPopupReq();
    }

    @OnItemClick(R.id.lv_manlist)
    public void onViewClicked(int position) {
        // Opens the detail screen with the tapped row's doctor id.
        ActivityUtile.startActivityCommon(ConsultDoctorMainActivity.class, consultDoctorListAdapter.getItem(position).getSysDocId(), null);
    }

    @Override
    protected void OnItemClick(int view) {
        switch (view) {
            // tv_confirm was given this activity as its click listener in setLlscreenViews.
            // Confirm turns the chosen price label into a range, then reloads the same way the
            // list taps do.
            case R.id.tv_confirm://确定
                setPrice();
                dimPopupReq();
                break;
        }
    }

    /**
     * Closes the popup and reloads from the first page with all current filters behind a waiting
     * dialog. Before the department list arrives there is no manager, so only the popup closes.
     */
    private void dimPopupReq() {
        isPopup();
        if (doctorListManager == null) {
            return;
        }
        doctorListManager.setData(dept, sort, docTitle, priceStart, priceStop);
        doctorListManager.resetPage();
        if (dialogWaiting == null) {
            dialogWaiting = DialogUtils.createWaitingDialog(this);
        }
        dialogWaiting.show();
    }

    @Override
    protected void goBack() {
        // Without a non-empty "str" extra, back opens MainActivity instead of the usual back
        // action. The system back key below follows the same rule.
        String str = getIntent().getStringExtra("str");
        if(TextUtils.isEmpty(str)){
            ActivityUtile.startActivityCommon(MainActivity.class);
        }else{
            super.goBack();
        }
    }

    @Override
    public void onBackPressed() {
        String str = getIntent().getStringExtra("str");
        if(TextUtils.isEmpty(str)){
            ActivityUtile.startActivityCommon(MainActivity.class);
        }else{
            super.onBackPressed();
        }
    }
}
