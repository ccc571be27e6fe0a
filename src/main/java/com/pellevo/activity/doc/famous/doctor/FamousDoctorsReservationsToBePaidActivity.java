/*
 * initData fills the screen from app.bookApp, picks a starting pay type from the "payType" extra
 * and asks for the patient list. The first patient returned is chosen, which in turn fetches a
 * captcha for that patient. Every network answer comes back to OnBack, which closes the loading
 * dialog and then handles the action code. The pay type changes only through the EventBus event
 * from FamousDoctorsPayTypeDialog, and showPayType recomputes the shown and passed-on amount each
 * time. Submitting needs a captcha entry and a chosen patient.
 */
package com.pellevo.activity.doc.famous.doctor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.SubscribsActivity;
import com.pellevo.adapter.MateDialogAdapter;
import com.pellevo.appNet.data.OrderVo;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.OrderDetailManager;
import com.pellevo.appNet.manage.UserListDataManager;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.db.BookApp;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.FamousDoctorsPayTypeDialog;
import com.pellevo.dialog.PatientChooseDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.BaseBitMapUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.utilview.ButtonBgUi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 名医预约确认：显示 app.bookApp 中选好的号源，选就诊人和支付方式，输入图形验证码后提交预约。
 * 到院支付的预约直接完成；在线支付的订单交给 FamousDoctorsReservationsUnpaidActivity 付款。
 * extras："payType" 排班的支付方式（"0" 只能到院支付），"fee" 在线支付的公益补贴（元）。
 */
@SuppressLint("Registered")
public class FamousDoctorsReservationsToBePaidActivity extends ActionBarCommonrTitle implements DialogInterface {
    @BindView(R.id.tv_appointment_hospital)
    TextView tvAppointmentHospital;
    @BindView(R.id.tv_reservation_department)
    TextView tvReservationDepartment;
    @BindView(R.id.tv_appointments_doctor)
    TextView tvAppointmentsDoctor;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_guahao_money)
    TextView tvGuahaoMoney;
    @BindView(R.id.tv_subsidy)
    TextView tvSubsidy;
    @BindView(R.id.ll_subsidy)
    LinearLayout llSubsidy;
    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.ll_actual)
    LinearLayout llActual;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.order_date_ampm)
    TextView tvOrderDateAmpm;
    @BindView(R.id.order_date_time)
    TextView tvOrderDateTime;
    @BindView(R.id.iv_captcha)
    ImageView ivCaptcha;
    @BindView(R.id.tv_of_patient)
    TextView tvOfPatient;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.bb_replace)
    ButtonBgUi bbReplace;

    /**
     * The booking chosen earlier, read once from app.bookApp; its ids go into both the captcha
     * request and the order request.
     */
    private BookApp bookApp;
    /** 排班的支付方式和公益补贴 */
    private String schemePayType, fee;
    /** 选中的支付方式：0 到院支付，1 微信，2 支付宝 */
    private String payType;
    /** 在线支付时应付的金额 */
    private String actual;
    /**
     * Empty until a patient is chosen; while it is empty, submitting does nothing.
     */
    private String subPatientId = "";
    private String patientName;

    private Dialog loadDialog;
    private FamousDoctorsPayTypeDialog payTypeDialog;
    private PatientChooseDialog patientDialog;
    private MateDialogAdapter mateDialogAdapter;
    private UserListDataManager userListDataManager;
    private CaptchaDataManager captchaDataManager;
    private OrderDetailManager orderDetailManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_doctors_reservations_to_be_paid);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.reservations);
        initData();
    }

    private void initData() {
        bookApp = app.bookApp;
        schemePayType = getIntent().getStringExtra("payType");
        fee = getIntent().getStringExtra("fee");
        // A scheme that takes payment only at the hospital starts on "0"; any other value, null
        // included, starts on "1".
        payType = "0".equals(schemePayType) ? "0" : "1";
        loadDialog = DialogUtils.createWaitingDialog(this);
        payTypeDialog = new FamousDoctorsPayTypeDialog(this);
        mateDialogAdapter = new MateDialogAdapter();
        patientDialog = new PatientChooseDialog(this);
        patientDialog.setPatientType(966);
        patientDialog.setDialogInterface(this);
        // The patient chooser opens at the bottom of the screen.
        patientDialog.getWindow().setGravity(Gravity.BOTTOM);
        captchaDataManager = new CaptchaDataManager(this);
        orderDetailManager = new OrderDetailManager(this);
        // 支付方式在 FamousDoctorsPayTypeDialog 里选，经 EventBus 送回
        EventBus.getDefault().register(this);

        tvAppointmentHospital.setText(bookApp.getHosname());
        tvReservationDepartment.setText(bookApp.getDepname());
        tvAppointmentsDoctor.setText(bookApp.getDocname());
        tvOrderDate.setText(bookApp.getData());
        tvOrderDateAmpm.setText(bookApp.getDay());
        tvOrderDateTime.setText(bookApp.getTime());
        tvGuahaoMoney.setText(bookApp.getMoney() + "元");
        showPayType();

        userListDataManager = new UserListDataManager(this);
        // The current user's patient id fetches the list of patients, which comes back as action
        // 21.
        userListDataManager.setData(app.getUser_2().getPatientId());
        loadDialog.show();
        userListDataManager.request();
    }

    /**
     * 显示选中的支付方式；在线支付且有公益补贴时显示补贴和实付金额
     */
    private void showPayType() {
        if ("1".equals(payType)) {
            tvPayType.setText("微信支付");
        } else if ("2".equals(payType)) {
            tvPayType.setText("支付宝支付");
        } else {
            tvPayType.setText("到院支付");
        }
        // actual starts as the full fee, for example "50元". With online payment and a fee extra it
        // becomes money minus fee: money "50" and fee "5.5" give "44.5元". BigDecimal keeps decimal
        // amounts exact, and a money or fee that is not a number throws NumberFormatException.
        actual = bookApp.getMoney() + "元";
        if (!"0".equals(payType) && !TextUtils.isEmpty(fee)) {
            actual = new BigDecimal(bookApp.getMoney()).subtract(new BigDecimal(fee)).toPlainString() + "元";
            tvSubsidy.setText(fee + "元");
            llSubsidy.setVisibility(View.VISIBLE);
            llActual.setVisibility(View.VISIBLE);
        } else {
            llSubsidy.setVisibility(View.GONE);
            llActual.setVisibility(View.GONE);
        }
        // actual is kept even when its row is hidden, because action 5 passes it on to the unpaid
        // screen.
        tvActual.setText(actual);
    }

    /**
     * Runs on the main thread for each pay type picked in FamousDoctorsPayTypeDialog while this
     * screen is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FamousDoctorsPayTypeDialog.FamousDoctorsPayType event) {
        payType = event.getPayType();
        showPayType();
    }

    @OnClick({R.id.iv_captcha, R.id.tv_pay_type, R.id.bb_replace, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_captcha:
                // Tapping the image fetches a new captcha with the parameters set by the last
                // setPatient.
                captchaDataManager.request();
                break;
            case R.id.tv_pay_type:
                payTypeDialog.show();
                // 排班只收到院支付时只列出到院支付；可在线支付时，选到院支付先看说明
                payTypeDialog.setPayTypeData(payType, fee, !"0".equals(schemePayType));
                break;
            case R.id.bb_replace:
                // Marks the current patient in the chooser's list before the chooser opens.
                mateDialogAdapter.setYhid(subPatientId);
                patientDialog.show();
                break;
            case R.id.btn_submit:
                // The captcha is not trimmed; only an empty entry is rejected with a toast.
                String captcha = etVerificationCode.getText().toString();
                if (TextUtils.isEmpty(captcha)) {
                    ToastUtils.showToast(R.string.order_patient_yzm_hint);
                } else if (!TextUtils.isEmpty(subPatientId)) {
                    orderDetailManager.setData(bookApp.getBookNumId(), bookApp.getBookHosId(), app.getUser_2().getPatientId(),
                            subPatientId, captcha, "", payType, "1");
                    orderDetailManager.request();
                    // The loading dialog stays up until OnBack receives the answer.
                    loadDialog.show();
                }
                break;
        }
    }

    @Override
    public void OnBack(int action, Object data, String errMsg, String other) {
        // Every answer, captcha answers included, closes the loading dialog before it is handled.
        loadDialog.dismiss();
        switch (action) {
            // Patient list: the first entry is selected at once, so a captcha request follows; a
            // null or empty list only shows a toast.
            case 21:
                List<LogingUserBean> list = (List<LogingUserBean>) data;
                if (list == null || list.size() == 0) {
                    ToastUtils.showToast("无就诊人信息");
                } else {
                    mateDialogAdapter.setUsers(list);
                    patientDialog.setAdapter(mateDialogAdapter);
                    setPatient(list.get(0));
                }
                break;
            case 1:
                // Captcha: the string from the server is turned into the bitmap shown in
                // ivCaptcha.
                BookCaptcha bookCaptcha = (BookCaptcha) data;
                ivCaptcha.setImageBitmap(BaseBitMapUtile.stringtoBitmap(bookCaptcha.getCaptcha()));
                break;
            case 5:
                // Order created. Payment at the hospital ends at SubscribsActivity with "3".
                // Online payment passes the type, patient name, fee (an empty fee becomes "0"),
                // actual and order id to the unpaid screen. This screen finishes in both cases.
                OrderVo orderVo = (OrderVo) data;
                if ("0".equals(payType)) {
                    ToastUtils.showToast(R.string.toast_order_sure);
                    ActivityUtile.startAcctivity(SubscribsActivity.class, null, "3");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("payType", payType);
                    bundle.putString("patient", patientName);
                    bundle.putString("fee", TextUtils.isEmpty(fee) ? "0" : fee);
                    bundle.putString("actual", actual);
                    bundle.putInt("orderId", orderVo.getObj().getOrderId());
                    ActivityUtile.startActivityCommon(FamousDoctorsReservationsUnpaidActivity.class, bundle);
                }
                finish();
                break;
            case 6:
                // 预约失败，换一张验证码
                ToastUtils.showToast(errMsg);
                captchaDataManager.request();
                break;
            // These actions only show the server's message.
            case 2:
            case 22:
                ToastUtils.showToast(errMsg);
                break;
            // Any other action goes to the base class.
            default:
                super.OnBack(action, data, errMsg, other);
                break;
        }
    }

    /**
     * 就诊人：显示他的信息并取他的验证码
     */
    private void setPatient(LogingUserBean user) {
        // Clears the old captcha entry, because a new captcha is requested for this patient and
        // booking.
        subPatientId = user.getPatientId();
        patientName = user.getPatientName();
        tvOfPatient.setText(patientName);
        tvPhoneNumber.setText(StringUtile.getPhoneNum(user.getPatientMobile()));
        tvIdcard.setText(StringUtile.getIdcard(user.getPatientCardNo()));
        etVerificationCode.setText("");
        captchaDataManager.setData("", "", "2", "1.0", bookApp.getBookNumId(), subPatientId, bookApp.getBookHosId());
        captchaDataManager.request();
    }

    /**
     * PatientChooseDialog 选中的就诊人
     */
    @Override
    public void onConfirm(Object data) {
        // The chooser hands back a LogingUserBean; the cast fails on anything else.
        setPatient((LogingUserBean) data);
    }

    @Override
    public void onCancel(Object data) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the closed screen gets no more pay-type
        // events.
        EventBus.getDefault().unregister(this);
    }
}
