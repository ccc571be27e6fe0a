/*
 * Lists the logged-in user's contacts in a pull-to-refresh list with loading more turned off.
 * setReload, run on every onResume and on each pull, requests the list and shows a waiting dialog.
 * OnBack fills the adapter on reply 21 and then switches between the list and the empty view.
 * Tapping a row opens EditMateInfoActivity with the bean and its index. The adapter's callback
 * opens real-name authentication or a phone dialog, and the title button opens CheckAuthActivity.
 */
package com.pellevo.activity.account.mate;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.register.CheckAuthActivity;
import com.pellevo.activity.realname.RealNameAuthActivity;
import com.pellevo.adapter.MateAdapter;
import com.pellevo.appNet.manage.UserListDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.TelephoneDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;

import java.util.List;

public class MateInfoActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener,MateAdapter.onRealNameListener, LoadMoreList.OnRenovationBack {

    @BindView(R.id.list_lv)
    LoadMoreList dataLv;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    private List<LogingUserBean> users;
    private UserListDataManager userListDataManager;
    private Dialog normalDialog;
    private TelephoneDialog telDialog;

    private final String tel="4001234567";

    private MateAdapter mateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the flag is already set when the base class's onCreate
        // runs.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mate_info);
        // Binding must follow setContentView, because the bound views exist only after the layout
        // is inflated.
        ButterKnife.bind(this);
        setTitleText(getString(R.string.common_mate));
        showBackTv();
        setBtnText(R.string.add_doc_submit);
        btnTv.setTextColor(getResources().getColor(R.color.green_txt));
        mateAdapter=new MateAdapter();
        mateAdapter.setListener(this);
        userListDataManager = new UserListDataManager(this);
        dataLv.setAdapter(mateAdapter);
        dataLv.setDividerHeight(20);
        dataLv.setStart(this, swipeRefreshLayout, true);
        dataLv.setOnItemClickListener(this);
        dataLv.setisLoadMore(false);
        // Only stores the owner id here. The request itself is sent by setReload, which onResume
        // calls.
        userListDataManager.setData(app.getUser_2().getPatientId());

        if (normalDialog == null) {
            normalDialog = DialogUtils.createWaitingDialog(this);
        }
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.bar_btn_iv:
            case R.id.bar_btn_tv:
                Intent intent = new Intent(this, CheckAuthActivity.class);
                startActivity(intent.putExtra("requestCode", 581));

                break;
        }
    }

    @Override
    public void OnBack(int id, Object object, String errMsg, String txt) {

        showWait();
        normalDialog.dismiss();

        switch (id) {
            case 21: {
                users = (List<LogingUserBean>) object;
                mateAdapter.setUsers(users);
                break;
            }
            // Any other reply id is handled by the base class.
            default:
                super.OnBack(id, object, errMsg, txt);
                break;
        }

        // Runs after every reply, so a failed first load with an empty adapter shows the empty
        // view.
        if (mateAdapter.getCount() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
        // Stops the pull-to-refresh spinner, whatever the reply was.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        LogingUserBean bean = mateAdapter.getUsers().get(i);

        Bundle bundle = new Bundle();
        bundle.putSerializable("user", bean);
        // The index goes with the bean, and EditMateInfoActivity hides delete at index 0.
        bundle.putInt("position", i);
        Intent intent = new Intent(this, EditMateInfoActivity.class);
        intent.putExtras(bundle);
        // The result is not handled here. Instead, onResume reloads the list when this screen
        // returns.
        startActivityForResult(intent, 1);
    }

    @Override
    public void OnRenovationStart() {

    }

    @Override
    public void onRefresh() {
        setReload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on first show and again after returning from any opened screen.
        setReload();
    }

    @Override
    protected void setReload() {
        super.setReload();
        userListDataManager.request();
        normalDialog.show();
    }

    //实名认证监听
    @Override
    public void setOnRealNameListenr(View view, int position) {
        switch (view.getId()) {
            case R.id.bbAuthentication:
            case R.id.bbAuthenticationInformation://认证
                Bundle bundle = new Bundle();
                // Passes the adapter's item at the clicked position to the authentication screen.
                bundle.putSerializable("bean", mateAdapter.getItem(position));
                ActivityUtile.startActivityCommon(RealNameAuthActivity.class, bundle);
                break;
            case R.id.bbAppeal://申诉
                if(telDialog==null){
                    telDialog = new TelephoneDialog(this);
                }
                // The dialog is shown before setString fills in the number.
                telDialog.show();
                telDialog.setString(tel);
                break;

        }

    }
}
