/*
 * Lists consultations in a paged, pull-to-refresh list: the user's own for type "1" or the general
 * list for type "2", read from the "str" extra. An optional hospital in the "bean" extra narrows
 * the query. getData builds a query code from the hospital, a department picked through
 * onNewIntent, and the type, then hands it to MsgNewDataManager, whose pages arrive in OnBack as
 * 300 (301 or 306 on failure). The floating button checks login and profile, then asks
 * SelectConsultNumManager for this month's usage. Code 23 compares that usage with a free quota
 * taken from the user level before opening AddConsultActivity.
 */
package com.pellevo.activity.online;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.order.select.HospitalmentActivity;
import com.pellevo.activity.phoneregister.PerfectInformationActivity;
import com.pellevo.adapter.ConsultAdapter;
import com.pellevo.appNet.manage.MsgNewDataManager;
import com.pellevo.appNet.manage.SelectConsultNumManager;
import com.pellevo.appNet.parameters.in.BasePushResult;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.SearchDepartResult;
import com.pellevo.appNet.parameters.in.UserConsultForm;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.NotificationManage;
import com.pellevo.view.FloatingActionButton;
import com.pellevo.view.LoadMoreList;

import java.util.List;

/**
 * 描述：咨询
 */
public class ConsultOnlineActivity extends ActionBarCommonrTitle implements AdapterView.OnItemClickListener,LoadMoreList.OnRenovationBack{
    //加载list
    private LoadMoreList listLv;
    //咨询列表适配器
    private ConsultAdapter consultAdapter;
    //空信息提示框
    private TextView emptyMsgTv;
    //信息管理层
    private MsgNewDataManager msgData;
    //科室选择
    private TextView officesTv;
    //加载框
    private Dialog dialog;
    //获取医院信息的实体类
    private HospitalListResult hostBean;
    //类型（"1"为我的咨询，"2"为咨询）
    private String type;
    //登录用户信息
    private LogingUserBean user;
    //咨询次数请求
    private SelectConsultNumManager consultNumManager;
 //来自科室选择的返回值
    private SearchDepartResult seebean=null;
    private SearchDepartResult.Depart departBean=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs; showWait in OnBack ends the loading state after a list
        // page arrives.
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        //获取通过意图传过来的数据
        Intent intent = getIntent();
        if(intent==null){
            finish();
        }else {
            //获取传递的类型标识（1，2）
            type = intent.getStringExtra("str");
            // Without a type the screen finishes before setContentView, so no views or managers
            // are set up.
            if (TextUtils.isEmpty(type)) {
                finish();
            } else {
                //根据type设置标题
                setContentView(R.layout.activity_consult_line);
                if ("1".equals(type)) {
                    setTitleText(R.string.setting_my_cosult);
                    //类型为1时，不显示科室选择
                    findViewById(R.id.consult_select_offices_ll).setVisibility(View.GONE);
                }
                if ("2".equals(type)) {
                    setTitleText(R.string.consul_title);
                    //类型为2时，不显示科室选择
                    findViewById(R.id.consult_select_offices_ll).setVisibility(View.GONE);
                }
                // A null hospital is allowed; it sends the department button to
                // ConsultSelectOfficeActivity and makes getData use the seebean rules.
                hostBean = (HospitalListResult) intent.getSerializableExtra("bean");//获取传递的医院信息
                showBackTv();

                // Read once here. For type "1" getData calls user.getYhid(), so that type expects
                // a logged-in user when the screen opens.
                user = app.getUser_2();//获取登录用户信息
                msgData = new MsgNewDataManager(this);//实例化请求管理层 

                consultAdapter = new ConsultAdapter(this);
                findView();
            }
        }
    }

    private void findView() {
        findViewById(R.id.consult_select_offices_ll).setOnClickListener(this);//科室选择
        officesTv = (TextView) findViewById(R.id.consult_ffices_tv);//科室选择
        listLv = (LoadMoreList)findViewById(R.id.list_lv);//加载布局控件
        emptyMsgTv = (TextView)findViewById(R.id.null_text);//空视图
        //添加按钮
        FloatingActionButton suspendView = (FloatingActionButton) findViewById(R.id.fabbutton);
        emptyMsgTv.setText(R.string.consult_no);//设置
        listLv.setAdapter(consultAdapter);//设置适配器
        listLv.setStart(this, (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout),true);//监听
        listLv.setOnItemClickListener(this);//点击列表监听
        listLv.setSuspendView(suspendView);//listview滚动
        dialog=DialogUtils.createWaitingDialog(this);//加载框
        suspendView.setOnClickListener(this);//添加
        // getData ends with setReload, so the first request goes out as soon as the views exist.
        getData();
    }

    private void getData() {
        // The query code is chosen by rules in order, with later matches winning. The default is
        // "PS"; a hospital gives "PDP"; a hospital department on type "2" gives "PH"; type "2"
        // with neither hospital nor seebean gives "PA". Without a hospital, a seebean not named
        // "所有科室" gives "PG" with its own hospital and department codes. E.g. type "2", no
        // hospital, and a named department: "PA" is skipped and "PG" applies.
        String hos="";
        String dep="";
        String ksmc="";
        String typeStr="PS";
        if(hostBean!=null){
            hos=hostBean.getYyid();
            typeStr="PDP";
        }
        if(departBean!=null){
            dep=departBean.getBzksid();
            ksmc=departBean.getKsid();
            if("2".equals(type)) {
                typeStr = "PH";
            }
        }
        if(hostBean==null&&seebean==null&&"2".equals(type)) {
            typeStr = "PA";//主页进入之后点击消息，查询消息全部回复的
        }
        if(hostBean==null&&seebean!=null&&!seebean.getDeptName().equals("所有科室")) {
            hos=seebean.getHosid();
            dep=seebean.getDeptCode();
            typeStr="PG";
        }
        // Type "1" sends the full filter set built above; any other type sends only the patient id
        // (empty when logged out) and "1".
        if ("1".equals(type)) {
            String userId = user.getYhid()+"";
            msgData.setDataMe(userId, hos, "", "", dep,"","",typeStr,ksmc);
        }else{
            msgData.setData((app.getUser_2()==null ? "" : app.getUser_2().getPatientId()), "1");
        }
        setReload();
    }

    /**
     * 取消回复通知并重新请求
     */
    @Override
    protected void setReload() {//重置
        // Clears the reply notification before each reload, since the new list will show those
        // replies; pushData for newReply3 also comes through here.
        NotificationManage.cancleNofication(this,"",BasePushResult.newReply3Id);
        msgData.request();//重新进行请求
    }

    /**
     * 点击事件的处理方法
     */
    @Override
    protected void OnItemClick(int v) {
        switch (v) {
            case R.id.consult_select_offices_ll:
                //跳转到选择科室页面
                app.isSeeConsu=true;
                app.isAddConsu=false;
                // With a hospital, the picker comes back with a "ptbean" extra, otherwise with a
                // "seebean" extra; onNewIntent reads only the one that matches hostBean.
                if (hostBean!=null){//已有医院，则选择该医院的科室
                    ActivityUtile.departList(hostBean, this, HospitalmentActivity.class);//抽取的方法
                }else{
                    ActivityUtile.startActivityCommon(ConsultSelectOfficeActivity.class);
                }
                break;
            case R.id.fabbutton:
                //添加（只是咨询中的添加）
                if (app.getUser_2() == null) {
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    break;
                }
                // The profile check here uses the birth date, while AddConsultActivity checks the
                // patient name.
                if (app.getUser_2().getBirthDate()==null) {
                    ToastUtils.showToast("请先完善信息");
                    ActivityUtile.startActivityCommon(PerfectInformationActivity.class);
                    break;
                }
                //网络请求，
                if(consultNumManager==null) {
                    consultNumManager = new SelectConsultNumManager(this);
                }
                consultNumManager.setData(app.getUser_2().getPatientId());
                consultNumManager.request();
                dialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail screen leaves its consultation in app.userConsultForm. It is applied once and
        // then cleared, so a later resume does not apply it again.
        if(app.userConsultForm!=null){
            consultAdapter.changeBean(app.userConsultForm);
            app.userConsultForm=null;
        }
        // Set by AddConsultActivity after a successful submit. OnBack clears it for any result, so
        // this reload happens only once.
        if(app.isConsulting){
            dialog.show();
            msgData.onResetPage();
        }
    }

    @Override
    protected void goBack() {
        super.goBack();
        app.isSeeConsu=false;
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    //处理从咨询详情和科室传递的数据
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // One intent may carry a consultation ("bean") and a department; each extra that is
        // present is applied in turn.
        UserConsultForm bean = (UserConsultForm)intent.getSerializableExtra("bean");
        SearchDepartResult.Depart ptbean =null;
        SearchDepartResult bean1=null;
        if(hostBean!=null){//有医院时选择科室
             ptbean = (SearchDepartResult.Depart)intent.getSerializableExtra("ptbean");
        }else{//选择科室
             bean1 = (SearchDepartResult)intent.getSerializableExtra("seebean");
        }
        if(bean!=null){
            // A returned consultation is inserted at position 0, then the empty hint is shown or
            // hidden from the new row count.
            consultAdapter.appentToList(bean,0);
            if(consultAdapter.mList.size()==0){
                emptyMsgTv.setVisibility(View.VISIBLE);
            }else{
                emptyMsgTv.setVisibility(View.GONE);
            }
        }
        if(ptbean!=null){//选择医院科室后的回参
            // The department is stored before getData, so its codes are part of the next query.
            departBean=ptbean;
            if(hostBean!=null){//只有选择医院后选择科室后，才对显示进行刷新
                officesTv.setText(departBean.getKsmc());
            }
            getData();
        }
        if(bean1!=null) {
            // Stored before getData so the "PA" rule is skipped and, unless the name is "所有科室",
            // the "PG" rule uses this selection.
            seebean=bean1;
            if(hostBean==null) {
                officesTv.setText(seebean.getDeptName());
            }
            getData();
        }

    }

    /**
     * 请求结果的处理方法（通过标识符what区分）
     */
    @Override
    public void OnBack(int what, Object object, String strErrcode, String msg) {
        //加载框取消
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared for every result code, success or not, so onResume does not start a second
        // reload.
        app.isConsulting=false;
        //判断调用情况
        switch (what) {
            case 300://获取咨询列表
                List<UserConsultForm> list = (List<UserConsultForm>) object;
                // The first page replaces the adapter list and later pages are appended; the empty
                // hint follows the total row count.
                if(msgData.isfirstPage()){
                    consultAdapter.setList(list);
                }else{
                    consultAdapter.appendToList(list);
                }
                if(consultAdapter.mList.size()==0){
                    emptyMsgTv.setVisibility(View.VISIBLE);
                }else{
                    emptyMsgTv.setVisibility(View.GONE);
                }
                showWait();
                listLv.setisLoadMore(msgData.ishasNextPage());
                break;
            case 301://获取失败
                ToastUtils.showToast(strErrcode);
                // Both failure codes call onRestPage and onRequestFailed; 301 shows strErrcode and
                // 306 the generic network message.
                msgData.onRestPage();
                onRequestFailed();
                break;
            case 306:
                ToastUtils.showToast(R.string.toast_network_error);
                msgData.onRestPage();
                onRequestFailed();
                break;
            case 23://限制免费咨询
                int resetMun;
                // A user level of exactly four characters gives 10 free consultations a month.
                // Otherwise its last character is read as a digit, e.g. a level "A3" gives 3, and
                // an empty level gives 0.
                if (app.getVipUser().getBookPatient().getUserLevel().length() == 4) {//根据userlevel得出每月免费次数
                    resetMun= 10;
                } else if(!TextUtils.isEmpty(app.getVipUser().getBookPatient().getUserLevel())){//取userlevel的最后一位
                    resetMun = Integer.parseInt(String.valueOf(app.getVipUser().getBookPatient().getUserLevel().charAt(app.getVipUser().getBookPatient().getUserLevel().length()-1)));
                }else{
                    resetMun=0;
                }
                // object is the number used this month. With a quota of 3 and 1 used, 3 > 1 opens
                // AddConsultActivity and the toast says 2 remain; with 3 used, or a null object,
                // the used-up toast shows.
                if(object!=null&&resetMun>((Integer) object).intValue()) {//本月还有剩余免费次数
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("hosbean",hostBean);
                    ActivityUtile.startAcctivity(AddConsultActivity.class,bundle,null);
                    ToastUtils.showToast("您本月还能免费咨询"+((resetMun)-((Integer)object).intValue())+"次哦!");
                }else{
                    ToastUtils.showToast("您的本月免费咨询次数已用完!");
                }
                break;
        }
        // Runs after every result code, so the refresh or load-more indicator always stops.
        listLv.OnRenovationComplete();
    }

    /**
     * list的选择事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Positions outside the adapter list are ignored; the detail screen opens for a result
        // with request code 104.
        if(position>=0&&position<consultAdapter.mList.size()){
            activityForResult(consultAdapter.mList.get(position), ConsultDetailActivity.class,104);
        }
    }

    @Override
    public void OnRenovationStart() {
        // Load more asks the manager for its next request, and the reply takes the append branch
        // of code 300.
        msgData.doNetRequest();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets paging in the manager; a response that counts as the first page
        // replaces the list in OnBack.
        msgData.onResetPage();
    }
    /**
     * 数据推送处理
     * @param model 数据信息
     */
    @Override
    public boolean pushData(BasePushResult model, boolean isSuccessed) {
        // Only newReply3 pushes are taken: the list reloads and true is returned, while any other
        // type returns false.
        if(BasePushResult.newReply3.equals(model.getPushType())){
            setReload();
            return true;
        }
        return false;
    }
}
