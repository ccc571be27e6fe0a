/*
 * Collects a consultation's text, department and optional uploaded image and submits it through
 * AddConsultDataManager, whose result comes back in OnBack. The bean is created in onCreate and
 * gets consult type "1" in findView. It gets the user id on each onResume, and the department code
 * when ConsultSelectOfficeActivity comes back through onNewIntent with a "bean" extra. The shared
 * flags isAddConsu and isSeeConsu are set before opening the department picker, and isAddConsu is
 * cleared on return or back. isConsulting is set on success so the consultation list reloads.
 */
package com.pellevo.activity.online;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.activity.base.GetImageBaseActivity;
import com.pellevo.activity.phoneregister.PerfectInformationActivity;
import com.pellevo.appNet.manage.AddConsultDataManager;
import com.pellevo.appNet.parameters.in.UserConsultForm;
import com.pellevo.appNet.parameters.out.AddConsultBean;
import com.pellevo.appNet.uploading.UploadingTask;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;

/**
 * 描述：提交咨询
 */
public class AddConsultActivity extends GetImageBaseActivity{

    public static String TAG = "AddConsultActivity";
    //请求管理
    private AddConsultDataManager addConsultDataManager;
    //提交的咨询实体类
    private AddConsultBean bean;
    //选择科室
    private TextView officesTv;
    //内容
    private EditText contentEt;
    //加载框
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addconsult);
        //获取传来的数据
        initData();
        setTitleText(R.string.consul_add);
        showBackTv();
        setBtnText(R.string.add_case_complete);
        // The bean must exist before findView runs, because findView writes the default consult
        // type into it.
        bean=new AddConsultBean();
        findView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(app.getUser_2()!=null) {
            // Re-read on every resume, so a login finished in LoginActivity (opened from the
            // submit checks) reaches the bean before the next submit; parseInt throws if the
            // patient id is not numeric.
            bean.setUserId(Integer.parseInt(app.getUser_2().getPatientId()));
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
    }


    private void findView() {
        findViewById(R.id.consult_select_offices_ll).setOnClickListener(this);//所属科室选择
        officesTv = (TextView) findViewById(R.id.consult_ffices_tv);//科室
        contentEt = (EditText) findViewById(R.id.consult_content_change_et);//咨询内容

        ImageView loadIv = (ImageView) findViewById(R.id.load_image_iv);//病例图标
        TextView loadTv = (TextView) findViewById(R.id.load_image_tv);//病例内容
        View view = findViewById(R.id.consult_root_view);
        initSeteleView(view,false,null,"5", UploadingTask.UPLODING_7N_IMAGE);
        setView(loadIv,loadTv);
        addConsultDataManager = new AddConsultDataManager(this);
        // Created once here and shown on each submit; OnBack dismisses it for every result code.
        dialog = DialogUtils.createWaitingDialog(this, R.string.dlg_waiting_order_tv);
        //咨询类型  默认为病例
        bean.setConsultType("1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void OnItemClick(int v) {
        switch (v) {
            case R.id.consult_select_offices_ll://科室选择跳转
                // These flags live on the shared app object: this screen sets isAddConsu and
                // clears isSeeConsu before opening the picker, while ConsultOnlineActivity sets
                // them the other way round.
                app.isAddConsu=true;
                app.isSeeConsu=false;
                ActivityUtile.startActivityCommon(ConsultSelectOfficeActivity.class);
                break;
            case R.id.bar_btn_tv://添加
                // imageTv is inherited; while it is visible the upload is treated as still
                // running, so the user is told and nothing is sent.
                if(imageTv.getVisibility()==View.VISIBLE){
                    ToastUtils.showToast(R.string.upload_in);
                    break;
                }
                // The checks run in this order: upload done, non-empty text, logged in, patient
                // name present. The first one that fails shows a toast, may open the screen that
                // fixes it, and breaks without sending.
                String content=contentEt.getText().toString();
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showToast("请填写咨询内容");
                    break;
                }
                //判断登录
                if(app.getUser_2()==null){
                    ToastUtils.showToast(R.string.toast_login_error);
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    break;
                }
                //判断完善信息（姓名）
                if(app.getUser_2().getPatientName()==null){
                    ToastUtils.showToast("请完善信息");
                    ActivityUtile.startActivityCommon(PerfectInformationActivity.class);
                    break;
                }

                if(!TextUtils.isEmpty(content)){
                    bean.setConsultContent(content);
                }
                // uploadedImageUrl is inherited and is copied only when an upload produced one.
                if(!TextUtils.isEmpty(uploadedImageUrl)){
                    bean.setConsultImg(uploadedImageUrl);
                }
                //显示加载框
                dialog.show();
                // The same bean instance is handed over on every submit, so a retry after a
                // failure sends the values already set on it.
                addConsultDataManager.setData(bean);
                addConsultDataManager.request();


                break;
        }
    }

    @Override
    protected void goBack() {
        super.goBack();
        // Cleared after the base goBack, so the shared flag no longer marks the picker as opened
        // from this screen.
        app.isAddConsu=false;
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        app.isAddConsu=false;
        // The picker comes back through onNewIntent with a "bean" extra. Only its deptCode and
        // name are used, so the field bean keeps its content, user id and type; the local variable
        // shadows the field, hence this.bean.
        AddConsultBean bean = (AddConsultBean)intent.getSerializableExtra("bean");
        if (bean==null) {
            return;
        }
        this.bean.setDeptCode(bean.getDeptCode());
        officesTv.setText(bean.name);
    }

    @Override
    public void OnBack(int what, Object object, String strErrcode, String msg) {
        // Dismissed before the switch, so the waiting dialog closes for every code, including
        // those passed to the base class.
        dialog.dismiss();
        switch (what) {
            // 201 is a network failure, 300 a successful add, and 301 shows strErrcode as the
            // message; any other code goes to the base class.
            case 201://请求失败
                ToastUtils.showToast(R.string.toast_network_error);
                onRequestFailed();
                break;
            case 300://添加成功
                UserConsultForm bean=(UserConsultForm) object;
                ToastUtils.showToast(R.string.add_case_ok);
                // ConsultOnlineActivity checks this flag in onResume, shows its dialog and reloads
                // its list from the first page.
                app.isConsulting=true;
                finish();
                break;
            case 301:
                ToastUtils.showToast(strErrcode);
                break;
            default:
                super.OnBack(what, object, strErrcode, msg);
                break;
        }
    }
}
