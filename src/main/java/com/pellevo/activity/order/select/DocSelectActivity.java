/*
 * Shows either a recommended doctor list or the doctor list of one department, and lets the user
 * add or remove that department as a favourite. onCreate needs a non-empty "str" extra and reads
 * an optional "bean" department. initData then sets up the shared HosDataManager for one of the
 * two lists, and setReload sends the request. OnBack fills the adapter when the list arrives. On
 * the favourite callbacks it updates the icon, favoriteId and the app-wide department. Whether
 * favoriteId is empty decides if the bar button sends an add or a delete request.
 */
package com.pellevo.activity.order.select;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.adapter.DocSelectAdapter;
import com.pellevo.appNet.manage.CollectAddDataManager;
import com.pellevo.appNet.manage.CollectDeleteDataManager;
import com.pellevo.appNet.manage.HosDataManager;
import com.pellevo.appNet.parameters.in.DocInfo;
import com.pellevo.appNet.parameters.in.DoctorVo;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.SearchDepartResult;
import com.pellevo.appNet.parameters.in.YyghYyysVoV2;
import com.pellevo.appNet.source.account.CollectAddData;
import com.pellevo.appNet.source.hosptial.HosListData;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;

public class DocSelectActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener {

    private Dialog dialog;
    private LoadMoreList listLv;
    private DocSelectAdapter adapter;
    private String str;// 科室的定位
    private SearchDepartResult.Depart bean;
    /**
     * Empty means not favourited. OnItemClick uses it to choose between the add and delete
     * managers, and OnBack sets or clears it after each favourite reply.
     */
    private String favoriteId; // 收藏后的id
    private CollectAddDataManager addManager;
    private CollectDeleteDataManager deleteManager;
private LogingUserBean user;
    /**
     * Created when the field is initialised, so setReload can use it. initData must set its
     * parameters before the first doRequest.
     */
    private HosDataManager manager = new HosDataManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_doc);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // A missing or empty "str" closes the screen, because every list request passes this
        // value.
        str = intent.getStringExtra("str");
        if (TextUtils.isEmpty(str)) {
            finish();
            return;
        }
        // May be null. In initData a null bean selects the recommendation list instead of the
        // department doctor list.
        bean = (SearchDepartResult.Depart) intent.getSerializableExtra("bean");

        showBackTv();
        listLv = (LoadMoreList) findViewById(R.id.list_lv);
        listLv.setisLoadMore(false);
        adapter = new DocSelectAdapter(this);
        listLv.setAdapter(adapter);
        // initData runs before setReload so that the manager already has its parameters when the
        // first request goes out.
        initData();
        setReload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null user from app leaves any earlier value of user unchanged.
        if (app.getUser_2()!=null)
            user=app.getUser_2();


    }

    @Override
    protected void setReload() {
        manager.doRequest();
    }

    private void initData() {
        listLv.setOnItemClickListener(this);
        addManager = new CollectAddDataManager(this);
        deleteManager = new CollectDeleteDataManager(this);
        dialog = DialogUtils.createWaitingDialog(this);
        listLv.setStart(null, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout),false);
        // With no department the request uses "apprecommendinfolist" and str. With a department it
        // uses "zjplatdoclist", str and the department ksid, and both schedule flags are set to
        // "Y".
        if (bean == null) {
            manager.setData("apprecommendinfolist", str, "3");
            setTitleText(R.string.main_11);
        } else {
            manager.setDataDep("zjplatdoclist", str, bean.getKsid(), "3");
            manager.setDataNeedScheme("Y");
            manager.setDataNeedSchemeTime("Y");
            setTitleText(R.string.register_select_doctor);
            // A null and an empty DeptFavId are treated the same: the plain icon and an empty
            // favoriteId.
            if (bean.getDeptFavId()!=null && !TextUtils.isEmpty(bean.getDeptFavId())) {
                setBtnIcon(R.drawable.collect_dep_check);
                favoriteId = bean.getDeptFavId();
            }else{
                setBtnIcon(R.drawable.collect_dep);
                favoriteId = "";
            }
        }

    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or beyond messages.size() are ignored.
        if (position <= adapter.messages.size() - 1) {
            DoctorVo building = adapter.messages.get(position);
            DocInfo docInfo = building.getDocInfo();
            // While app.isAddDoc is set, a doctor without DocInfo cannot be chosen. Otherwise the
            // first YyghYyysVoV2 entry is used, and the click does nothing when the list is null
            // or empty.
            if(app.isAddDoc && docInfo==null){
                ToastUtils.showToast(R.string.toast_add_doc_error);
            }else{
                if (building.getYyysList() == null || building.getYyysList().size() == 0) {
                    return;
                }
                YyghYyysVoV2 yyysVo = building.getYyysList().get(0);

                // When DocInfo exists, its did is copied onto the entry before the schedule screen
                // opens.
                if(docInfo!=null)
                    yyysVo.setDid(docInfo.getDid());
                ActivityUtile.docScheme(yyysVo,this);
            }

        }
    }

    @Override
    public void OnBack(int request, Object result, String msg, String other) {
        // The waiting dialog is dismissed on every callback, including list replies that never
        // showed it.
        dialog.dismiss();
        switch (request) {
            case 19:
                setBtnIcon(R.drawable.collect_dep_check);
                // The numeric id from the add reply becomes a string, so favoriteId is non-empty
                // and the next tap sends a delete.
                favoriteId = ((CollectAddData) result).obj.getId() + "";
                ToastUtils.showToast(R.string.collect_success);
                // The new favourite id is written back onto the department and published through
                // app.depart, with isCollectChange set.
                bean.setDeptFavId(favoriteId);
                app.depart = bean;
                app.isCollectChange = true;

                break;
            case 20:
                ToastUtils.showToast(msg);
                break;
            case 23:
                favoriteId = "";
                setBtnIcon(R.drawable.collect_dep);
                ToastUtils.showToast(R.string.collect_cancel_success);
                bean.setDeptFavId(favoriteId);
                app.depart = bean;
                app.isCollectChange = true;
                break;
            case 24:
                ToastUtils.showToast(msg);
                break;
            case 100: {
                HosListData tempData = (HosListData) result;
                // The list is handed to the adapter before the tip text is toggled.
                adapter.setData(tempData.list);
                // An empty result still clears the adapter and reveals the tip text. A non-empty
                // result hides the tip again.
                if(tempData.list.size()==0){
                    findViewById(R.id.tip_msg_tv).setVisibility(View.VISIBLE);
                }else{
                    findViewById(R.id.tip_msg_tv).setVisibility(View.GONE);
                }
                showWait();
            }
            break;
            case 102:
                ToastUtils.showToast(((HosListData) result).msg);
                onRequestFailed();

                break;
            case 110:
                ToastUtils.showToast(R.string.toast_network_error);
                onRequestFailed();
                break;
        }
    }

    @Override
    protected void OnItemClick(int viewId) {
        switch (viewId) {
            case R.id.bar_btn_iv:
                // Without a logged-in user the tap opens LoginActivity and sends no request.
                if(app.getUser_2()==null){
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    return;
                }
                if (TextUtils.isEmpty(favoriteId)) {//未收藏过的话
                    dialog.show();
                    addManager.request();
                } else {
                    dialog.show();
                    deleteManager.request();
                }

                break;
        }
    }

}
