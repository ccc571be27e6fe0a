/*
 * Lists hospitals for a city and lets the user switch city or search. The city is held as a
 * "name=id" string taken from saved data, a built-in default, or a location result. setLoction
 * splits it, shows the name on the bar button, stores the id and requests the list. isLoading
 * blocks the city picker while a request is outstanding, and the picker's result (request 105,
 * result 100) reloads only when the city name changed. Tapping a hospital opens
 * SelectDepartmentActivity.
 */
package com.pellevo.activity.order.select;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.mellezo.ddyshz.cunt.R;

import com.baidu.location.BDLocation;
import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.SearchHospitalAdapter;
import com.pellevo.appNet.manage.SearchHospitalListDataManager;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.common.net.util.BaseResult;
import com.pellevo.db.sddb.geography.ChinaBean;
import com.pellevo.db.sddb.geography.ChinaDao;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.LocationUtile;
import com.pellevo.view.LoadMoreList;

import java.util.List;

@Deprecated
public class SelectHospitalActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener,LocationUtile.OnLocation{

    /**
     * Id part of the current "name=id" city string; also handed to SearchActivity.
     */
    private String cityId;

    private LoadMoreList listLv;

    private Dialog dialog;

    private SearchHospitalListDataManager searchHospitalListDataManager;

    private SearchHospitalAdapter adapter;

    /**
     * True from setReload until OnBack; gates the city picker.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.select_hospital);

        setTitleText(R.string.actionbar_selectHospital);
        showBackTv();
        showBtnTv();
        findView();
        searchHospitalListDataManager = new SearchHospitalListDataManager(this);
        dialog = DialogUtils.createWaitingDialog(this);

        String cid = DataSave.readData(DataSave.CITY_AND_ID);
        if (TextUtils.isEmpty(cid)) {
            // Fallback city string used when nothing was saved.
            cid = "杭州市=330100";
        }
        setLoction(cid);

    }

    private void setLoction(String location) {
        // Expects the "name=id" form: "X=123" gives the button text "X" and the cityId "123".
        String[] str = location.split("=");
        btnTv.setText(str[0]);
        Drawable dr = getResources().getDrawable(R.drawable.city_change);
        // setCompoundDrawables uses the drawable's bounds as set, so they must be sized here
        // first.
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
        btnTv.setCompoundDrawables(dr, null, null, null);
        cityId = str[1];
        searchHospitalListDataManager.setData(cityId, "", "ddyy.book.hos.area.list");
        setReload();
    }

    private void findView() {

        actionBarView.setVisibility(View.GONE);
        listLv = (LoadMoreList) findViewById(R.id.list_lv);

        btnTv.setOnClickListener(this);

        findViewById(R.id.hospital_name_et).setOnClickListener(this);

        adapter = new SearchHospitalAdapter(this);
        listLv.setAdapter(adapter);
        listLv.setStart(null, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout), false);
        listLv.setOnItemClickListener(this);
    }

    @Override
    protected void setReload() {
        // Set before the request so the city button is blocked until a result arrives.
        isLoading = true;
        searchHospitalListDataManager.request();
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.bar_btn_tv:
                if(isLoading){
                    ToastUtils.showToast(R.string.toast_loading);
                } else {
                    activityForResult(null, SelectHZCityActivity.class, 105);
                }
                break;
            case R.id.hospital_name_et:
                // Search is scoped by passing the current city id.
                ActivityUtile.startActivityString(SearchActivity.class, cityId);
                break;
        }
    }

    @Override
    public void OnBack(int what, Object obj, String error, String happenException) {
        // Every result clears isLoading, so the city picker becomes available again even after a
        // failure.
        dialog.dismiss();
        isLoading = false;

        switch (what) {
            case 29:

                List<HospitalListResult> list = (List<HospitalListResult>) obj;
                adapter.setDatalist(list, true);
                showWait();
                break;
            case 30:
                ToastUtils.showToast(((BaseResult) obj).msg);
                onRequestFailed();
                break;
            case 201:
                ToastUtils.showToast(R.string.toast_network_error);
                onRequestFailed();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions past the end of the data list.
        if (position <= adapter.getDatalist().size() - 1){
            HospitalListResult bean = adapter.getDatalist().get(position);
            ActivityUtile.departList(bean, this, SelectDepartmentActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the city picker's result; its "city" extra uses the same "name=id" form.
        if (requestCode == 105 && resultCode == 100 && data != null) {
            String location = data.getStringExtra("city");
            // Comparing names skips the reload when the same city is picked; otherwise the list is
            // cleared and the waiting dialog shown before the new request.
            if (!location.split("=")[0].equals(btnTv.getText().toString())) {
                adapter.setDatalist(null, true);
                dialog.show();
                setLoction(location);
            }
        }
    }

    @Override
    public void locationComplete(boolean isOk, BDLocation bdLocation) {
        // Resolves the located city name to a ChinaBean through ChinaDao. The first match supplies
        // the name and code; with no city name or no match, the default string is used.
        List<ChinaBean> chinaBeanList = null;
        ChinaDao chinaDao = new ChinaDao(this);
        String city = bdLocation.getCity();
        if (!TextUtils.isEmpty(city)) {
            if (chinaBeanList == null || chinaBeanList.size() == 0) {
                chinaBeanList = chinaDao.getCityByName(city);
            }
        }
        if (chinaBeanList == null || chinaBeanList.size() == 0) {
            setLoction("杭州市=330100");
        } else {
            ChinaBean chinaBean = chinaBeanList.get(0);
            setLoction(chinaBean.getName() + "=" + chinaBean.getCode());
        }
    }
}
