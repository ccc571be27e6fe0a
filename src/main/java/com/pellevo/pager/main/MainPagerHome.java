package com.pellevo.pager.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.activity.account.AgencyDetailsActivity;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.consultation.ConsultDoctorListActivity;
import com.pellevo.activity.consultation.ConsultMessgActivity;
import com.pellevo.activity.consultation.HealthyActivity;
import com.pellevo.activity.consultation.OfferRewardConsultationActivity;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.activity.doc.famous.doctor.video.FamousDoctorInformationDetailsActivity;
import com.pellevo.activity.doc.famous.doctor.video.FamousDoctorMainVideoActivity;
import com.pellevo.activity.doc.famous.doctor.video.VideoDetailsActivity;
import com.pellevo.activity.hos.AppointmenTregisterActivity;
import com.pellevo.activity.hos.QueuingHosListActivity;
import com.pellevo.activity.medical.PackageDetailsActivity;
import com.pellevo.activity.order.select.DepartmentMakeHospitalActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.activity.order.select.SearchActivity;
import com.pellevo.activity.order.select.SearchDepartmentActivity;
import com.pellevo.activity.phoneregister.BootPageActivity;
import com.pellevo.activity.phoneregister.PerfectInformationActivity;
import com.pellevo.adapter.GvDepartmentAdapter;
import com.pellevo.adapter.InformationAdapter;
import com.pellevo.adapter.MainHedaFamousDoctorsVideoAdapter;
import com.pellevo.adapter.RollAdapter;
import com.pellevo.adapter.famousdoctor.MainInformationVideoAdapter;
import com.pellevo.appNet.manage.BookAdSettingManager;
import com.pellevo.appNet.manage.HealthActivitiesDataManager;
import com.pellevo.appNet.manage.HomeAdDataManager;
import com.pellevo.appNet.manage.HomePopularDepartmentManager;
import com.pellevo.appNet.manage.NoticeUserCountManage;
import com.pellevo.appNet.manage.SearchHospitalListDataManager;
import com.pellevo.appNet.manage.VideoIndexManager;
import com.pellevo.appNet.parameters.in.AppAdSetting;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.out.VideoIndexResult;
import com.pellevo.appNet.parameters.out.VideoInfoVo;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.netbook.SysGbDept;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StatisticsIDEnum;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.utile.YouMengUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VerticalScrollLayout;
import com.pellevo.view.gradationscroll.GradationScrollView;
import com.pellevo.view.gradationscroll.NoScrollListView;
import com.pellevo.view.rollviewpager.RollPagerView;
import com.pellevo.view.rollviewpager.adapter.StaticPagerAdapter;
import com.pellevo.view.rollviewpager.hintview.ColorPointHintView;
import com.pellevo.view.rollviewpager.hintview.IconHintView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class MainPagerHome extends BasePager implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        AdapterView.OnItemClickListener, DialogInterface, LoadMoreList.OnRenovationBack,
        GradationScrollView.ScrollViewListener {

    private View view, headView;
    private InformationAdapter adapterList;
    private GradationScrollView scrollView;//滑动控件
    private int height;//高度
    private NoScrollListView listLv;//listView列表控件
    private MainInformationVideoAdapter informationVideoAdapter;
    private View columnView1, columnView2;
    private List<AppAdSetting> adList = new ArrayList<>();//轮播条广告数据
    //搜索栏布局、搜索框、消息图片
    private LinearLayout rlMainsear;
    private TextView ll_searchbox, tvmessgCount;
    private ImageView ivMseeg;
    private SwipeRefreshLayout swipeLy;//刷新

    private RecyclerView rcl_department;
    private GvDepartmentAdapter gvDepartmentAdapter;

    private RollPagerView mRollViewPager;// 轮播条
    private RollPagerView mRollViewPagerColumn;// 栏目轮播条

    private RollAdapter rollAdapter;

    private BookAdSettingManager adSettingManager;
    private HealthActivitiesDataManager activitiesDataManager;//健康活动
    private HomePopularDepartmentManager popularDepartmentManager;//热门科室
    private HomeAdDataManager adDataManager;//轮播条广告数据
    private SearchHospitalListDataManager searchHospitalListDataManager;//医院

    private VerticalScrollLayout scrollLayout;//上下滑动控制图

    private MainHedaFamousDoctorsVideoAdapter famousDoctorsVideoAdapter;

    private VideoIndexManager videoIndexManager;//首页信息和视频

    private VideoIndexResult mIndexResult;

    private NoticeUserCountManage noticeUserCountManage;

    private RecyclerView rclDoctorVideo;

    /**
     * This must equal the number of column views that NormalAdapterColumn returns.
     */
    private final int NORMAL_ADAPTER_COLUMN_COUNT = 2;// 模拟栏目轮播数量
    private NormalAdapterColumn normalAdapterColumn;
    private NormalAdapter testNormalAdapter;

    public MainPagerHome(BaseActivity activity) {
        super(activity);
        // The loading view stays until the video index response clears it.
        setShowLoading(true);
    }

    @Override
    public View onCreateView() {

        view = LayoutInflater.from(activity).inflate(R.layout.main_page_home, null);
        headView = LinearLayout.inflate(activity, R.layout.main_page_home_head, null);

        scrollView = (GradationScrollView) view.findViewById(R.id.scrollview);
        listLv = (NoScrollListView) view.findViewById(R.id.list_lv);
        rlMainsear = (LinearLayout) view.findViewById(R.id.rl_mainsear);
        mRollViewPagerColumn = (RollPagerView) view.findViewById(R.id.roll_view_pager_column);

        view.findViewById(R.id.ll_searchbox).setOnClickListener(this);
        view.findViewById(R.id.iv_mseeg).setOnClickListener(this);
        tvmessgCount = (TextView) view.findViewById(R.id.tvmessg);

        swipeLy = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        swipeLy.setOnRefreshListener(this);
        swipeLy.setColorSchemeResources(R.color.orange);


        ll_searchbox = (TextView) view.findViewById(R.id.ll_searchbox);
        // An alpha of 180 out of 255 makes the search box background partly see-through at the top
        // of the page.
        ll_searchbox.getBackground().setAlpha(180);
        ivMseeg = (ImageView) view.findViewById(R.id.iv_mseeg);

        ViewUtil.setTvDrawable(activity, R.drawable.main_search, 1, ll_searchbox, 20, 20);
        mRollViewPager = (RollPagerView) view.findViewById(R.id.roll_view_pager);
        mRollViewPager.setFocusable(true);
        mRollViewPager.setFocusableInTouchMode(true);
        mRollViewPager.requestFocus();

        mRollViewPagerColumn.setFocusable(true);
        mRollViewPagerColumn.setFocusableInTouchMode(true);
        mRollViewPagerColumn.requestFocus();

        initView(headView);
        initListeners();
        /***************************主页美人资讯视频列表**************************************/
        adapterList = new InformationAdapter(activity, mainApplication, 0, 1);

        listLv.setAdapter(adapterList);
        listLv.setOnItemClickListener(this);
        // The header takes list position 0, which shifts every row index by one in onItemClick.
        listLv.addHeaderView(headView);


        // Each manager gets this pager as its callback, so results arrive in OnBack keyed by
        // command number.
        adDataManager = new HomeAdDataManager(this);
        activitiesDataManager = new HealthActivitiesDataManager(this);
        videoIndexManager = new VideoIndexManager(this);
        popularDepartmentManager = new HomePopularDepartmentManager(this);
        searchHospitalListDataManager = new SearchHospitalListDataManager(this);

        noticeUserCountManage = new NoticeUserCountManage(this);

        // The request runs last because it uses every manager created above.
        setReload();
        return view;
    }

    @SuppressLint("InflateParams")
    private void initView(View headView) {
        headView.findViewById(R.id.famous_doctor_dep).setOnClickListener(this);
        headView.findViewById(R.id.more_text).setOnClickListener(this);
        headView.findViewById(R.id.more_dep).setOnClickListener(this);
        scrollLayout = (VerticalScrollLayout) headView.findViewById(R.id.vlsll);
        headView.findViewById(R.id.iv_health_activities).setOnClickListener(this);

        columnView1 = LayoutInflater.from(activity).inflate(R.layout.layout_normal_column1,
                null);
        columnView2 = LayoutInflater.from(activity).inflate(R.layout.layout_normal_column2,
                null);
        columnView1.findViewById(R.id.ll_appointmentregister).setOnClickListener(this);// 预约挂号
        columnView1.findViewById(R.id.ll_askdoctor).setOnClickListener(this);// 咨询医生
        columnView1.findViewById(R.id.ll_rewardconsultation).setOnClickListener(this);// 悬赏咨询
        columnView1.findViewById(R.id.ll_department).setOnClickListener(this);// 预防保健
        columnView2.findViewById(R.id.ll_queuing).setOnClickListener(this);// 排队即号
        columnView2.findViewById(R.id.ll_healthencyclopedia).setOnClickListener(this);// 健康百科
        //热门科室

        rcl_department = (RecyclerView) headView.findViewById(R.id.rcl_department);
        rclDoctorVideo = (RecyclerView) headView.findViewById(R.id.rcl_doctor_video);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rclDoctorVideo.setLayoutManager(manager);
        famousDoctorsVideoAdapter = new MainHedaFamousDoctorsVideoAdapter();
        rclDoctorVideo.setAdapter(famousDoctorsVideoAdapter);
        famousDoctorsVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("videoId", String.valueOf(((VideoInfoVo) famousDoctorsVideoAdapter.getData().get(position)).getVideoId()));
            ActivityUtile.startActivityUtil(activity, VideoDetailsActivity.class, bundle);
        });

        rollAdapter = new RollAdapter(activity);
        testNormalAdapter = new NormalAdapter();
        normalAdapterColumn = new NormalAdapterColumn();

        // 轮播条小圆点
        mRollViewPager.setHintView(new IconHintView(activity,
                R.drawable.shape_indicator_selected, R.drawable.shape_indicator_unselected, ""));
        // 栏目轮播条
        mRollViewPagerColumn.setHintView(new ColorPointHintView(activity, Color.rgb(
                255, 125, 0), Color.rgb(221, 221, 221)));

        mRollViewPagerColumn.setAdapter(normalAdapterColumn);
        // The position indexes adList, so the pager pages and adList must stay in step. Both are
        // replaced together in the carousel callback.
        mRollViewPager.setOnItemClickListener(position -> clickSetting(adList.get(position)));

         /* 轮播条 */
        ArrayList<AppAdSetting> list = new ArrayList<>();
        rollAdapter.setRollList(list);
        scrollLayout.setAdapter(rollAdapter);
        scrollLayout.setOnClickListener(this);

        // The boot page opens only when the "bootpage" value is non-empty and the user has a
        // patient card number but no login name.
        if (!TextUtils.isEmpty(DataSave.readData("bootpage"))
                && mainApplication.getUser_2() != null && mainApplication.getUser_2().getPatientCardNo() != null &&
                mainApplication.getUser_2().getLoginName() == null) {
            ActivityUtile.startActivityCommon(BootPageActivity.class);
        }
    }

    @Override
    public void onConfirm(Object object) {
    }

    @Override
    public void onCancel(Object object) {
    }

    //轮播广告设置点击事件
    public void clickSetting(AppAdSetting setting) {
        // An ad with no setting, or no click layout, neither navigates nor gets reported.
        if (setting == null || setting.getClickLayout() == null) return;
        switch (setting.getClickLayout()) {
            case "NVL"://页面不做任何操作
                break;
            case "NEWS"://资讯详情
                HosNewsVo hosNewsVo = new HosNewsVo(setting.getClickVal());
                ActivityUtile.informationDetails(hosNewsVo, activity);
                break;
            case "HOS"://医院详情
                HospitalListResult hosBean = new HospitalListResult();
                hosBean.setBookHosId(setting.getBookHosId());
                ActivityUtile.startActivityHosBean(HospitalmentActivity.class, hosBean);
                break;
            case "DEPT"://科室

                break;
            case "B_DOC"://医生（跳转到医院的科室）
                Intent intent = new Intent(activity, DoctorMainActivity.class);
                // A department id of 0 is sent, so only the hospital and doctor ids select the
                // target.
                intent.putExtra("BookDeptId", 0);
                intent.putExtra("BookHosId", setting.getBookHosId());
                // The click value must be an integer string here and for "ORG". Otherwise
                // Integer.parseInt throws NumberFormatException.
                intent.putExtra("BookDocId", Integer.parseInt(setting.getClickVal()));
                activity.startActivity(intent);
                break;
            case "A_DOC"://医生（跳转到默认的医院）
                break;
            case "ORG"://机构
                ActivityUtile.startActivityInteger(AgencyDetailsActivity.class, Integer.parseInt(setting.getClickVal()));
                break;
            case "COMBO"://套餐
                ActivityUtile.startActivityString(PackageDetailsActivity.class, setting.getClickVal());
                break;
            // "INDEX" falls through to default. Both leave the user on the home page.
            case "INDEX"://直接跳到APP首页
            default:
                break;
        }
        // Every tapped ad with a non-null click layout is reported by its setting id. This
        // includes "NVL", "DEPT" and unknown layouts, because each case only breaks out of the
        // switch. The manager is created on first use.
        if (adSettingManager == null) {
            adSettingManager = new BookAdSettingManager(this);
        }
        adSettingManager.setData(setting.getSettingId());
        adSettingManager.request();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The health activities image and the vertical ad roll both open the same
            // advertisement list. They share the adapter's current data.
            case R.id.iv_health_activities://健康活动
            case R.id.vlsll://轮播条广告
                Bundle bundle = new Bundle();
                // The roll list is cast to Serializable to go into the bundle. This works only if
                // the list implementation is serializable.
                bundle.putSerializable("str", (Serializable) rollAdapter.getRollList());
                ActivityUtile.startActivityCommon(AdvertisementListActivity.class, bundle);
                break;
            case R.id.iv_mseeg://消息
                if (mainApplication.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else
                    ActivityUtile.startActivityCommon(ConsultMessgActivity.class);

                break;
            case R.id.ll_searchbox:
                ActivityUtile.startActivityString(SearchActivity.class, "");
                break;
            case R.id.ll_appointmentregister:
                ActivityUtile.startActivityCommon(AppointmenTregisterActivity.class);
                YouMengUtil.ymStatistics(StatisticsIDEnum.app_fx_yygh);
                break;
            case R.id.ll_rewardconsultation: //悬赏咨询

                if (mainApplication.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else {
                    if (mainApplication.getUser_2().getPatientName() == null) {
                        ToastUtils.showToast("请完善信息");
                        ActivityUtile.startActivityCommon(PerfectInformationActivity.class);
                    } else {
                        ActivityUtile.startActivityCommon(OfferRewardConsultationActivity.class);
                        YouMengUtil.ymStatistics(StatisticsIDEnum.app_fx_xszx);
                    }
                }


                break;
            case R.id.ll_askdoctor: //咨询医生
                ActivityUtile.startActivityCommon(ConsultDoctorListActivity.class);
                YouMengUtil.ymStatistics(StatisticsIDEnum.app_fx_zxzx);
                break;
            case R.id.ll_queuing://排队即达
                ActivityUtile.startActivityCommon(QueuingHosListActivity.class);
                YouMengUtil.ymStatistics(StatisticsIDEnum.app_fx_pdjh);
                break;
            case R.id.ll_department://常备工具
                ActivityUtile.startActivityString(HealthyActivity.class, "cbgd");//跳转常备工具页面
                YouMengUtil.ymStatistics(StatisticsIDEnum.app_fx_cbgd);
                break;
            case R.id.ll_healthencyclopedia://健康百科
                ActivityUtile.startActivityString(HealthyActivity.class, "jkbk");
                YouMengUtil.ymStatistics(StatisticsIDEnum.app_fx_jkbk);
                break;
            case R.id.more_dep://搜索科室
                ActivityUtile.startActivityCommon(SearchDepartmentActivity.class);
                break;
            case R.id.more_text://科室推荐
            case R.id.famous_doctor_dep://大咖讲堂
                ActivityUtile.startActivityUtil(activity, FamousDoctorMainVideoActivity.class);
                break;
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void OnBack(int cmd, Object object, String info1, String info2) {
        switch (cmd) {
            case 1://轮播条
                // The callback replaces adList first. The adapter's setData assigns it again, and
                // the adapter is set anew so the pager reads the new count.
                adList = (List<AppAdSetting>) object;
                testNormalAdapter.setData(adList);
                mRollViewPager.setAdapter(testNormalAdapter);

                break;
            case 97://首页信息和视频
                mIndexResult = (VideoIndexResult) object;
                // A new adapter replaces the one set in onCreateView on every index response. The
                // InformationAdapter serves only until the first response arrives.
                informationVideoAdapter = new MainInformationVideoAdapter(activity, R.layout.item_famous_doctors_video);
                // Only the first ten entries are shown. For example, 25 items gives 10 and 3 items
                // gives 3. subList returns a view of the result's list, not a copy.
                informationVideoAdapter.setData(mIndexResult.getInfoList().subList(0, Math.min(10, mIndexResult.getInfoList().size())));
                listLv.setAdapter(informationVideoAdapter);

                // The horizontal video row is capped at five entries, in the same way as the list
                // above.
                famousDoctorsVideoAdapter.setNewData(mIndexResult.getVideoInfoList().subList(0, Math.min(5, mIndexResult.getVideoInfoList().size())));
                // The loading state set in the constructor ends only when the video index response
                // arrives, not on any other response.
                setShowLoading(false);
                // The height is recomputed after the new data is set. The list sits inside a
                // scroll view and needs its full height measured to show every row.
                ActivityUtile.setListViewHeightBasedOnChildren(listLv);

                break;
            case 17://轮播条广告列表
                rollAdapter.setRollList((List<AppAdSetting>) object);
                rollAdapter.notifyDataSetChanged();
                break;
            case 300://热门科室
                setDepart((List<SysGbDept>) object);
                break;
            case 35://消息查询
                // A count of "0" hides the badge. Any other value is shown as the badge text.
                if ("0".equals(StringUtile.getStringNull((String) object))) {
                    tvmessgCount.setVisibility(View.GONE);
                } else {
                    tvmessgCount.setText(StringUtile.getStringNull((String) object));
                    tvmessgCount.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.OnBack(cmd, object, info1, info2);
                break;
        }
        // The spinner stops after any callback, including ones passed to the base pager. The first
        // response to arrive ends the refresh, even if other requests are still pending.
        swipeLy.setRefreshing(false);
    }

    private void setDepart(List<SysGbDept> datas) {
        gvDepartmentAdapter = new GvDepartmentAdapter(R.layout.gv_department, datas);
        // Four columns. Nested scrolling is turned off so the grid moves with the outer scroll
        // view instead of scrolling by itself.
        rcl_department.setLayoutManager(new GridLayoutManager(activity, 4));
        rcl_department.setNestedScrollingEnabled(false);
        rcl_department.setAdapter(gvDepartmentAdapter);
        gvDepartmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(activity, DepartmentMakeHospitalActivity.class);
            // The click handler reads from the list passed to this call. Each refresh rebuilds the
            // adapter and handler with the new list.
            intent.putExtra("bean", datas.get(position));
            intent.putExtra("One_DeptCode", datas.get(position).getDeptCode());
            activity.startActivity(intent);
        });
    }

    @Override
    public void OnRenovationStart() {
    }

    @Override
    public void onRefresh() {//刷新整个页面
        setReload();
    }

    @Override
    public void setReload() {//初始化下载数据
        activitiesDataManager.setDate("INDEX", "APP");//健康活动
        adDataManager.setDate("INDEX", "APP");//广告条数据

        popularDepartmentManager.setData();//热门科室
        searchHospitalListDataManager.setData("", "1", "ddyy.book.hos.index.list");//获取医院列表
        if (mainApplication.getUser_2() != null) {
            // The patient id must be a numeric string, or Integer.parseInt throws.
            noticeUserCountManage.setData(Integer.parseInt(mainApplication.getUser_2().getPatientId()));
            noticeUserCountManage.request();
        }
        activitiesDataManager.request();
        adDataManager.request();

        popularDepartmentManager.request();

        videoIndexManager.request();
        searchHospitalListDataManager.request();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 1 || informationVideoAdapter == null) return;
        Bundle bundle = new Bundle();
        // The list has a header view added, so the first data row arrives at position 1.
        // Subtracting one maps the click back to an index in the video adapter's data.
        bundle.putString("videoId", String.valueOf(((VideoInfoVo) informationVideoAdapter.getmDatas().get(position - 1)).getVideoId()));
        ActivityUtile.startActivityUtil(activity, FamousDoctorInformationDetailsActivity.class, bundle);
    }


    @SuppressLint("ObsoleteSdkInt")
    private void initListeners() {
        rlMainsear.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the search bar height is read only once, on the
                // first layout. Later changes to the bar's size do not update "height".
                rlMainsear.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = rlMainsear.getHeight();
            }
        });
        scrollView.setScrollViewListener(this);

        if (Build.VERSION.SDK_INT >= 3) {
            scrollView.getViewTreeObserver().addOnScrollChangedListener(
                    new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            if (null != swipeLy) {
                                // Pull-to-refresh is enabled only when the scroll view sits at the
                                // very top. This keeps an upward drag inside the page from
                                // starting a refresh.
                                swipeLy.setEnabled(scrollView.getScrollY() == 0);
                            }
                        }
                    });
        }

    }

    @Override
    @SuppressLint("NewApi")
    public void onScrollChanged(GradationScrollView scrollView, int x, int y,
                                int oldX, int oldY) {
        // There are three bands: at or above the top the bar is transparent with the plain icon,
        // inside the bar height it fades, and below it stays opaque white.
        if (y <= 0) {
            /* 透明度 */
            rlMainsear.setBackgroundColor(Color.argb((int) 0, 144, 151, 166));
            ll_searchbox
                    .setTextColor(activity.getResources().getColor(R.color.back_9));
            ll_searchbox.setBackground(activity.getResources().getDrawable(
                    R.drawable.main_searchbox));
            // setBackground replaced the drawable, so the 180 alpha set in onCreateView has to be
            // applied again.
            ll_searchbox.getBackground().setAlpha(180);
            ivMseeg.setImageDrawable(activity.getResources().getDrawable(
                    R.drawable.news, null));
        } else if (y > 0 && y <= height) {
            // The bar fades from transparent to white across the first "height" pixels of scroll.
            // For example, with height 120 and y 60, scale is 0.5 and alpha is 127 after
            // truncation. If height is still 0, every positive y skips this band and goes straight
            // to the fully opaque branch.
            float scale = (float) y / height;
            float alpha = (255 * scale);
            rlMainsear.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            ll_searchbox.setTextColor(activity.getResources().getColor(
                    R.color.orange));
            ll_searchbox.setBackground(activity.getResources().getDrawable(
                    R.drawable.main_searchbox2));
            ivMseeg.setImageDrawable(activity.getResources().getDrawable(
                    R.drawable.gri_news));
        } else {
            rlMainsear.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
            ll_searchbox.setBackground(activity.getResources().getDrawable(
                    R.drawable.main_searchbox2));
            ll_searchbox.setTextColor(activity.getResources().getColor(
                    R.color.orange));
            ivMseeg.setImageDrawable(activity.getResources().getDrawable(
                    R.drawable.gri_news));
        }
    }

    @Override
    public void lodingData() {
        super.lodingData();
        if (mainApplication.getUser_2() != null) {
            if (noticeUserCountManage == null)
                noticeUserCountManage = new NoticeUserCountManage(this);
            // This has the same numeric rule for the patient id. The manager is created here if
            // this runs before onCreateView has built it.
            noticeUserCountManage.setData(Integer.parseInt(mainApplication
                    .getUser_2().getPatientId()));
            noticeUserCountManage.request();
        }
    }

    /**
     * 适配栏目轮播图（简单）
     */
    private class NormalAdapterColumn extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            // Position 0 shows the first column view, and every other position shows the second.
            // This matches a count of two.
            if (position == 0)
                return columnView1;
            return columnView2;
        }

        @Override
        public int getCount() {
            return NORMAL_ADAPTER_COLUMN_COUNT;
        }
    }

    /**
     * 适配图片
     *
     */
    private class NormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setImageResource(R.drawable.default_ad_image_bag);
            // The image is chosen by position in adList, the same list that getCount sizes. The
            // default image is shown until loading finishes, and stays if loading fails.
            BitmapMgr.loadSmallBitmap(view, adList.get(position)
                            .getAdImg(),
                    R.drawable.default_ad_image_bag);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getCount() {
            return adList.size();
        }

        private void setData(List<AppAdSetting> mData) {
            adList = mData;
        }
    }


}
