/*
 * Shows doctors and hospitals for one disease, whose code and name come from the launching intent.
 * On create, a main request loads two doctor lists into the first two header tabs and recommended
 * hospitals into a header list. OnBack then starts a paged doctor request filtered by region,
 * title and level, and fills the list adapter page by page. A full-screen popup holds two panels:
 * a region list, and title and level tags with a confirm button. Picking a region or pressing
 * confirm requests the doctors again, and both click handlers open or close the popup through
 * conditionScreening.
 */
package com.pellevo.activity.doc.find.doctor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.doc.find.FindSearchDataActivity;
import com.pellevo.activity.doc.find.fragment.GalleryDoctorFragment;
import com.pellevo.activity.doc.find.fragment.GalleryEmptyDoctorFragment;
import com.pellevo.adapter.PopuplistAdapter;
import com.pellevo.adapter.finddoctor.FindHospitalAdapter;
import com.pellevo.adapter.finddoctor.MainFindAdapter;
import com.pellevo.appNet.manage.find_doctor_manage.DepartMentDoctorManager;
import com.pellevo.appNet.manage.find_doctor_manage.DiseaseMainManager;
import com.pellevo.appNet.parameters.out.BookHos;
import com.pellevo.appNet.parameters.out.DiseaseMainRes;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.netbook.Address;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.Solve7PopupWindow;
import com.pellevo.view.ViewPagerNotSlide;
import com.pellevo.view.VpSwipeRefreshLayout;
import com.pellevo.view.gradationscroll.NoScrollListView;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description：根据症状找医生
 */
@SuppressLint("Registered")
public class DiseaseMainActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {

    @BindView(R.id.tv_region)
    TextView    tvRegion;
    @BindView(R.id.tv_filter)
    TextView    tvAllDoctors;
    @BindView(R.id.lv_info)
    LoadMoreList lvFamousDoctor;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    private MainFindAdapter mainFindAdapter;

    private   View                           headView;
    private   View                           hoverView;
    private   Solve7PopupWindow famousDoctorPopupWindow;
    @BindView(R.id.ll_hover_head)
    LinearLayout llHoverHead;
    @BindView(R.id.view_show_popup)
    View     viewShowPopup;
    @BindView(R.id.ll_region)
    LinearLayout llRegions;
    @BindView(R.id.ll_filter)
    LinearLayout llFilters;
    //listView顶部的滑动效果和四个按钮
    private TextView       tvHeadSelection;//悬浮头部的地区
    private TextView       tvFilter;//悬浮头部的筛选
    LinearLayout           llHoverRegion;//悬浮头部的地区布局
    private LinearLayout   ll_select1;//地区的布局
    private LinearLayout   ll_select2;//职称的布局
    private TextView[]     arrayTextView;//方便逻辑循环

    /**
     * Position 1 in the list is hoverView, because headView is added as header 0 and hoverView as
     * header 1. Selecting this position scrolls the hover header to the top.
     */
    private final int LIST_VIEW_SELECTION = 1;//listView点击后顶悬的位置
    LinearLayout llCity;
    /**
     * Both arrays are loaded in initData with their last resource entry dropped. Tag positions
     * index straight into them.
     */
    private String[] tagTitleData = null;//职称
    private String[] tagGradeData = null;//等级
    /**
     * Both stay null until a tag is tapped. The mParameter tag sets them to an empty string
     * instead of its own text.
     */
    private String   mTitle;//职称
    private String   mLevel;//等级
    /**
     * Stays 0 until a region is picked in the popup list.
     */
    private int      mRegion;//地区编号
    private Dialog   dialogWaiting;//加载动画
    private Handler  mHandler = new Handler();
    private FindHospitalAdapter    findHospitalAdapter;
    private TextView               tvRecommended;//推荐医院的点击事件
    private TextView               tvRecommendedText;//没有推荐医院
    private DiseaseMainRes         mainRes;
    private String                 mDiseaseCode;
    private DepartMentDoctorManager departMentDoctorManager;
    private DiseaseMainManager      diseaseMainManager;
    /**
     * Order matters: OnBack fills indexes 0 and 1 with the two doctor lists. mTitles must have as
     * many entries as this list, because the pager adapter reads titles by the same position.
     */
    private ArrayList<GalleryDoctorFragment> mFragments = new ArrayList<>();
    private String[] mTitles= {"省院专家", "市院专家", "地区专家"};
    private final String mParameter = "不限";
    /**
     * Number of recommended hospitals shown before tvRecommended is tapped to add the rest.
     */
    private final int defaultHosCount = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);//加载动画
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_departs_main);
        // Must run before initViews, which uses the bound lvFamousDoctor, swipeRefreshLayout,
        // tvRegion and tvAllDoctors.
        ButterKnife.bind(this);
        showBackTv();
        // Runs before setReload, because the main request sends mDiseaseCode and OnBack needs
        // departMentDoctorManager.
        initData();
        initViews();
        setTitleText(getIntent().getStringExtra("diseaseName"));
        setReload();
    }

    private void initData() {
        tagTitleData = getResources().getStringArray(R.array.doc_leveltext);
        tagGradeData = getResources().getStringArray(R.array.hos_leveltext);
        // Drops the last entry of each array; for example, five resource entries become four tags.
        // Each resource array needs at least one entry, or copyOf is given a negative length.
        tagTitleData = Arrays.copyOf(tagTitleData,tagTitleData.length - 1);
        tagGradeData = Arrays.copyOf(tagGradeData,tagGradeData.length - 1);
        // The code is read as an int and kept as text. A missing extra gives "0".
        mDiseaseCode = String.valueOf(getIntent().getIntExtra("diseaseCode",0));
        if (departMentDoctorManager == null) {
            departMentDoctorManager = new DepartMentDoctorManager(this);
        }
    }

    /**
     * Creates the manager once and reuses it, so every reload sends the disease code through the
     * same instance.
     */
    @Override
    protected void setReload() {
        if (diseaseMainManager == null) {
            diseaseMainManager = new DiseaseMainManager(this);
        }
        diseaseMainManager.setData(mDiseaseCode);
        diseaseMainManager.request();
    }


    private void initViews() {
        dialogWaiting = DialogUtils.createWaitingDialog(this);
        headView = View.inflate(this, R.layout.activity_find_disease_main_head, null);
        initHeadView(headView);
        hoverView = View.inflate(this, R.layout.layout_listview_find_doctor_hover_head, null);
        tvHeadSelection = (TextView) hoverView.findViewById(R.id.tv_region);
        tvFilter = (TextView) hoverView.findViewById(R.id.tv_filter);
        llHoverRegion = (LinearLayout) hoverView.findViewById(R.id.ll_region);
        llHoverFilter = (LinearLayout) hoverView.findViewById(R.id.ll_filter);
        llCity = (LinearLayout) hoverView.findViewById(R.id.ll_city);
        // OnItemClick has cases for the ids of both hover-header layouts. These ids match those of
        // the bound ll_region and ll_filter.
        llHoverRegion.setOnClickListener(this);
        llHoverFilter.setOnClickListener(this);
        lvFamousDoctor.setDividerHeight(1);
        // headView is added first and hoverView second, which puts hoverView at
        // LIST_VIEW_SELECTION.
        lvFamousDoctor.addHeaderView(headView);
        lvFamousDoctor.setFooterDividersEnabled(false);
        lvFamousDoctor.addHeaderView(hoverView);
        lvFamousDoctor.setStart(this, swipeRefreshLayout, false);
        mainFindAdapter = new MainFindAdapter(this);
        // Positions here count the two header rows, so the item is taken from the list's own
        // adapter. The instanceof check passes only for doctor rows, which open
        // FindDoctorMainActivity with the doctor id.
        lvFamousDoctor.setOnItemClickListener((parent, view, position, id) -> {
            Object item = lvFamousDoctor.getAdapter().getItem(position);
            if (item instanceof BookDocVo) {
                ActivityUtile.startActivityUtil(DiseaseMainActivity.this, FindDoctorMainActivity.class, String.valueOf(((BookDocVo) item).getBookDocId()));
            }
        });
        lvFamousDoctor.setHoverHeadView(llHoverHead);
        lvFamousDoctor.setAdapter(mainFindAdapter);
        // Runs last, since it reads tvRegion and tvAllDoctors and builds the popup that later
        // clicks open and close.
        initPopupWindows();
    }

    /**
     * 添加listview headview
     */
    private void initHeadView(View headView) {
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout)
                headView.findViewById(R.id.slidingTabLayout);
        ViewPagerNotSlide viewPager = (ViewPagerNotSlide)
                headView.findViewById(R.id.view_pager);
        headViewPager(slidingTabLayout,viewPager);
        tvRecommended = (TextView) headView.findViewById(R.id.tvRecommended);
        tvRecommended.setOnClickListener(this);
        tvRecommendedText = (TextView) headView.findViewById(R.id.tvRecommendedText);
        //推荐医院
        NoScrollListView lvHos = (NoScrollListView) headView.findViewById(R.id.lvHos);
        // Starts empty; setHosData fills it when OnBack receives the main response.
        findHospitalAdapter = new FindHospitalAdapter(this, R.layout.item_find_hos);
        lvHos.setAdapter(findHospitalAdapter);
        // This list has no header, so position indexes the adapter's data directly. The opened
        // screen gets the hospital id, the disease code, and a title made of the disease name
        // followed by the hospital name in parentheses.
        lvHos.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("hosId", String.valueOf(((BookHos) findHospitalAdapter.getmDatas().get(position)).getPlatHosId()));
            bundle.putString("diseaseId", mDiseaseCode);
            bundle.putString("title", getIntent().getStringExtra("diseaseName")
                    + "(" + ((BookHos) findHospitalAdapter.getmDatas().get(position)).getHosName() + ")");
            ActivityUtile.startActivityUtil(DiseaseMainActivity.this, DepartDiseaseDoctorListActivity.class,
                    bundle);
        });
    }

    /**
     * 设置ViewPager 容纳 Fragment
     * @param slidingTabLayout
     * @param viewPager
     */
    private void headViewPager(SlidingTabLayout slidingTabLayout, ViewPagerNotSlide viewPager) {
        // Three pages: two doctor galleries that OnBack fills, and one GalleryEmptyDoctorFragment.
        // The order in which they are added fixes which response list goes to which tab.
        GalleryDoctorFragment doProFragment = new GalleryDoctorFragment(this);
        GalleryDoctorFragment doCityFragment = new GalleryDoctorFragment(this);
        GalleryEmptyDoctorFragment galleryEmptyDoctorFragment = new GalleryEmptyDoctorFragment(this);
        mFragments.add(doProFragment);
        mFragments.add(doCityFragment);
        mFragments.add(galleryEmptyDoctorFragment);
        viewPager.setAdapter(new GalleryViewPagerAdapter(getSupportFragmentManager()));
        // Tab titles come from mTitles, so its three entries line up with the three fragments.
        slidingTabLayout.setViewPager(viewPager,mTitles);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * 初始化头部筛选信息的popupWindow
     */
    private void initPopupWindows() {
        arrayTextView = new TextView[]{tvRegion, tvAllDoctors};
        View view = LayoutInflater.from(this).inflate(R.layout.pager_popup, null);
        ll_select1 = (LinearLayout) view.findViewById(R.id.ll_popup);
        ll_select2 = (LinearLayout) view.findViewById(R.id.ll_popup_sereen);
        ListView lvPopup = (ListView) view.findViewById(R.id.lv_popup);
        TagFlowLayout idFlowlayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
        TagFlowLayout idFlowlayout2 = (TagFlowLayout) view.findViewById(R.id.id_flowlayout2);
        TextView tvHosLevelText = (TextView) view.findViewById(R.id.tv_hoslevel_text);
        TextView tvDocLevelText = (TextView) view.findViewById(R.id.tv_doclevel_text);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(this);
        ImageView ivAll = (ImageView) view.findViewById(R.id.iv_all);
        setPopupWindowData(lvPopup, idFlowlayout, idFlowlayout2, tvDocLevelText, tvHosLevelText);
        famousDoctorPopupWindow = new Solve7PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ivAll.setOnClickListener(view1 -> dismissPopupWindow());
    }

    /**
     * 设置popupwindows的数据接口
     *
     * @param listView      地区listview接口
     * @param idFlowlayout  职称编号
     * @param idFlowlayout2 医院等级编号
     * @param tvHosLevel    职校显示
     * @param tvDocLevel    等级显示
     */
    private void setPopupWindowData(final ListView listView, final TagFlowLayout idFlowlayout,
                                    final TagFlowLayout idFlowlayout2,
                                    final TextView tvHosLevel, final TextView tvDocLevel) {
        // Region rows come from the app's address list. A tap marks the row, stores its code in
        // mRegion, shows its name in tvRegion, requests doctors at once and closes the popup.
        // Integer.valueOf throws if the code is not numeric.
        final PopuplistAdapter adapter = new PopuplistAdapter(this, app.getAddressList());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setPositions(position);
            mRegion = Integer.valueOf(((Address) adapter.getmDatas().get(position)).getADDressCode());
            tvRegion.setText(((Address) adapter.getmDatas().get(position)).getAddressName());
            requestDoctorData();
            dismissPopupWindow();
        });
        listView.setAdapter(adapter);
        setTagLayout(idFlowlayout, tagTitleData);
        setTagLayout(idFlowlayout2, tagGradeData);
        // Tag taps only update the stored value and its label. The request is sent when tv_confirm
        // is pressed.
        idFlowlayout.setOnTagClickListener((TagView, position, parent) -> {
            mTitle = tagTitleData[position];
            tvHosLevel.setText(mTitle);
            // The mParameter tag stays visible in the label but is sent as an empty string.
            if (mParameter.equals(mTitle)) {
                mTitle = "";
            }
            return true;
        });
        idFlowlayout2.setOnTagClickListener((TagView, position, parent) -> {
            mLevel = tagGradeData[position];
            tvDocLevel.setText(mLevel);
            if (mParameter.equals(mLevel)) {
                mLevel = "";
            }
            return true;
        });
    }

    private void setTagLayout(final TagFlowLayout flowLayout, String[] data) {
        // One selection per group, matching the single value kept in mTitle or mLevel.
        flowLayout.setMaxSelectCount(1);
        TagAdapter adapter = new TagAdapter<String>(Arrays.asList(data)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(DiseaseMainActivity.this).
                        inflate(R.layout.tv, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowLayout.setAdapter(adapter);
    }

    @Override
    public void OnBack(int flag, Object result, String statusCode, String message) {
        // Branches on the response flag. Every branch, default included, then reaches
        // OnRenovationComplete below.
        switch (flag){
            case 26:
                // The main response gives the first two fragments their doctor lists and sends the
                // hospitals to setHosData. It then sends the first doctor request with the current
                // filters, so the doctor list loads only after this response.
                mainRes = (DiseaseMainRes) result;
                mFragments.get(0).initView(mainRes.getBookDocProList());
                mFragments.get(1).initView(mainRes.getBookDocCityList());
                setHosData(mainRes.getBookHosList());
                departMentDoctorManager.setData(1,mDiseaseCode,"",mRegion,mTitle,mLevel);
                departMentDoctorManager.request();
                break;
            case 36:
                showWait();
                List<BookDocVo> bookDocVoList = (List<BookDocVo>) result;
                // A first page replaces the list and a later page is appended. When a first page
                // has fewer than 5 doctors (for example 3), isGonFootView(1) is called on the
                // list.
                if (departMentDoctorManager.isFirstPage()) {
                    mainFindAdapter.addNewData(bookDocVoList);
                    if (bookDocVoList.size() < 5) {
                        lvFamousDoctor.isGonFootView(1);
                    }
                } else {
                    mainFindAdapter.addData(bookDocVoList);
                }
                // Load-more stays enabled only while the manager reports another page.
                lvFamousDoctor.setisLoadMore(departMentDoctorManager.isNextPage());
                // Closes the waiting dialog that requestDoctorData opened.
                if (dialogWaiting != null && dialogWaiting.isShowing()) {
                    dialogWaiting.dismiss();
                }
                break;
            case 37:
                departMentDoctorManager.nextPageBack();
                break;
            default:
                if (dialogWaiting != null && dialogWaiting.isShowing()) {
                    dialogWaiting.dismiss();
                }
                super.OnBack(flag, result, statusCode, message);
                break;
        }
        lvFamousDoctor.OnRenovationComplete();
    }

    /**
     * Shows at most defaultHosCount hospitals. With 5, the first 2 are added and tvRecommended
     * stays visible to add the other 3. With 2 or fewer, all are added and tvRecommended is
     * hidden; with 0, tvRecommendedText is hidden as well. A null list changes nothing.
     */
    private void setHosData(List<BookHos> bookHosList) {
        if (bookHosList != null) {
            if (bookHosList.size() == 0) {
                tvRecommendedText.setVisibility(View.GONE);
            }
            if (bookHosList.size() > defaultHosCount) {
                findHospitalAdapter.addData(bookHosList.subList(0, defaultHosCount));
            } else {
                findHospitalAdapter.addData(bookHosList.subList(0, bookHosList.size()));
                tvRecommended.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 监听是否开启了popuWindow
     * 判断动态设置字体颜色和箭头方向
     *
     * @param textView
     * @param llSelect
     */
    private void setLlScreening(TextView textView, LinearLayout llSelect) {
        // Works as a toggle: if the panel is already visible the popup closes; otherwise the arrow
        // points up and the panel is shown.
        if (llSelect.getVisibility() == View.VISIBLE) {
            dismissPopupWindow();
        } else {
            textView.setCompoundDrawables(null, null, ViewUtil.setTextDrawableTop(R.drawable.arrow_top), null);
            visibilityPopupInView(llSelect);
        }
        textView.setTextColor(getResources().getColor(R.color.green_txt));
    }

    /**
     * 收起popupWindow
     */
    private void dismissPopupWindow() {
        // Dismissing runs the listener set in visibilityPopupInView, which hides both panels and
        // re-enables the list. Both labels are then restyled through setTextViewOrange.
        famousDoctorPopupWindow.dismiss();
        defaultTextArrow();
    }

    /**
     * 恢复默认的文字大小图片
     */
    private void defaultTextArrow() {
        ViewUtil.setTextViewOrange(tvAllDoctors);
        ViewUtil.setTextViewOrange(tvRegion);
    }

    /**
     * 开始加载
     */
    @Override
    public void OnRenovationStart() {
        departMentDoctorManager.nextPage();
    }

    @Override
    public void onRefresh() {

    }



    @OnClick({
            R.id.tv_region,
            R.id.tv_filter,
            R.id.ll_region,
            R.id.ll_filter
    })
    public void onViewClicked(View view) {
        // tv_filter and ll_filter open or close the filter panel, and tv_region and ll_region the
        // region panel, each through conditionScreening.
        switch (view.getId()){
            case R.id.btn_search:
                ActivityUtile.startActivityUtil(this, FindSearchDataActivity.class, "1");
                break;
            case R.id.ll_filter:
                conditionScreening(tvAllDoctors,ll_select2);
                break;
            case R.id.ll_region:
                conditionScreening(tvRegion,ll_select1);
                break;
            case R.id.tv_back:
                goBack();
                break;
            case R.id.tv_filter:
                conditionScreening(tvAllDoctors,ll_select2);
                break;
            case R.id.tv_region:
                conditionScreening(tvRegion,ll_select1);
                break;
        }
    }

    /**
     * 条件筛选popuwindow
     *
     * @param ll_select
     */
    private void conditionScreening(TextView textView, LinearLayout ll_select) {
        // Restyles every label except the clicked one to its default look, matching by view id.
        for (TextView textView1 : arrayTextView) {
            if (textView1.getId() != textView.getId()) {
                ViewUtil.setTextViewDefault(textView1);
            }
        }
        // The toggle runs 20 ms later on mHandler, after this click returns. onDestroy removes any
        // toggle still pending.
        mHandler.postDelayed(() -> setLlScreening(textView,ll_select), 20);
    }

    /**
     * 展示popupview
     *
     * @param view
     */
    private void visibilityPopupInView(View view) {
        // Only one panel is visible at a time. A view that is neither panel leaves both panels
        // unchanged, but the popup still shows.
        if (view == ll_select1) {
            ll_select1.setVisibility(View.VISIBLE);
            ll_select2.setVisibility(View.GONE);
        } else if (view == ll_select2) {
            ll_select1.setVisibility(View.GONE);
            ll_select2.setVisibility(View.VISIBLE);
        }
        // Set again on every show. On dismiss it hides both panels and re-enables the list.
        famousDoctorPopupWindow.setOnDismissListener(() -> {
            ll_select1.setVisibility(View.GONE);
            ll_select2.setVisibility(View.GONE);
            lvFamousDoctor.setEnabled(true);
        });
        famousDoctorPopupWindow.setAnimationStyle(R.style.PopupAnimations);
        famousDoctorPopupWindow.showAsDropDown(viewShowPopup);
        // List item clicks stay off until the dismiss listener re-enables the list.
        lvFamousDoctor.setEnabled(false);
    }

    LinearLayout llHoverFilter;

    private void suspensionView() {
        // Scrolls the hover header to the top, then makes llHoverHead visible before the popup
        // opens at viewShowPopup.
        lvFamousDoctor.setSelection(LIST_VIEW_SELECTION);
        llHoverHead.setVisibility(View.VISIBLE);
    }


    /**
     * headview item的点击事件
     *
     * @param id
     */
    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            // Hover-header clicks first scroll the list through suspensionView, then open or close
            // the same panel as the bound views do.
            case R.id.ll_filter:
                suspensionView();
                conditionScreening(tvAllDoctors,ll_select2);
                break;
            case R.id.ll_region:
                suspensionView();
                conditionScreening(tvRegion,ll_select1);
                break;

            case R.id.tvRecommended:
                // Appends the rest of the list, from index defaultHosCount (the third) onwards.
                findHospitalAdapter.addData(mainRes.getBookHosList().subList(defaultHosCount, mainRes.getBookHosList().size()));
                tvRecommended.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                // Confirm sends the filtered request. conditionScreening on the filter panel,
                // which is open at that moment, then closes the popup.
                requestDoctorData();
                conditionScreening(tvAllDoctors,ll_select2);
                break;
        }
        // Whatever the id, the hover header's filter label copies the text of tvAllDoctors.
        tvFilter.setText(tvAllDoctors.getText().toString());
    }

    private void requestDoctorData() {
        // Sends the request again with the current disease code, region, title and level. OnBack
        // then replaces the list and closes this dialog.
        departMentDoctorManager.setData(1, mDiseaseCode,"",mRegion, mTitle,mLevel);
        departMentDoctorManager.request();
        dialogWaiting.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops toggles still pending from conditionScreening, so none runs after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Serves the fixed fragments in mFragments, so each tab keeps the instance that OnBack filled.
     */
    class GalleryViewPagerAdapter extends FragmentPagerAdapter {
        GalleryViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return mFragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
