/*
 * Builds the medical home page: one list whose header holds shortcut buttons and three horizontal
 * carousels for activities, institutions and packages, above a main list of service entries.
 * setReload sets up three request managers, each with this page as its callback, and sends their
 * requests. OnBack sorts the results by code: 14 appends to the main list, 17 replaces the
 * activity carousel, and 300 hides the loading overlay and fills the institution and package
 * carousels, capped at five items each. Any other code falls through to the base error handling.
 * Every result ends the list's refresh state, and pull-to-refresh runs setReload again.
 */
package com.pellevo.pager.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.account.AgencyDetailsActivity;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.consultation.HealthyActivity;
import com.pellevo.activity.medical.FindComboActivity;
import com.pellevo.activity.medical.FindMechanismActivity;
import com.pellevo.activity.medical.MedicalReservationActivity;
import com.pellevo.activity.medical.PackageDetailsActivity;
import com.pellevo.activity.medical.RecommendationServiceActivity;
import com.pellevo.activity.medical.ServiceDetailsActivity;
import com.pellevo.adapter.healthy.HealthyActivityAdapter;
import com.pellevo.adapter.healthy.HealthyMechanismAdapter;
import com.pellevo.adapter.healthy.HealthyPackageAdapter;
import com.pellevo.adapter.healthy.MainHealthyAdapter;
import com.pellevo.appNet.manage.ComboServiceManager;
import com.pellevo.appNet.manage.HealthActivitiesDataManager;
import com.pellevo.appNet.manage.MedlicalInfoManager;
import com.pellevo.appNet.parameters.in.AppAdSetting;
import com.pellevo.appNet.source.medical.data.HealthComboVoVo;
import com.pellevo.appNet.source.medical.data.Medicalinfo;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.AppUtile;
import com.pellevo.utile.StatisticsIDEnum;
import com.pellevo.utile.YouMengUtil;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

import java.io.Serializable;
import java.util.List;

//首页 医疗
public class MainPageHealthy extends BasePager implements
        View.OnClickListener, AdapterView.OnItemClickListener, LoadMoreList.OnRenovationBack {
    private LoadMoreList lvInfo;
    private VpSwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rclActivity;
    private RecyclerView rclMechanism;
    private RecyclerView rclPackage;
    private MainHealthyAdapter healthyAdapter;

    private HealthyActivityAdapter activityAdapter;
    private HealthyMechanismAdapter mechanismAdapter;
    private HealthyPackageAdapter packageAdapter;

    private MedlicalInfoManager infoManager;
    private HealthActivitiesDataManager activitiesDataManager;
    private ComboServiceManager comboServiceManager;

    public MainPageHealthy(BaseActivity activity) {
        super(activity);
        // The overlay flag must be set before getView first builds the page, so it is set here in
        // the constructor.
        setShowLoading(true);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView() {
        // Inflated with a null parent because BasePager adds this view to its own RelativeLayout
        // with explicit layout parameters.
        View view = LayoutInflater.from(activity).inflate(R.layout.main_pager_medical_change, null);
        lvInfo = (LoadMoreList) view.findViewById(R.id.lv_info);
        swipeRefreshLayout = (VpSwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);

        // The header is inflated on its own and added to the list, so it scrolls together with the
        // main entries.
        View headView = LayoutInflater.from(activity).inflate(R.layout.layout_main_medical_head, null);
        initHeadViews(headView);
        initData(headView);
        // The first load starts as soon as the view is built, that is, on the first getView call.
        setReload();

        return view;
    }


    private void initHeadViews(View view) {
        //基本服务
        view.findViewById(R.id.llMedicalReservation).setOnClickListener(this);
        view.findViewById(R.id.llImagingExamination).setOnClickListener(this);
        view.findViewById(R.id.llOralNursing).setOnClickListener(this);
        view.findViewById(R.id.llHealthyEncyclopedia).setOnClickListener(this);
        //附近机构
        view.findViewById(R.id.tvMechanism).setOnClickListener(this);
        //定制服务
        view.findViewById(R.id.tvSetMeal).setOnClickListener(this);

        //健康活动
        view.findViewById(R.id.more_text).setOnClickListener(this);

        rclActivity = (RecyclerView) view.findViewById(R.id.rclActivity);
        rclMechanism = (RecyclerView) view.findViewById(R.id.rclMechanism);
        rclPackage = (RecyclerView) view.findViewById(R.id.rclPackage);

        LinearLayoutManager activityLayoutManager = new LinearLayoutManager(activity);
        activityLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager mechanismLayoutManager = new LinearLayoutManager(activity);
        mechanismLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager packageLayoutManager = new LinearLayoutManager(activity);
        packageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rclActivity.setLayoutManager(activityLayoutManager);
        rclMechanism.setLayoutManager(mechanismLayoutManager);
        rclPackage.setLayoutManager(packageLayoutManager);

        initHeadRecyclerAdapter();
    }

    private void initHeadRecyclerAdapter() {
        // All three carousels share one item layout; only their adapters differ.
        activityAdapter = new HealthyActivityAdapter(R.layout.item_main_head_doctor_video);
        mechanismAdapter = new HealthyMechanismAdapter(R.layout.item_main_head_doctor_video);
        packageAdapter = new HealthyPackageAdapter(R.layout.item_main_head_doctor_video);

        rclActivity.setAdapter(activityAdapter);
        rclMechanism.setAdapter(mechanismAdapter);
        rclPackage.setAdapter(packageAdapter);

        //监听
        activityAdapter.setOnItemClickListener((adapter, view, position) ->
                AppUtile.clickSetting(activity, activityAdapter.getData().get(position)));

        mechanismAdapter.setOnItemClickListener((adapter, view, position) ->
                ActivityUtile.startActivityInteger(AgencyDetailsActivity.class,
                        mechanismAdapter.getData().get(position).getId()));

        packageAdapter.setOnItemClickListener((adapter, view, position) ->
                ActivityUtile.startActivityString(PackageDetailsActivity.class,
                        packageAdapter.getData().get(position).getId() + ""));
    }


    private void initData(View headView) {
        // The header takes list position 0, which onItemClick offsets by one.
        lvInfo.addHeaderView(headView);
        lvInfo.setStart(this, swipeRefreshLayout, true);
        healthyAdapter = new MainHealthyAdapter(activity, R.layout.item_main_healthy);
        lvInfo.setAdapter(healthyAdapter);
        lvInfo.setOnItemClickListener(this);
    }


    @Override
    public void setReload() {

        // Each manager is created once and then reused, so every reload only sets parameters again
        // and sends a new request.
        if (infoManager == null) {
            infoManager = new MedlicalInfoManager(this);
        }
        infoManager.setData();

        if (activitiesDataManager == null) {
            activitiesDataManager = new HealthActivitiesDataManager(this);
        }
        activitiesDataManager.setDate("INDEX", "APP");

        if (comboServiceManager == null) {
            comboServiceManager = new ComboServiceManager(this);
        }
        comboServiceManager.setData(10);

        // The requests are sent only after all three managers have their parameters set.
        infoManager.request();
        activitiesDataManager.request();
        comboServiceManager.request();
    }


    @SuppressWarnings("unchecked")
    @Override
    public void OnBack(int code, Object objDate, String msgWeb, String msgNet) {
        switch (code) {
            case 14:
                HealthComboVoVo vo = (HealthComboVoVo) objDate;
                // This result goes through addNewData, while the carousel results use setNewData.
                healthyAdapter.addNewData(vo.getList());
                break;
            case 17:
                activityAdapter.setNewData((List<AppAdSetting>) objDate);
                break;
            case 300:
                // The overlay is hidden only when this result arrives; error results reach the
                // default branch and mark it as failed instead.
                setShowLoading(false);
                setMedicalHead((Medicalinfo) objDate);
                break;
            default:
                super.OnBack(code, objDate, msgWeb, msgNet);
                break;
        }
        // Runs after every code, errors included, so the refresh indicator always stops.
        lvInfo.OnRenovationComplete();
    }

    private void setMedicalHead(Medicalinfo objDate) {
        // Each carousel shows at most five items: eight institutions give subList(0,5), the first
        // five, while three institutions are shown in full.
        if(objDate.getOrgList().getList().size()>5){
            mechanismAdapter.setNewData(objDate.getOrgList().getList().subList(0,5));
        }else{
            mechanismAdapter.setNewData(objDate.getOrgList().getList());
        }
        if(objDate.getComboList().getList().size()>5){
            packageAdapter.setNewData(objDate.getComboList().getList().subList(0,5));
        }else{
            packageAdapter.setNewData(objDate.getComboList().getList());
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the header view; positions past the data are footers
        if (position < 1 || position > healthyAdapter.getmDatas().size()) {
            return;
        }
        ActivityUtile.startActivityUtil(activity, ServiceDetailsActivity.class,
                String.valueOf(healthyAdapter.getmDatas().get(position - 1).getComboId()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        // Each shortcut opens a screen, and the four basic-service buttons also record a
        // statistics event.
        switch (v.getId()) {
            case R.id.llMedicalReservation:
                //体检预约
                ActivityUtile.startActivityUtil(activity, MedicalReservationActivity.class);
                YouMengUtil.ymStatistics(StatisticsIDEnum.app_jk_tjyy);
                break;
            case R.id.llOralNursing:
                //口腔护理
                ActivityUtile.startActivityUtil(activity, RecommendationServiceActivity.class);
                YouMengUtil.ymStatistics(StatisticsIDEnum.app_jk_kqhl);
                break;
            case R.id.llImagingExamination:
                //影像检查
                ActivityUtile.startActivityInteger(AgencyDetailsActivity.class,42);
                YouMengUtil.ymStatistics(StatisticsIDEnum.app_jk_yxjc);
                break;
            case R.id.llHealthyEncyclopedia:
                //健康百科
                ActivityUtile.startActivityString(HealthyActivity.class,"jkbk");
                YouMengUtil.ymStatistics(StatisticsIDEnum.app_fx_jkbk);
                break;
            case R.id.tvMechanism:
                //查找附近机构
                ActivityUtile.startActivityString(FindMechanismActivity.class,"mechanis");
                break;
            case R.id.tvSetMeal:
                //定制服务
                ActivityUtile.startActivityCommon(FindComboActivity.class);
                break;
            case R.id.more_text:
                //健康活动
                Bundle b = new Bundle();
                b.putSerializable("str", (Serializable) activityAdapter.getData());
                ActivityUtile.startActivityCommon(AdvertisementListActivity.class, b);
                break;
            default:
                break;
        }
    }


    @Override
    public void OnRenovationStart() {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh sends all three requests again, reusing the existing managers.
        setReload();
    }
}
