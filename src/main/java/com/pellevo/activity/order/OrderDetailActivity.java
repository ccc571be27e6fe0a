/*
 * Confirms a registration booking for the slot held in app.bookApp. It loads the account's
 * patients, fetches an image captcha for the chosen patient and submits the order, with an
 * optional outpatient insurance add-on. onResume requests the patient list. Its reply (action 21)
 * selects the first patient and calls getCaptcha, and the captcha reply (action 1) shows the
 * image. The order button checks real-name status, captcha input and the insurance age limits
 * before calling OrderDetailManager. Success (action 5) opens either the insurance screen or the
 * subscriptions list. The patient chooser and the real-name prompt both report back through
 * onConfirm and onCancel, which tell them apart by whether realNameDialog is showing.
 */
package com.pellevo.activity.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.StringUtil;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.SubscribsActivity;
import com.pellevo.activity.insurance.DetailsInsuranceActivity;
import com.pellevo.activity.insurance.OutpatientInsuranceActivity;
import com.pellevo.activity.realname.RealNameAuthActivity;
import com.pellevo.adapter.MateDialogAdapter;
import com.pellevo.appNet.data.OrderVo;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.OrderDetailManager;
import com.pellevo.appNet.manage.UserListDataManager;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.OrderDetailBean;
import com.pellevo.db.BookApp;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.PatientChooseDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.BaseBitMapUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;

import java.util.Date;
import java.util.List;

public class OrderDetailActivity extends ActionBarCommonrTitle implements DialogInterface {
    private UserListDataManager userListDataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.order_detail_title);
        // bookApp must already be set on app before this screen opens, because findView reads its
        // fields right away.
        bookApp = app.bookApp;
        bean = app.orderDetailBean;
        userListDataManager = new UserListDataManager(OrderDetailActivity.this);
        findView();
        if (captchaDataManager == null) {
            captchaDataManager = new CaptchaDataManager(this);
        }
        // This only stores the logged-in user's patient id; the request is sent from onResume.
        userListDataManager.setData(app.getUser_2().getPatientId());
        if (loadDialog == null) {
            loadDialog = DialogUtils.createWaitingDialog(this);
        }
        // A missing or empty "str" extra hides the insurance count line. With "25", for example,
        // the text becomes 已有25人选择领取这份保障.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("str"))) {
            tvInsurance.setText("已有" + getIntent().getStringExtra("str") + "人选择领取这份保障");
        } else {
            tvInsurance.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (userListDataManager != null) {
            // TextUtils.isEmpty treats "" as empty, so setting bxxq to "" still leaves this branch
            // running on every resume. Only onViewClicked sets it to "1", so returning from the
            // insurance details screen skips reloading the patients.
            if (TextUtils.isEmpty(bxxq)){
                bxxq = "";
                loadDialog.show();
                userListDataManager.request();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the real-name status is copied from the returned bean onto the chosen patient, and
        // the chooser dialog is refreshed with it.
        Bundle bundle = intent.getExtras();
        LogingUserBean user = null;
        if (bundle != null) {
            user = (LogingUserBean) bundle.get("bean");
        }
        if (user != null) {
            userBean.setSmrz(user.getSmrz());
            dialog.updataUser(userBean);
        }
    }

    /**
     * 初使化控件
     */
    private void findView() {
        // The order button, the captcha image and the switch-patient row (set below) all go to
        // onClick.
        findViewById(R.id.order_btn).setOnClickListener(this);

        dataManager = new OrderDetailManager(this);
        mateDialogAdapter = new MateDialogAdapter();
        dialog = new PatientChooseDialog(this);
        dialog.setPatientType(966);
        dialog.setDialogInterface(this);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        captchaEt = (EditText) findViewById(R.id.order_captcha_et);
        captchaEt.setInputType(16);
        captchaIv = (ImageView) findViewById(R.id.captcha_iv);
        captchaIv.setOnClickListener(this);

        findViewById(R.id.switch_patient_ll).setOnClickListener(this);


        // 医院信息
        ((TextView) findViewById(R.id.order_hos)).setText(bookApp.getHosname());
        ((TextView) findViewById(R.id.order_depart)).setText(bookApp.getDepname());
        ((TextView) findViewById(R.id.order_doc)).setText(bookApp.getDocname());
        //日期
        ((TextView) findViewById(R.id.order_date)).setText(bookApp.getData());
        ((TextView) findViewById(R.id.order_date_ampm)).setText(bookApp.getDay());
        ((TextView) findViewById(R.id.order_date_time)).setText(bookApp.getTime());

        // 价格
        ((TextView) findViewById(R.id.order_price)).setText(bookApp.getMoney() + "元");
    }

    /**
     * Fills the patient fields from user, the first patient in the list, not from userBean. A sex
     * of "1" shows 男; any other value, null included, shows 女.
     */
    private void setUsesrInfo() {

        // 用户姓名
        ((TextView) findViewById(R.id.order_patient_person)).setText(user.getPatientName());

        if ("1".equals(user.getPatientSex())) {
            ((TextView) findViewById(R.id.order_patient_sex)).setText("男");
        } else {
            ((TextView) findViewById(R.id.order_patient_sex)).setText("女");
        }
        ((TextView) findViewById(R.id.order_patient_idcard)).setText(StringUtile.getIdcard(user.getPatientCardNo()));

        ((TextView) findViewById(R.id.order_patient_phone)).setText(StringUtile.getPhoneNum(user.getPatientMobile()));
    }

    /*
    * 验证码请求未返回时为true
    * */
    private boolean isChick = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_back_tv:
                goBack();
                break;
            case R.id.captcha_iv:
                // A tap while a captcha request is still pending only shows a toast. isChick is
                // cleared only in OnBack case 1, and getCaptcha does not set it.
                if (isChick) {
                    ToastUtils.showToast(R.string.toast_code_contrast_agin_error);
                } else {
                    captchaDataManager.request();
                    isChick = true;
                }
                break;
            case R.id.order_btn:// 立即预约
                // The captcha text is read before the userBean check, but it is only used once the
                // real-name check passes.
                String captcha = captchaEt.getText().toString();
                if (userBean == null) {
                    return;
                }
                // Booking needs both smrz "1" and realNameAuth 1 on userBean. Otherwise the dialog's
                // onConfirm/onCancel either dismiss it or open real-name auth.
                if (!"1".equals(userBean.getSmrz()) || userBean.getRealNameAuth() != 1) {// 没有进行实名认证
                    // realNameDialog stays assigned after it is dismissed, so onConfirm and
                    // onCancel use isShowing, not null, to tell whether this prompt is the one
                    // answering.
                    realNameDialog = DialogUtils.normalDialog(this, "提示", "应国家卫计委要求，预约挂号必须进行实名认证，请完善相关信息后再进行操作", "放弃预约", "实名认证", this);
                    realNameDialog.show();
                } else {
                    if (TextUtils.isEmpty(captcha)) {
                        ToastUtils.showToast(R.string.order_patient_yzm_hint);
                        return;
                    }
                    // If no patients have been loaded, the tap does nothing and gives no message.
                    if (mateDialogAdapter.getUsers().size() > 0) {
                        if (cbInsurance.isChecked()) {
                            // The policyholder age comes from the logged-in user's ID card birth
                            // date, not from the selected patient.
                            if (DateUtil.getAgeFromBirthTime(DateUtil.stringDayToDate5(StringUtil.getBirthByIdCard(app.getUser_2().getPatientCardNo())), new Date()) < 18) {
                                ToastUtils.showToast("投保人年龄满足18岁");
                                return;
                            }
                            // Any exception thrown in this block is only printed, and the order is
                            // still submitted with insurance.
                            try {
                                // userBeanAge is computed from the selected patient's ID card. An
                                // age of 71 is rejected and 70 passes.
                                if (userBeanAge() > 70 ) {
                                    ToastUtils.showToast("被保人年龄在180天-70周岁");
                                    return;
                                }
                                // This uses the birth date that userBeanAge just stored on
                                // userBean. A patient 100 days old is rejected, and one 200 days
                                // old passes.
                                if(DateUtil.getDayDiffIgnoreHHMISS(userBean.getBirthDate(), new Date())<180 ){
                                        ToastUtils.showToast("被保人年龄在180天-70周岁");
                                    return;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            dataManager.setData(bookApp.getBookNumId(), bookApp.getBookHosId(), app.getUser_2().getPatientId(), subPatientId, captcha, "1");
                        } else {
                            dataManager.setData(bookApp.getBookNumId(), bookApp.getBookHosId(), app.getUser_2().getPatientId(), subPatientId, captcha, "");
                        }
                        dataManager.request();
                        // The waiting dialog is closed at the start of OnBack, whatever the reply.
                        loadDialog.show();
                    }


                }
                break;
            case R.id.switch_patient_ll:
                if (user == null) {
                    return;
                }
                // The chooser needs the patient id for setYhid below, so a patient without one
                // blocks switching.
                if (user.getPatientId() == null) {
                    ToastUtils.showToast("该患者不存在PatientId");
                    return;
                }
                dialog.show();
                // setYhid is given the first patient's id, not the current userBean's.
                dialog.getAdapter().setYhid(user.getPatientId());
                break;

        }
    }


    /**
     * 根据身份证号计算被保人年龄
     */
    private int userBeanAge() {
        // This overwrites userBean's birthday with the date derived from its ID card each time it
        // is called.
        userBean.setBirthday(DateUtil.stringDayToDate5(StringUtil.getBirthByIdCard(userBean.getPatientCardNo())));
        int age = DateUtil.getAgeFromBirthTime(userBean.getBirthday(), new Date());
        return age;
    }



    /**
     * 回调
     */
    @SuppressLint("WrongConstant")
    @Override
    public void OnBack(int action, Object data, String errMsg,String totalPage) {
        // Dismissing first means every reply closes the waiting dialog, including the default case
        // passed to the base class.
        loadDialog.dismiss();
        switch (action) {
            case 21:
                List<LogingUserBean> list = (List<LogingUserBean>) data;
                if (list == null || list.size() == 0) {
                    ToastUtils.showToast("无就诊人信息");
                } else {
                    mateDialogAdapter.setUsers(list);
                    // user stays the first patient and feeds setUsesrInfo and the chooser.
                    // userBean is the patient the order is for and changes in onConfirm.
                    user = mateDialogAdapter.getUsers().get(0);
                    userBean = user;
                    setUsesrInfo();
                    dialog.setAdapter(mateDialogAdapter);
                    mateDialogAdapter.notifyDataSetChanged();
                    subPatientId = mateDialogAdapter.getUsers().get(0).getPatientId();
                    // The captcha is tied to subPatientId, so it can only be requested after a
                    // patient is chosen.
                    getCaptcha();
                }
                break;
            case 1:
                BookCaptcha bookCaptcha = (BookCaptcha) data;
                // The captcha arrives as a string that BaseBitMapUtile turns into the image.
                // Clearing isChick lets the image be tapped again for a new one.
                captcha = bookCaptcha.getCaptcha();
                captchaIv.setImageBitmap(BaseBitMapUtile.stringtoBitmap(captcha));
                captchaIv.setVisibility(View.VISIBLE);
                isChick = false;
                break;
            case 5:
                ToastUtils.showToast(R.string.toast_order_sure);
                // Both order ids from the OrderVo, plus the patient's name and card number, are
                // passed so the insurance screen can carry on with this order.
                if (cbInsurance.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", userBean.getPatientName());
                    bundle.putString("card", userBean.getPatientCardNo());
                    OrderVo orderVo = (OrderVo) data;
                    bundle.putInt("orderId",orderVo.getObj().getOrderId());
                    bundle.putInt("insureOrderId",orderVo.getClinicInsureOrder().getOrderId());
                    ActivityUtile.startActivityCommon(OutpatientInsuranceActivity.class, bundle);
                } else {
                    try {
                        // Waits 800 ms on the calling thread before opening the subscriptions list
                        // with "0"; the screen then finishes.
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ActivityUtile.startActivityCommon(SubscribsActivity.class, "0", null);
                }
                finish();
                break;
            case 6:
                ToastUtils.showToast(errMsg);
                loadDialog.dismiss();
                // A rejected order requests a new captcha with the data from the last setData
                // call. isChick is not set here.
                captchaDataManager.request();
                break;
            case 2:
                ToastUtils.showToast(errMsg);
                break;
            case 22:
                ToastUtils.showToast(errMsg);
                // onRequestFailed is called only for action 22; action 2 only shows the message.
                onRequestFailed();
                break;
            default:
                super.OnBack(action, data, errMsg,totalPage);
                break;
        }
    }

    @Override
    public void onConfirm(Object data) {
        // When the real-name prompt is showing, confirming only dismisses it. Otherwise data is
        // the patient picked in the chooser.
        if (realNameDialog != null && realNameDialog.isShowing()) {
            realNameDialog.dismiss();
        } else {
            userBean = (LogingUserBean) data;
            subPatientId = userBean.getPatientId();
            // A new captcha is requested for the new subPatientId, and the old input is cleared at
            // the end.
            getCaptcha();
            ((TextView) findViewById(R.id.order_patient_person)).setText(userBean.getPatientName());
            if ("1".equals(userBean.getPatientSex())) {
                ((TextView) findViewById(R.id.order_patient_sex)).setText("男");
            } else {
                ((TextView) findViewById(R.id.order_patient_sex)).setText("女");
            }
            ((TextView) findViewById(R.id.order_patient_idcard)).setText(StringUtile.getIdcard(userBean.getPatientCardNo()));
            ((TextView) findViewById(R.id.order_patient_phone)).setText(StringUtile.getPhoneNum(userBean.getPatientMobile()));
            captchaEt.setText("");
        }
    }

    @Override
    public void onCancel(Object data) {
        // This acts only while the real-name prompt is showing. It opens real-name auth with
        // userBean, and onNewIntent reads a "bean" extra of the same type back.
        if (realNameDialog != null && realNameDialog.isShowing()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", userBean);
            ActivityUtile.startActivityCommon(RealNameAuthActivity.class, bundle);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        userListDataManager = null;
    }

    // 获取验证码
    public void getCaptcha() {
        // This uses bookApp and subPatientId, so it has to run after both are set, as at its two
        // call sites.
        captchaDataManager.setData("", "", "2", "1.0", bookApp.getBookNumId(), subPatientId, bookApp.getBookHosId());
        captchaDataManager.request();
    }

    /**
     * 输入的图形验证码
     */
    private EditText captchaEt;
    /**
     * Tapping this image requests a new captcha through onClick.
     */
    private ImageView captchaIv; // 图形验证码的图片
    // 图形验证码的值
    private String captcha;
    // 当前就诊人id
    private String subPatientId = "";
    /**
     * 数据管理类
     */
    private OrderDetailManager dataManager; // 网络请求
    private CaptchaDataManager captchaDataManager; // 网络请求
    private MateDialogAdapter mateDialogAdapter; // 就诊人Adapter
    private PatientChooseDialog dialog; // 就诊人弹窗
    private BookApp bookApp; // 预约挂号信息
    /**
     * Set only from the first item of the patient list reply.
     */
    private LogingUserBean user; // 就诊人
    /**
     * The patient the order is placed for. It is replaced in onConfirm and has its smrz updated in
     * onNewIntent.
     */
    private LogingUserBean userBean; // 就诊人

    private Dialog realNameDialog;
    /**
     * Shown by onResume and the order button.
     */
    private Dialog loadDialog; // 等待框
    private OrderDetailBean bean;
    @BindView(R.id.cb_insurance)
    CheckBox cbInsurance;
    @BindView(R.id.tvdetailsinsurance)
    TextView tvdetailsinsurance;
    @BindView(R.id.tvInsurance)
    TextView tvInsurance;
    /**
     * Stays null or empty until the details link is tapped. onResume keeps reloading patients
     * until then.
     */
    private String bxxq=null;//投保详情


    @OnClick(R.id.tvdetailsinsurance)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvdetailsinsurance:
                Bundle bundle = new Bundle();
                bundle.putString("name", userBean.getPatientName());
                bundle.putString("card", userBean.getPatientCardNo());
                bundle.putString("time",bookApp.getData());
                ActivityUtile.startActivityCommon(DetailsInsuranceActivity.class, bundle);
                // After this, onResume no longer reloads patients, so the chosen patient stays
                // selected when the user comes back.
                bxxq="1";
                break;
        }
    }

}
