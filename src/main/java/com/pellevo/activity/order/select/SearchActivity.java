/*
 * Search screen that shows local history while the field is empty and live results while text is
 * typed. Requests go through SearchDataManager, scoped by cityId. pendingQuery keeps at most one
 * search outstanding: typing during a request only updates the field, and finishPending re-sends
 * the current text when a reply is stale. Tapping a live result saves it to the history in
 * DataSave. Every tapped item then opens a hospital, doctor or department screen according to its
 * itype. The dialog callbacks clear both the shown history and the stored copy.
 */
package com.pellevo.activity.order.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.doc.DoctorMainActivity;
import com.pellevo.activity.doc.DoctorsListActivity;
import com.pellevo.adapter.SearchAdapter;
import com.pellevo.appNet.manage.SearchDataManager;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.SearchResult;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.netbook.BookDept;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.InputMethodUtils;
import com.pellevo.utile.StringUtile;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends ActionBarCommonrTitle implements
        View.OnClickListener,SearchAdapter.AdapterInterface,SearchAdapter.InhistoryTv,DialogInterface {

    private ListView dataLv;
    private Activity activity;
    private SearchAdapter adapter;
    private SearchDataManager dataManager;
    /**
     * City scope for every request. It stays empty unless the "str" extra is given.
     */
    private String cityId = "";
    private NormalDialog normalDialog;
    private List<SearchResult> cacheData;
    private List<SearchResult> results = new ArrayList<>();
    /**
     * Text of the request in flight, or null when none is outstanding.
     */
    private String pendingQuery;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_search);
        activity = this;
        cancelTv.setText(getResources().getString(R.string.dlg_cancel));
        showSearchView();
        initValue();
        initView();
        getCacheData();
        // History is loaded before the keyboard opens, so an empty field starts with past
        // searches.
        InputMethodUtils.showInputMethod(searchEt);
    }

    private void initValue() {
        if (getIntent() != null && getIntent().getStringExtra("str") != null) {
            cityId = getIntent().getStringExtra("str");
        }
        dataManager = new SearchDataManager(this);
        adapter = new SearchAdapter(activity);
        adapter.setInterface(this);
        adapter.setInhistoryTv(this);
    }

    private void initView() {
        dataLv = (ListView) findViewById(R.id.data_lv);
        dataLv.setAdapter(adapter);
        searchEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // A non-empty change sends a request unless one is pending; a response only replaces
                // the shown list when it matches the current text.
                if (arg0.toString().length() >= 1) {
                    if (pendingQuery == null) {
                        sendSearch(arg0.toString());
                    }
                }
                //当输入框里为空时走本地数据库的搜索记录
                if (arg0.toString().length() == 0) {
                    // Clearing the field brings the history back even while a request is pending.
                    getCacheData();
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void sendSearch(String text) {
        // pendingQuery is set before the request so that further typing waits for this reply.
        pendingQuery = text;
        dataManager.setData(text, cityId);
        dataManager.request();
    }

    /**
     * Returns true when the answered query matches the current text; otherwise queries the current text.
     */
    private boolean finishPending() {
        // Example: "he" is sent and the user then types "hea". The reply for "he" finds "hea",
        // sends it and returns false, so the old list is dropped. If the field was emptied
        // meanwhile, nothing is sent and the history stays.
        String sent = pendingQuery;
        pendingQuery = null;
        String current = searchEt.getText().toString();
        if (current.equals(sent)) {
            return true;
        }
        if (current.length() >= 1) {
            sendSearch(current);
        }
        return false;
    }

    /**
     * 本地读取历史记录数据
     */
    private void getCacheData() {
        // Entries pass through StringUtile.getArrayList, and at most the first five are shown with
        // the history flag on.
        cacheData = (List<SearchResult>) DataSave.getObjectFromData(DataSave.SEARCH_HISTORY);
        if (cacheData != null && cacheData.size() != 0) {
            cacheData = StringUtile.getArrayList(cacheData);
            if (cacheData.size() > 5) {
                results = cacheData.subList(0, 5);
            } else {
                results = new ArrayList<>(cacheData);
            }
            adapter.setRecord(true);
            adapter.setList(results);
        } else {
            // An empty list is kept here so that later add and clear calls on cacheData need no
            // null check.
            cacheData = new ArrayList<>();
            adapter.setRecord(false);
            adapter.setList(new ArrayList<SearchResult>());
        }

    }

    @Override
    public void OnBack(int request, Object result, String msg, String other) {
        switch (request) {
            case 300:
                // Every reply code goes through finishPending, which clears pendingQuery. Results
                // and error toasts are shown only for the current text.
                if (!finishPending()) {
                    break;
                }
                adapter.setRecord(false);
                List<SearchResult> list = (List<SearchResult>) result;
                adapter.setList(list);
                break;
            case 301:
                if (finishPending()) {
                    ToastUtils.showToast(msg);
                }
                break;
            case 201:
                if (finishPending()) {
                    ToastUtils.showToast(R.string.toast_network_error);
                }
                break;
        }
    }

    @Override
    protected void OnItemClick(int viewId) {
        switch (viewId) {
            case R.id.bar_cancel_tv:
                goBack();
                break;

        }
    }

    /**
     * 清除历史记录监听
     */
    @Override
    public void setonClickHistoryTv(View v) {
        if(normalDialog == null){
            normalDialog = DialogUtils.normalDialog(activity, R.string.delete_the_record, this);
        }
        normalDialog.show();
    }

    @Override
    public void onConfirm(Object o) {
        // Clears both the shown list and the stored history by saving the emptied cacheData.
        adapter.setRecord(false);
        adapter.list.clear();
        adapter.notifyDataSetChanged();
        cacheData.clear();
        DataSave.saveObjToData(cacheData, DataSave.SEARCH_HISTORY);
    }

    @Override
    public void onCancel(Object o) {
    }

    //1 是科室2是专家0是医院
    @Override
    public void setonSearchClickTv(View v, int position) {
        // position indexes whatever list the adapter shows at the moment, either history or live
        // results.
        SearchResult result = (SearchResult) adapter.getList().get(position);
        // Picks from the history are not saved again. A live result is put at the front of
        // cacheData, and the saved copy goes through removeDuplicateWithOrder.
        if(adapter.isRecord()){//如果是显示的历史记录
        }else{
            cacheData.add(0, result);
            DataSave.saveObjToData(removeDuplicateWithOrder(cacheData), DataSave.SEARCH_HISTORY);
        }

        if (result.getItype() == 0) {//搜索的为医院
            // A hospital opens with only its BookHosId set. HospitalmentActivity fetches the rest
            // from that id.
            HospitalListResult bean = new HospitalListResult();
            bean.setBookHosId(result.getBookHosId());
            ActivityUtile.startActivityHosBean(HospitalmentActivity.class, bean);
        } else if (result.getItype() == 2) {//搜索的为专家
            Intent intent = new Intent(activity, DoctorMainActivity.class);
            // With a BookDocId of 0 the doctor screen starts with no extras.
            if (result.getBookDocId() != 0) {
                intent.putExtra("BookDeptId", 0);
                intent.putExtra("BookHosId", result.getBookHosId());
                intent.putExtra("BookDocId", result.getBookDocId());
            }
            startActivity(intent);
        } else if (result.getItype() == 1) {//搜索的为科室
            // The department opens through a BookDept holding its name, department id and hospital
            // id.
            BookDept bean = new BookDept();
            bean.setDeptName(result.getDeptName());
            bean.setBookDeptId(result.getBookDeptId());
            bean.setBookHosId(result.getBookHosId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            ActivityUtile.startAcctivity(DoctorsListActivity.class, bundle, null);
        }
    }

    /**
     * 数组去重
     */
    private Object removeDuplicateWithOrder(List<SearchResult> list) {
        // Delegates to StringUtile.getArrayList, the same call getCacheData applies when reading
        // the history.
        return StringUtile.getArrayList(list);
    }

}
