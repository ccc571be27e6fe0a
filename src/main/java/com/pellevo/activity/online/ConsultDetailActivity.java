/*
 * Shows one consultation with its replies in a paged, pull-to-refresh list and lets the logged-in
 * user post a reply. The consultation arrives as a "bean" extra, and its consult id drives
 * MsgDetailsDataManager, whose pages come back in OnBack as code 17 (18 on failure).
 * MsgReplyDataManager posts replies and answers with 19 (20 on failure). The first page turns the
 * consultation itself into row 0, and new replies are appended locally instead of reloading. After
 * a page or a reply the bean is stored in app.userConsultForm, and goBack returns it as result 100
 * so the list screen can show the new reply count.
 */
package com.pellevo.activity.online;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.adapter.ConsultDetailChangeAdapter;
import com.pellevo.appNet.manage.MsgDetailsDataManager;
import com.pellevo.appNet.manage.MsgReplyDataManager;
import com.pellevo.appNet.parameters.in.BasePushResult;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.UserConsultForm;
import com.pellevo.appNet.parameters.in.UserConsultReplyForm;
import com.pellevo.appNet.source.consult.MsgDetailsData;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.LoadMoreList;

import java.util.Date;
import java.util.List;

/**
 * <br>类说明：咨询详情
 */


public class ConsultDetailActivity extends ActionBarCommonrTitle implements LoadMoreList.OnRenovationBack {

    //回复列表
    private LoadMoreList listLv;
    //adapter
    private ConsultDetailChangeAdapter adapter;
    //当前咨询的信息
    private UserConsultForm bean;
    //回复信息的管理层
    private MsgReplyDataManager msgReplyDataManager;
    //回复的内容
    private String replyMsg;

    private Dialog dialog;
    private MsgDetailsDataManager msgDetailsDataManager;
    private LogingUserBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs; the loading state ends with showWait once a reply page
        // has been shown.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_detail);
        setTitleText(R.string.consult_detail_title);
        showBackTv();
        Intent intent = getIntent();
        if(intent==null){
            finish();
        }else{
            bean = (UserConsultForm)intent.getSerializableExtra("bean");
            BasePushResult pushBean = (BasePushResult)intent.getSerializableExtra("pushBean");
            if(bean==null&&pushBean!=null){
            }
            // Every request below needs the consult id, so without a bean the screen closes before
            // any view is wired.
            if(bean==null){//如果传递的数据为null，则关闭页面
                finish();
                return;
            }
            listLv=(LoadMoreList)findViewById(R.id.list_lv);
            // The reply count reaches the adapter through row 0 (setReplyCount); the first page
            // later replaces bean with the server's copy.
            adapter = new ConsultDetailChangeAdapter(this);
            listLv.setAdapter(adapter);
            // Hands the list this activity, which implements onRefresh and OnRenovationStart from
            // OnRenovationBack, together with the swipe layout.
            listLv.setStart(this, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout),true);
            findViewById(R.id.reply_button).setOnClickListener(this);
            // replyEt is inherited; this activity becomes its focus listener, and
            // updateReplyEditStyle(true) sets the box's starting style.
            replyEt = (EditText)findViewById(R.id.reply_edittext);
            msgDetailsDataManager=new MsgDetailsDataManager(this);
            // The consult id is set once; page position is kept inside the manager, which
            // onRefresh and OnRenovationStart move.
            msgDetailsDataManager.setData(bean.getConsultId());
            // setReload sends the first page request straight away.
            setReload();
            replyEt.setOnFocusChangeListener(this);
            updateReplyEditStyle(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(app.getUser_2()!=null){
            user=app.getUser_2();
        }
    }

    @Override
    public void OnItemClick(int v) {
        switch(v){
            case R.id.reply_button://回复
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    break;
                }
                String replyString = replyEt.getText().toString();
                if(TextUtils.isEmpty(replyString)){
                    ToastUtils.showToast(R.string.toast_check_edit_message);
                    break;
                }
                // The manager and waiting dialog are created on the first reply and reused. Until
                // then dialog is null, which is why OnBack checks it before dismissing.
                if(msgReplyDataManager==null){
                    msgReplyDataManager = new MsgReplyDataManager(this);
                    dialog = DialogUtils.createWaitingDialog(this);
                }
                // Kept so that code 19 can add the same text as a local row without reloading.
                replyMsg = replyString;
                // The patient id is read from the current login on each reply, so a change of
                // account between replies is picked up.
                msgReplyDataManager.setData(bean.getConsultId(),Integer.parseInt(app.getUser_2().getPatientId()), replyMsg);
                msgReplyDataManager.request();
                dialog.show();
                break;
        }
    }


    /**
     * 请求咨询详情数据
     */
    @Override
    protected void setReload(){
        msgDetailsDataManager.request();
    }

    /**
     * 业务处理模块
     */
    @Override
    public void OnBack(int what, Object object, String strErrcode, String msg) {
        //加载框取消
        if(dialog!=null){
            dialog.dismiss();
        }
        //判断调用情况
        switch (what) {
            case 17://获取回复内容
                MsgDetailsData list = (MsgDetailsData)object;
                List<UserConsultReplyForm> replyFormList = list.list;
                // Stays -1 when onResume found no user. setImageShow gets true only when this id
                // equals the consultation's user id, e.g. user 42 viewing a consultation created
                // by user 42.
                int userId = -1;
                if(user!=null){
                    userId = Integer.parseInt(user.getPatientId());
                }

                // On the first page the list is replaced and the server's consultation is put
                // ahead of the replies, so a page of 10 replies gives 11 rows. Later pages are
                // appended after the rows already shown.
                if(msgDetailsDataManager.isFirstPage()){
                    //加载数据
                    bean = list.obj;
                    UserConsultReplyForm replyForm = new UserConsultReplyForm();
                    // Concatenating with "" turns a null name or content into the text "null"
                    // instead of passing null to the row.
                    replyForm.setReplyName(""+bean.getPatientName());
                    replyForm.setCreateTime(bean.getCreateTime());
                    replyForm.setReplyContent(""+bean.getConsultContent());
                    replyForm.setReplyCount(bean.getReplyCount());
                    //设置大图
                    replyForm.setReplyImg(bean.getConsultImg());
                    adapter.setImageShow(userId==bean.getUserId());
                    replyFormList.add(0, replyForm);
                    adapter.setList(replyFormList);
                }else{
                    adapter.appendToList(replyFormList);
                }
                //是否开启继续加载，是否还有下一页
                listLv.setisLoadMore(msgDetailsDataManager.isNextPage());
                //显示
                showWait();
                //返回这里是为了回复后更新数量
                app.userConsultForm = bean;
                break;
            case 18://获取回复失败
                // A non-null object means the server sent an error, whose message is in
                // strErrcode. A null object is handled as a network failure and calls
                // onRequestFailed.
                if(object!=null) {
                    ToastUtils.showToast(strErrcode);
                }else {
                    // 网络接续错误
                    ToastUtils.showToast(R.string.toast_network_error);
                    onRequestFailed();
                }
                break;
            case 19:
                //回复成功
                UserConsultReplyForm replyForm = new UserConsultReplyForm();
                // user is the account cached in onResume; a reply is only sent while someone is
                // logged in.
                replyForm.setReplyName(user.getPatientName());
                replyForm.setCreateTime(new Date());
                replyForm.setReplyContent(replyMsg);
                replyForm.setReplierType("1");//用户回复
                // The count is raised locally and copied into row 0, e.g. 3 replies become 4 and
                // the new row shows last. This needs row 0, which exists once a first page has
                // been shown.
                bean.setReplyCount(bean.getReplyCount()+1);
                adapter.mList.add(replyForm);
                adapter.mList.get(0).setReplyCount(bean.getReplyCount());
                adapter.notifyDataSetChanged();
                // The box is cleared only on success, so after code 20 the text is still there for
                // another try.
                replyEt.setText("");
                //返回这里是为了回复后更新数量
                app.userConsultForm = bean;
                ToastUtils.showToast("回复成功");
                break;
            case 20:
                if(object!=null) {
                    ToastUtils.showToast(strErrcode);
                }else {
                    // 网络接续错误
                    ToastUtils.showToast(R.string.toast_network_error);
                    onRequestFailed();
                }
                break;
        }
        // Runs after every result code, so the refresh or load-more indicator stops even after a
        // failure or a reply result.
        listLv.OnRenovationComplete();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh only resets paging in the manager; a response that counts as the first
        // page rebuilds the list in OnBack.
        msgDetailsDataManager.resetPage();
    }

    /**
     * 加载下一页
     */
    @Override
    public void OnRenovationStart() {
        // Load more asks the manager for the next page, whose response takes the append branch of
        // code 17.
        msgDetailsDataManager.nextPage();
    }

    @Override
    protected void goBack() {
        //设置一个返回数据
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // ConsultOnlineActivity opens this screen through activityForResult with request code 104.
        // The bean sent back may be the server's copy loaded with the first page, with a reply
        // count raised locally.
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        setResult(100, intent);
        finish();
    }

    /**
     * 返回键的捕捉
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled, so holding the key does not call
        // goBack repeatedly; other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 数据推送处理
     * @param model 数据信息
     */
    @Override
    public boolean pushData(BasePushResult model, boolean isSuccessed) {
        if(!(BasePushResult.newReply4.equals(model.getPushType()))){
        }
        // Returning false reports that this screen does not take over the push.
        return false;
    }
    //用户身份改变
    @Override
    public void changeLogin() {
        // Acts only when no user is logged in. A switch to another account keeps the screen open,
        // and onResume picks up the new user.
        if(app.getUser_2()==null){
            ToastUtils.showToast(R.string.toast_login_error);
            ActivityUtile.startActivityCommon(LoginActivity.class);
        }
    }
}
