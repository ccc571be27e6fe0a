/*
 * Shows one hospital's mini-site: a header with its picture, name, address, level and shortcut
 * rows, above a pull-to-refresh list of patient ratings. onCreate needs a HospitalListResult in
 * the "bean" extra. findView builds the header, and initData creates the managers and starts the
 * detail request. Responses reach OnBack with a numeric method code, which fills the header, sets
 * the favourite state or loads ratings. The favourite state lives in favoriteId, and bean is
 * replaced by the fetched detail, so later clicks use the fresh data.
 */
package com.pellevo.activity.hos;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.order.select.DocSelectActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.adapter.UserRateingAdapter;
import com.pellevo.appNet.manage.CollectAddDataManager;
import com.pellevo.appNet.manage.CollectDeleteDataManager;
import com.pellevo.appNet.manage.HosDescManager;
import com.pellevo.appNet.manage.UserRateDataManager;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.source.account.CollectAddData;
import com.pellevo.appNet.source.account.CollectDeleteData;
import com.pellevo.appNet.source.doc.UserRateData;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;

/**
 * 医院微站界面
 */
public class HosWZActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {
    private RelativeLayout yygh_layout, yyjs_layout, zjjs_layout, yydh_layout;
    private TextView hos_name_tv, hos_add_tv, hos_level_tv, patient_rate_tv;
    private ImageView hos_headview_iv;
    private LoadMoreList access_listview;
    /**
     * Hospital detail loader; initData keys it by the book-hospital id and the patient id.
     */
    private HosDescManager manager = new HosDescManager(this);
    /**
     * Starts as the object passed in the intent and is replaced by the fetched detail in OnBack
     * code 105, so navigation and phone clicks after that use the newer copy.
     */
    private HospitalListResult bean;
    /**
     * Refreshed in onResume only when a user is logged in; a null current user leaves the previous
     * value in place.
     */
    private LogingUserBean user;
    // 患者评价adapter
    private UserRateingAdapter userRateAdapter = null;
    /**
     * Pages through patient ratings; initData keys it by the hospital's yyid, and pull-to-refresh
     * calls doRequest on it.
     */
    private UserRateDataManager userRateDataManager = new UserRateDataManager(this);
    /**
     * Divider above the ratings; it is hidden together with the ratings title when a page has no
     * entries.
     */
    private View lineView;
    // 拨打电话dialog
    private TelephoneDialog telDialog;
    /**
     * Waiting dialog shown while a favourite request runs; OnBack dismisses it on every callback,
     * whatever the code.
     */
    private Dialog dialog;
    // 收藏
    private CollectAddDataManager addManager;
    private CollectDeleteDataManager deleteManager;
    // 收藏医院ID
    private String favoriteId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_wz);
        Intent intent = getIntent();
        // Without an intent or a bean the activity closes before any view or request is set up, so
        // nothing later can run against a null bean.
        if (null == intent) {
            finish();
        } else {
            bean = (HospitalListResult) intent
                    .getSerializableExtra("bean");
            if (bean == null) {
                finish();
            } else {
                showBackTv();
                setTitleText(R.string.hos_wz_text);
                findView();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (app.getUser_2() != null) {
            user = app.getUser_2();
        }
    }

    private void findView() {
        access_listview = ((LoadMoreList) findViewById(R.id.list_lv));
        access_listview.setStart(this,
                (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout),
                true);

        dialog = DialogUtils.createWaitingDialog(this);
        telDialog = new TelephoneDialog(this);
        // Inflated with no parent, because the list takes it through addHeaderView below.
        View view = LayoutInflater.from(this).inflate(R.layout.head_hos_wz, null);
        lineView = view.findViewById(R.id.divider_view);
        hos_name_tv = ((TextView) view.findViewById(R.id.hos_name_tv));
        hos_level_tv = ((TextView) view.findViewById(R.id.hos_level_tv));
        hos_add_tv = ((TextView) view.findViewById(R.id.hos_add_tv));
        patient_rate_tv = ((TextView) view.findViewById(R.id.patient_rate_tv));
        yygh_layout = (RelativeLayout) view.findViewById(R.id.yygh_layout);
        yyjs_layout = (RelativeLayout) view.findViewById(R.id.yyjs_layout);
        zjjs_layout = (RelativeLayout) view.findViewById(R.id.zjjs_layout);
        yydh_layout = (RelativeLayout) view.findViewById(R.id.yydh_layout);
        hos_headview_iv = (ImageView) view.findViewById(R.id.hos_headview_iv);
        // This activity is the click listener for the four rows and the phone icon; OnItemClick
        // below switches on these same ids.
        yygh_layout.setOnClickListener(this);
        yyjs_layout.setOnClickListener(this);
        zjjs_layout.setOnClickListener(this);
        yydh_layout.setOnClickListener(this);
        view.findViewById(R.id.hos_phone_iv).setOnClickListener(this);
        // The header is added before initData attaches the adapter.
        access_listview.addHeaderView(view);
        initData();
    }

    private void initData() {
        addManager = new CollectAddDataManager(this);
        deleteManager = new CollectDeleteDataManager(this);
        userRateAdapter = new UserRateingAdapter(this);
        access_listview.setAdapter(userRateAdapter);
        // Ratings are keyed by yyid, while the detail request uses getBookHosId. The patient id
        // sent is 0 when nobody is logged in; otherwise it is the logged-in patient id parsed to
        // an int.
        userRateDataManager.setData(bean.getYyid());
        manager.setData(bean.getBookHosId(), app.getUser_2() == null ? 0 : Integer.parseInt(app.getUser_2().getPatientId()));
        // Only the detail request starts here; the ratings page is reset once the detail arrives
        // (code 105) and reloaded by pull-to-refresh.
        setReload();
    }

    @Override
    protected void setReload() {
        // Also the base class's reload hook; it re-requests only the hospital detail.
        manager.request();
    }

    @Override
    protected void OnItemClick(int v) {
        switch (v) {
            case R.id.yygh_layout:
                // 预约挂号/医院科室查询
                ActivityUtile.departList(bean, this, HospitalmentActivity.class);
                break;
            case R.id.yyjs_layout:
                // 医院介绍
                ActivityUtile.startActivityHosBean(HosIntroduceActivity.class, bean);
                break;
            case R.id.yydh_layout:
                // 院内导航
                ActivityUtile.startActivityHosBean(HosGuideActivity.class, bean);
                break;
            case R.id.zjjs_layout:
                // 专家介绍
                ActivityUtile.startActivityString(DocSelectActivity.class, bean.getYyid());
                break;
            case R.id.hos_phone_iv:
                // 电话
                if (bean.getGkdh().split(",|，|\\s+").length > 1) {
                    telDialog.show();
                } else {
                    ActivityUtile.callPhone(bean.getGkdh());
                }
                break;
            // Favourite button in the title bar; a logged-out user gets a toast and the login
            // screen instead.
            case R.id.bar_btn_iv:
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                } else {
                    // 收藏or取消
                    if (TextUtils.isEmpty(favoriteId)) {
                        // 未收藏 添加
                        dialog.show();
                        addManager.request();
                    } else {
                        // 已收藏
                        dialog.show();
                    }
                }
                break;
        }
    }


    @Override
    public void OnBack(int method, Object object, String msg, String code) {
        // The waiting dialog is dismissed for every code, including codes this switch ignores.
        dialog.dismiss();
        switch (method) {
            case 201:
                ToastUtils.showToast(R.string.toast_network_error);
                onRequestFailed();
                break;
            case 105:
                // The fetched detail replaces the bean from the intent.
                bean = (HospitalListResult) object;
                BitmapMgr.loadSmallBitmap(hos_headview_iv, bean.getYytp(),
                        R.drawable.hospital_banner__null);
                hos_name_tv.setText(bean.getYymc());
                hos_add_tv.setText(bean.getYydz());
                hos_level_tv.setText(bean.getYydjmc());
                // A null or empty favourite id from the server both mean not favourited and give
                // the plain icon; any other value, e.g. 42, becomes favoriteId "42" and shows the
                // checked icon.
                if (bean.getFavHosId() == null || TextUtils.isEmpty("" + bean.getFavHosId())) {
                    favoriteId = "";
                    setBtnIcon(R.drawable.collect_dep);
                } else {
                    favoriteId = "" + bean.getFavHosId();
                    setBtnIcon(R.drawable.collect_dep_check);
                }
                // Ratings restart from the first page only after the hospital detail has loaded.
                userRateDataManager.resetPage();
                break;
            case 106:
                ToastUtils.showToast(msg);
                onRequestFailed();
                break;
            // Add succeeded: the new id from the response becomes favoriteId, so the next click
            // treats the hospital as favourited, and isCollectChange flags the change app-wide.
            case 19:
                setBtnIcon(R.drawable.collect_dep_check);
                CollectAddData map = (CollectAddData) object;
                favoriteId = "" + map.obj.getId();
                ToastUtils.showToast(R.string.collect_success);
                app.isCollectChange = true;
                break;
            // Add failed: the server message is shown when a response object came back, otherwise
            // the generic network error.
            case 20:
                if (object != null) {
                    map = (CollectAddData) object;
                    ToastUtils.showToast(map.msg);
                } else {
                    ToastUtils.showToast(R.string.toast_network_error);
                }
                break;
            // Removal succeeded: favoriteId is emptied, so the next click adds again.
            case 23:
                favoriteId = "";
                setBtnIcon(R.drawable.collect_dep);
                ToastUtils.showToast(R.string.collect_cancel_success);
                app.isCollectChange = true;
                break;
            case 24:
                if (object != null) {
                    CollectDeleteData map2 = (CollectDeleteData) object;
                    ToastUtils.showToast(map2.msg);
                } else {
                    ToastUtils.showToast(R.string.toast_network_error);
                }
                break;
            case 27:
                // The ratings title and divider are shown only when the returned page has at least
                // one entry.
                UserRateData data2 = (UserRateData) object;
                userRateAdapter.setList(data2.list);
                if (data2.list.size() == 0) {
                    access_listview.setisLoadMore(false);
                    patient_rate_tv.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                } else {
                    access_listview.setisLoadMore(true);
                    patient_rate_tv.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                }
                access_listview.setisLoadMore(false);
                showWait();
                break;
            case 28:
                if (object != null) {
                    CollectDeleteData map3 = (CollectDeleteData) object;
                    ToastUtils.showToast(map3.msg);
                } else {
                    ToastUtils.showToast(R.string.toast_network_error);
                }
                userRateDataManager.nextPageBack();
                onRequestFailed();
                break;
        }
        // Ends the list's refresh or load-more state on every callback.
        access_listview.OnRenovationComplete();
    }

    @Override
    public void OnRenovationStart() {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the ratings only, not the hospital detail.
        userRateDataManager.doRequest();
    }
}
