/*
 * Shows one doctor's appointment schedule, grouped by department, and a favourite toggle for a
 * YyghYyysVoV2 passed in the launching Intent. For most doctors, loading is a chain of requests.
 * The doctor-info answer in OnBack stores the returned doctor, sets the favourite state and sends
 * the rating request. The rating answer sends the schedule request, and that answer is split per
 * department and bound to the RecyclerAdapter. A doctor whose ysxm equals the fixed literal skips
 * this chain: its embedded pbxxList is shown at once, and a refresh goes through HosDataManager to
 * pick the matching doctor out of the hospital list. Every network answer, including favourite add
 * and delete, arrives in OnBack keyed by an id, and the bean and favoriteId fields carry state
 * between the steps.
 */
package com.pellevo.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.mellezo.ddyshz.cunt.R;

import com.common.net.AbstractNetData;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.adapter.RecyclerAdapter;
import com.pellevo.appNet.manage.CollectAddDataManager;
import com.pellevo.appNet.manage.CollectDeleteDataManager;
import com.pellevo.appNet.manage.DocSchemeDataManager;
import com.pellevo.appNet.manage.HosDataManager;
import com.pellevo.appNet.manage.UserRateDataManager;
import com.pellevo.appNet.manage.YyghYsxxDataManager;
import com.pellevo.appNet.parameters.in.DocInfo;
import com.pellevo.appNet.parameters.in.DocSchemeResult;
import com.pellevo.appNet.parameters.in.DoctorVo;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.YyghYyysVoV2;
import com.pellevo.appNet.source.account.CollectAddData;
import com.pellevo.appNet.source.account.CollectDeleteData;
import com.pellevo.appNet.source.doc.UserRateData;
import com.pellevo.appNet.source.doc.YyghYsxxData;
import com.pellevo.appNet.source.hosptial.DocSchemeData;
import com.pellevo.appNet.source.hosptial.HosListData;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements OnRefreshListener so a swipe-down reruns setReload, the same entry point initData
 * uses for the first load.
 */
public class SchemeDocActivity extends ActionBarCommonrTitle implements
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Each manager is constructed with this activity, and its answers are handled in the OnBack
     * switch below.
     */
    private DocSchemeDataManager docSchemeManager = new DocSchemeDataManager(this);
    private YyghYsxxDataManager dataManager = new YyghYsxxDataManager(this);
    private UserRateDataManager userRateDataManager = new UserRateDataManager(this);

    /**
     * Waiting dialog shown before favourite requests; OnBack dismisses it at the start of every
     * callback.
     */
    private Dialog dialog;

    // Refresh
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    // Data
    private RecyclerAdapter reAdapter;
    /**
     * Doctor being shown. It first comes from the Intent extra and is then replaced in OnBack by
     * the first yyysList entry of the doctor-info answer.
     */
    private YyghYyysVoV2 bean;

    // collect
    private CollectAddDataManager addManager;
    private CollectDeleteDataManager deleteManager;
    /**
     * Favourite record id of the shown doctor. Empty means not a favourite, so onCollect adds;
     * otherwise it deletes. It is set from docFavId on doctor info, set from the add answer's id,
     * and cleared after a delete.
     */
    private String favoriteId = "";

    // user
    private LogingUserBean user;

    // 普通科室
    private HosDataManager mHosDataManager = new HosDataManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme_doc);

        invalidInput();

        setTitleText(R.string.doc_scheme);
        showBackTv();

        initView();
        initData();
    }

    /**
     * Reads the doctor from the "bean" extra and calls finish when the Intent or the extra is
     * missing.
     */
    private void invalidInput() {
        Intent intent = getIntent();
        if (intent == null)
            finish();
        bean = (YyghYyysVoV2) intent.getSerializableExtra("bean");
        if (bean == null)
            finish();
    }

    private void initView() {
        // 加载动画
        dialog = DialogUtils.createWaitingDialog(this);

        // refresh
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.green_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView = (RecyclerView) findViewById(R.id.list_lv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Picks the loading path. For the fixed-literal doctor, getCommonData has already bound the
     * schedule, and only the hospital query is prepared (hospital yyid, department ksid, both
     * scheme flags "Y") without being sent. Otherwise the collect managers are created, the
     * schedule and doctor-info managers get hisysid and ysid, an empty department list is bound,
     * and setReload starts the chain.
     */
    private void initData() {
        reAdapter = new RecyclerAdapter();

        if (!getCommonData(bean)) {
            addManager = new CollectAddDataManager(this);
            deleteManager = new CollectDeleteDataManager(this);
            docSchemeManager.setData(bean.getHisysid());
            dataManager.setData(Long.valueOf(bean.getYsid().intValue()));
            reAdapter.setDepartLists(new ArrayList<List<DocSchemeResult>>());
            setReload();
        } else {
            mHosDataManager.setDataDep(bean.getYyid(), bean.getKsid());
            mHosDataManager.setDataNeedScheme("Y");
            mHosDataManager.setDataNeedSchemeTime("Y");
        }
    }

    /**
     * Called after OnBack replaces bean, so the rating request and the adapter follow the doctor
     * returned by the server; ysid is sent as its decimal string.
     */
    private void reInitDataManager() {
        userRateDataManager.setData(bean.getYyid(), bean.getYsid() + "");
        reAdapter.setBean(bean);
    }

    /**
     * Returns true and binds the doctor's own pbxxList as a single department group when doc is
     * non-null and its ysxm equals the fixed literal. Otherwise it returns false, including for a
     * null doc, and leaves the adapter untouched.
     */
    private boolean getCommonData(YyghYyysVoV2 doc) {
        if (doc != null && doc.getYsxm() != null && doc.getYsxm().equals("\u666e\u901a\u53f7")) {

            List<List<DocSchemeResult>> list = new ArrayList<>();
            reAdapter.setBean(doc);
            list.add(doc.getPbxxList());
            reAdapter.setDepartLists(list);
            mRecyclerView.setAdapter(reAdapter);
            showWait();

            return true;
        }
        return false;
    }

    /**
     * Chooses the request by the same ysxm test as getCommonData: the hospital department list for
     * the literal-named doctor, otherwise doctor info, which starts the info, rating, schedule
     * chain in OnBack.
     */
    @Override
    protected void setReload() {
        if (bean.getYsxm() != null && bean.getYsxm().equals("\u666e\u901a\u53f7")) {
            mHosDataManager.doRequest();
        } else
            dataManager.doRequest();
    }

    /**
     * 根据科室获取
     */
    private List<DocSchemeResult> filterList(String ksid,
                                             List<DocSchemeResult> list) {

        // Returns null only for a null or empty input. Otherwise it returns a new list, possibly
        // empty, of the results whose ksid equals the given id, in input order. The id must be
        // non-null.
        List<DocSchemeResult> list2 = null;

        if (list != null && list.size() != 0) {
            list2 = new ArrayList<DocSchemeResult>();
            for (int i = 0; i < list.size(); i++) {
                DocSchemeResult result = list.get(i);
                if (ksid.equals(result.getKsid()))
                    list2.add(result);
            }
        }

        return list2;
    }

    /**
     * 间隔的出诊安排
     */
    private List<List<DocSchemeResult>> splitList(List<DocSchemeResult> list) {
        // ksmc and ksid hold comma-separated department names and ids. One group is built per id,
        // in id order; for example, ksid "3,7" gives [results with ksid 3, results with ksid 7].
        // Names go to the adapter in their own order, so the ith name matches the ith group only
        // when both strings list departments in the same order.
        String[] departNames = bean.getKsmc().split(",");
        String[] departIds = bean.getKsid().split(",");
        List<List<DocSchemeResult>> departLists = new ArrayList<List<DocSchemeResult>>();
        for (String s : departIds) {
            List<DocSchemeResult> resultList = filterList(s, list);
            departLists.add(resultList);
        }

        reAdapter.setDepartNames(new ArrayList<String>(Arrays.asList(departNames)));
        return departLists;
    }

    /**
     * 普通科室的获取
     */
    private YyghYyysVoV2 getCommonDoc(List<DoctorVo> list) {

        // The local bean shadows the field, so the shown doctor is not replaced here. Only the
        // first entry of each DoctorVo is checked, and the first one whose ysxm equals the literal
        // is returned; null when none match.
        YyghYyysVoV2 bean = null;

        for (DoctorVo vo : list) {
            bean = (YyghYyysVoV2) vo.getYyysList().get(0);
            if (bean.getYsxm() != null && bean.getYsxm().equals("\u666e\u901a\u53f7")) return bean;
        }

        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Caches the logged-in user only when one exists; otherwise the previous value is kept.
        if (app.getUser_2() != null) {
            user = app.getUser_2();
        }
    }

    /**
     * When no user is logged in, shows a toast and opens LoginActivity. Otherwise toggles by
     * favoriteId: empty adds, non-empty deletes, and the dialog stays up until OnBack dismisses
     * it.
     */
    public void onCollect() {
        if (app.getUser_2() == null) {
            ToastUtils.showToast(R.string.toast_login_error);
            ActivityUtile.startActivityCommon(LoginActivity.class);
        } else if (TextUtils.isEmpty(favoriteId)) {
            dialog.show();
            addManager.request();
        } else {
            dialog.show();
            deleteManager.request();
        }
    }

    @Override
    public void OnBack(int id, Object msg, String msgCode, String msgId) {
        dialog.dismiss();
        switch (id) {
            case 27:
                // Rating answer: evaluations are set when present, then the schedule request
                // continues the chain whether or not the list was null.
                UserRateData Rdata = (UserRateData) msg;

                if (Rdata.list != null) {
                    reAdapter.setEvaluate(Rdata.list);
                }
                docSchemeManager.doRequest();
                break;
            case 25:
                // Doctor-info answer: the first yyysList entry becomes the new bean and gets the
                // did from docInfo when docInfo is present.
                YyghYsxxData mdata = (YyghYsxxData) msg;
                DocInfo docInfo = mdata.info.getDocInfo();
                bean = (YyghYyysVoV2) mdata.info.getYyysList().get(0);
                if (docInfo != null)
                    bean.setDid(docInfo.getDid());

                // A non-null docFavId marks the doctor as a favourite and switches the title-bar
                // icon to its checked form; otherwise the plain icon is shown.
                if (bean.getDocFavId() != null && !TextUtils.isEmpty(bean.getDocFavId() + "")) {
                    favoriteId = bean.getDocFavId() + "";
                    setBtnIcon(R.drawable.collect_dep_check);
                } else {
                    favoriteId = "";
                    setBtnIcon(R.drawable.collect_dep);
                }
                // reInitDataManager must run before the rating request so that request is keyed on
                // the new bean.
                reInitDataManager();
                userRateDataManager.doRequest();
                break;

            case 26:
                YyghYsxxData data = (YyghYsxxData) msg;
                ToastUtils.showToast(data.msg);
                onRequestFailed();
                break;
            case 10:
                // Schedule answer: a non-empty list is grouped per department by splitList, while
                // an empty or null list binds no groups. The adapter is then reattached and the
                // refresh spinner stopped.
                DocSchemeData docSchemeData = (DocSchemeData) msg;
                List<DocSchemeResult> listResult = docSchemeData.schemeList;

                if (listResult != null && listResult.size() != 0) {
                    reAdapter.setDepartLists(splitList(listResult));
                } else {
                    reAdapter.setDepartLists(new ArrayList<List<DocSchemeResult>>());
                }
                reAdapter.setBean(bean);
                mRecyclerView.setAdapter(reAdapter);
                mSwipeRefreshLayout.setRefreshing(false);
                showWait();
                break;
            case 11:
                if (msg != null) {
                    AbstractNetData schemeFailData = (AbstractNetData) msg;
                    ToastUtils.showToast(schemeFailData.msg);
                } else {
                    ToastUtils.showToast(R.string.toast_network_error);
                }
                onRequestFailed();
                break;
            case 19:
                CollectAddData addMdata = (CollectAddData) msg;
                // Stores the new record's id so the next onCollect deletes it.
                favoriteId = addMdata.obj.getId() + "";
                setBtnIcon(R.drawable.collect_dep_check);
                ToastUtils.showToast(R.string.collect_success);
                // 通知刷新
                app.isCollectChange = true;
                break;
            case 20:
                if (msg != null) {
                    CollectAddData deData = (CollectAddData) msg;
                    ToastUtils.showToast(deData.msg);
                } else {
                    ToastUtils.showToast(R.string.toast_network_error);
                }
                break;
            case 24:
                if (msg != null) {
                    CollectDeleteData DeData = (CollectDeleteData) msg;
                    ToastUtils.showToast(DeData.msg);
                } else {
                    ToastUtils.showToast(R.string.toast_network_error);
                }
                break;
            case 28:
                if (msg != null) {
                    AbstractNetData deleteData = (AbstractNetData) msg;
                    ToastUtils.showToast(deleteData.msg);
                } else {
                    ToastUtils.showToast(R.string.toast_network_error);
                }
                onRequestFailed();
                break;
            case 23:
                // Clearing the id makes the next onCollect add again.
                favoriteId = "";
                setBtnIcon(R.drawable.collect_dep);
                ToastUtils.showToast(R.string.collect_cancel_success);
                // 通知刷新
                app.isCollectChange = true;
                break;

            // 普通号医生
            case 100:
                HosListData hosListData = (HosListData) msg;
                List<DoctorVo> doctorVos = hosListData.list;
                // Hospital list answer: the literal-named doctor is looked up and its embedded
                // schedule bound. If none is found, getCommonData returns false and the previous
                // display stays, but the spinner still stops.
                YyghYyysVoV2 commonDoc = getCommonDoc(doctorVos);
                getCommonData(commonDoc);
                mSwipeRefreshLayout.setRefreshing(false);
                break;
            case 102:
                hosListData = (HosListData) msg;
                ToastUtils.showToast(hosListData.msg);
                onRequestFailed();
                break;
            case 110:
                ToastUtils.showToast(R.string.toast_network_error);
                onRequestFailed();
                break;

            default:
                break;
        }
    }

    /**
     * A tap on bar_btn_iv runs onCollect after the base class has handled the click.
     */
    @Override
    protected void OnItemClick(int id) {
        super.OnItemClick(id);
        switch (id) {
            case R.id.bar_btn_iv:
                onCollect();
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        setReload();
    }
}
