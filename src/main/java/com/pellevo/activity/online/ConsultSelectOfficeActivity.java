/*
 * Loads a department list from the "appgbdeptList" service and, when one is tapped, passes it to
 * one of two consultation screens chosen by flags on the shared app object. onCreate sets up a
 * list without paging, creates the data manager and calls setReload, which sends the request. The
 * reply comes back through OnBack, which fills the adapter. onItemClick reads app.isAddConsu and
 * app.isSeeConsu to choose the next screen, and goBack clears both flags.
 */
package com.pellevo.activity.online;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.SelectDepartAdapter;
import com.pellevo.appNet.manage.SearchDepartDataManager;
import com.pellevo.appNet.parameters.in.SearchDepartResult;
import com.pellevo.appNet.parameters.out.AddConsultBean;
import com.common.net.util.BaseResult;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;

import java.util.List;

public class ConsultSelectOfficeActivity extends ActionBarCommonrTitle  implements AdapterView.OnItemClickListener{

    private SearchDepartDataManager dataManager;

    private SelectDepartAdapter adapterList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so the setting is already in place while the base
        // class's onCreate runs.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_view_renovation);
        setTitleText(R.string.register_select_depart);
        showBackTv();
        LoadMoreList  list=(LoadMoreList)findViewById(R.id.list_lv);
        list.setStart(null,(SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout),false);
        list.setOnItemClickListener(this);
        // Paging is off because OnBack replaces the whole list with one setList call on each
        // reply.
        list.setisLoadMore(false);
        adapterList=new SelectDepartAdapter(this);
        list.setAdapter(adapterList);
        dataManager=new SearchDepartDataManager(this);
        // The service name has to be set before setReload calls request; it selects what the
        // manager fetches.
        dataManager.setService("appgbdeptList");
        setReload();
    }

    @Override
    public void setReload() {
        dataManager.request();
    }

    @Override
    protected void goBack() {
        super.goBack();
        // Clearing both flags on back means a later visit to this screen starts with no
        // destination chosen.
        app.isAddConsu = false;
        app.isSeeConsu = false;
    }

    @Override
    public void OnBack(int action, Object data, String date,String totalPage) {
        // 300 fills the list, 201 is a network failure, 301 shows the server's message; any other
        // code is ignored.
        switch (action){
            case 300:
                List<SearchDepartResult>  list=(List<SearchDepartResult>)data;
                adapterList.setList(list);
                showWait();
                break;
            case 201:
                ToastUtils.showToast(R.string.toast_network_error);
                onRequestFailed();
                break;
            case 301:
                ToastUtils.showToast(((BaseResult)data).msg);
                onRequestFailed();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into the adapter's mList, which OnBack filled
        // from the reply.
        SearchDepartResult bean = adapterList.mList.get(position);
        // The two flags are checked one after the other, not as else-if. If both are true, both
        // screens are started; if neither is, the tap does nothing.
        if(app.isAddConsu) {
            // Only the department code and name are copied into the new AddConsultBean, which is
            // passed under the key "bean".
            AddConsultBean bean2 = new AddConsultBean();
            bean2.setDeptCode(bean.getDeptCode());
            bean2.name = bean.getDeptName();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean2);
            ActivityUtile.startAcctivity(AddConsultActivity.class, bundle, null);
            finish();
        }
        if(app.isSeeConsu) {
            Bundle bundle = new Bundle();
            // Here the whole SearchDepartResult is passed under "seebean" instead of being
            // converted.
            bundle.putSerializable("seebean", bean);
            ActivityUtile.startAcctivity(ConsultOnlineActivity.class, bundle, null);
            finish();
        }
    }
}
