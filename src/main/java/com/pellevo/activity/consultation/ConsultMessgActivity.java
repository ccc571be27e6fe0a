/*
 * Shows the patient's consultation notices in a paged, pull-to-refresh list, and lets the patient
 * clear all notices or open the chat for one. ConslutMessgListManager loads pages. Its replies
 * with action id 0x12c either replace the adapter data on the first page or append later pages,
 * and the paging state decides whether the list offers load-more. The "清空" bar button asks for
 * confirmation through NormalDialog, then DeletNoticeManager sends the delete, and a reply with id
 * 0x45 empties the list. Both managers are bound to the patient id once in onCreate and report
 * back through OnBack.
 */
package com.pellevo.activity.consultation;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.chat.ChatActivity;
import com.pellevo.adapter.consult.ConsultMessgAdapter;
import com.pellevo.appNet.data.SysNotice;
import com.pellevo.appNet.manage.ConslutMessgListManager;
import com.pellevo.appNet.manage.DeletNoticeManager;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.LoadMoreList;

import java.util.List;

public class ConsultMessgActivity extends ActionBarCommonrTitle implements DialogInterface, LoadMoreList.OnRenovationBack {

    @BindView(R.id.list_info)
    LoadMoreList listInfo;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the paging state: nextPage and resetPage move it, and OnBack reads isFirstPage and
     * isNextPage.
     */
    private ConslutMessgListManager messgListManager;
    private ConsultMessgAdapter consultMessgAdapter;
    private NormalDialog normalDialog;
    private DeletNoticeManager deletNoticeManager;
    private Dialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conslutmessg);
        showBackTv();
        setTitleText(R.string.advisory_notice);
        setBtnText("清空");
        ButterKnife.bind(this);
        // Passing this ties the list's load-more and refresh events to OnRenovationStart and
        // onRefresh below.
        listInfo.setStart(this, swipeRefreshLayout, true);
        consultMessgAdapter = new ConsultMessgAdapter(this, R.layout.item_consultmessg);
        listInfo.setAdapter(consultMessgAdapter);
        messgListManager = new ConslutMessgListManager(this);
        messgListManager.setData(Integer.parseInt(app.getUser_2().getPatientId()));
        deletNoticeManager = new DeletNoticeManager(this);
        // The delete request is prepared once here, with the patient id as a string, so onConfirm
        // only needs to call request().
        deletNoticeManager.setData(app.getUser_2().getPatientId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume reloads the notices every time the screen comes back, such as
        // after returning from ChatActivity.
        messgListManager.request();

    }

    @Override
    public void OnBack(int actionId, Object obj, String method, String errMsg) {
        switch (actionId) {
            case 0x45:
                // The delete reply clears local data without asking the server for the list again.
                consultMessgAdapter.getmDatas().clear();
                consultMessgAdapter.notifyDataSetChanged();
                break;
            case 0x12c:
                //获取会话通知列表
                listInfo.setisLoadMore(messgListManager.isNextPage());
                // The first page replaces the adapter's contents, so a refresh does not duplicate
                // items; later pages are appended.
                if (messgListManager.isFirstPage()) {
                    if (consultMessgAdapter.getmDatas() != null)
                        consultMessgAdapter.getmDatas().clear();
                    consultMessgAdapter.setData((List) obj);
                    consultMessgAdapter.notifyDataSetChanged();
                } else {
                    consultMessgAdapter.addData((List) obj);
                }
                showWait();
                break;
            default:
                super.OnBack(actionId, obj, method, errMsg);
                break;
        }
        // These steps run after every reply, including those passed to the base handler, so the
        // waiting dialog closes and the list's refresh state always ends.
        if (loadDialog != null)
            loadDialog.dismiss();
        listInfo.OnRenovationComplete();
        // An empty adapter, whether after a delete or an empty first page, shows the "暂无通知"
        // placeholder.
        if (consultMessgAdapter.getCount() == 0) {
            listInfo.loadComplete("暂无通知");
        }
    }

    @Override
    public void OnRenovationStart() {
        // Load-more asks the manager for the following page; the data comes back through OnBack.
        messgListManager.nextPage();
    }

    @Override
    public void onRefresh() {
        // Moves the manager back to the first page; OnBack replaces rather than appends data while
        // isFirstPage holds.
        messgListManager.resetPage();
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.bar_btn_tv:
                // 点击清空消息提示
                if (consultMessgAdapter.getmDatas().size() == 0) {
                    ToastUtils.showToast(R.string.nocosultmessg);
                } else {
                    // Created once and reused on later clicks; this activity receives its
                    // onConfirm and onCancel.
                    if (normalDialog == null)
                        normalDialog = DialogUtils.normalDialog(this, R.string.del_cosultmessg, this);
                    normalDialog.show();
                }
                break;
        }
    }

    @Override
    public void onConfirm(Object obj) {
        // 发送删除消息通知
        deletNoticeManager.request();
        if (loadDialog == null)
            loadDialog = DialogUtils.createWaitingDialog(this);
        // Also created once; it is dismissed in OnBack when the delete reply arrives.
        loadDialog.show();
    }

    @Override
    public void onCancel(Object obj) {
    }

    @OnItemClick(R.id.list_info)
    public void onViewClicked(int postion) {
        // 跳转聊天页面
        SysNotice sysNotice = consultMessgAdapter.getItem(postion);
        Bundle bundle = new Bundle();
        bundle.putSerializable("docname", StringUtile.getStringNull(sysNotice.getDocName()));
        bundle.putString("dochead", StringUtile.getStringNull(sysNotice.getDocAvatar()));
        // intValue() throws NullPointerException if the notice has no doctor id or consult id.
        bundle.putString("advDocId", StringUtile.getStringNull(sysNotice.getAdvDocId().intValue()));
        bundle.putString("consultId", StringUtile.getStringNull(sysNotice.getAdvConsultId().intValue()));
        // Consult status "0" or "1" maps to consultstate "0"; every other status, null included,
        // maps to "1".
        if ("0".equals(sysNotice.getConsultStatus()) || "1".equals(sysNotice.getConsultStatus())) {
            bundle.putString("consultstate", "0");
        } else {
            bundle.putString("consultstate", "1");
        }
        // The chat is started through the result variant, so ChatActivity can hand a result back
        // to this screen.
        ActivityUtile.startActivityBundleResult(this, ChatActivity.class, bundle);
    }
}
