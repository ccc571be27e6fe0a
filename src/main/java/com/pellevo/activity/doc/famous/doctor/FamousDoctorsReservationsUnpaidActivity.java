/*
 * Shows a pending famous-doctor reservation and starts its payment. onCreate binds the views and
 * fills them from the intent extras and the shared booking on app.bookApp. The submit click sends
 * the pay request through FamousOrderPayManage, choosing request or request2 by the payType extra,
 * and shows a waiting dialog. The manager answers in OnBack, where type 110 hands the returned
 * data to WeChat Pay or Alipay. Completion arrives as EventBus events, which open the
 * subscriptions screen and close this one; registration happens in initData and unregistration in
 * onDestroy.
 */
package com.pellevo.activity.doc.famous.doctor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;
import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinPayMessg;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinUtile;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.SubscribsActivity;
import com.pellevo.appNet.manage.FamousOrderPayManage;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.pay.alipay.ALiPayUtils;
import com.pellevo.utile.ActivityUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("Registered")
public class FamousDoctorsReservationsUnpaidActivity extends ActionBarCommonrTitle {
    @BindView(R.id.btn_conmmit)
    Button btnConmmit;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_of_patient)
    TextView tvOfPatient;
    @BindView(R.id.tv_registration_fee)
    TextView tvRegistrationFee;
    @BindView(R.id.tv_subsidy)
    TextView tvSubsidy;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.order_date_ampm)
    TextView tvOrderDateAmpm;
    @BindView(R.id.order_date_time)
    TextView tvOrderDateTime;


    /**
     * Intent extras, read in initData and again on each submit for orderId.
     */
    private Bundle mBundle;
    private Dialog loadDialog;
    private FamousOrderPayManage orderPayManage;
    /**
     * "1" selects WeChat Pay and "2" Alipay; any other value leaves the pay type text unset and
     * makes submit call neither request method.
     */
    private String payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_doctors_reservations_unpaid);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.reservations);
        initData();
    }

    private void initData() {
        mBundle = getIntent().getExtras();
        payType = mBundle.getString("payType");
        loadDialog = DialogUtils.createWaitingDialog(this);
        // Registered during creation so both subscriber methods below receive events for the whole
        // life of the activity, up to onDestroy.
        EventBus.getDefault().register(this);
        tvDoctorName.setText(app.bookApp.getDocname());
        tvOrderDate.setText(app.bookApp.getData());
        tvOrderDateAmpm.setText(app.bookApp.getDay());
        tvOrderDateTime.setText(app.bookApp.getTime());
        tvOfPatient.setText(mBundle.getString("patient"));
        if ("1".equals(payType)) {
            tvPayType.setText("微信支付");
        } else if ("2".equals(payType)) {
            tvPayType.setText("支付宝支付");
        }
        // The fee extra fills the subsidy line with a 元 suffix, while the actual extra fills the
        // registration fee view unchanged.
        tvSubsidy.setText(mBundle.getString("fee") + "元");
        tvRegistrationFee.setText(mBundle.getString("actual"));
    }

    @OnClick(R.id.btn_conmmit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_conmmit:
                // The manager is created on the first submit and reused on later ones.
                if (orderPayManage == null) {
                    orderPayManage = new FamousOrderPayManage(this);
                }
                // Integer.parseInt throws NumberFormatException if the patient id is not numeric;
                // getInt yields 0 when the orderId extra is missing.
                orderPayManage.setData(Integer.parseInt(app.getUser_2().getPatientId()), mBundle.getInt("orderId"));
                if ("1".equals(payType)) {
                    orderPayManage.request();
                } else if ("2".equals(payType)) {
                    orderPayManage.request2();
                }
                // The dialog is dismissed in OnBack, whatever the callback type.
                loadDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void OnBack(int type, Object data, String exception, String message) {
        switch (type) {
            case 110:
                // For type 110 the data is cast to PayRequest when payType is "1"; for any other
                // payType it is cast to String and passed to the Alipay builder.
                if ("1".equals(payType)) {
                    WeiXinUtile.weixinayPay(this, (PayRequest) data);
                } else {
                    String data1 = (String) data;
                    new ALiPayUtils.ALiPayBuilder().build().toALiPay(this, data1);
                }
                break;
            default:
                // Every other callback type goes to the base class handling.
                super.OnBack(type, data, exception, message);
                break;
        }
        loadDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinPayMessg event) {
        // Code 0 is the only WeChat result treated as success; other codes leave this screen open.
        if (event.getCode() == 0) {
            playSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String str) {
        // A plain "success" string posted on the bus is handled the same as a WeChat success; any
        // other string is ignored.
        if ("success".equals(str)) {
            playSuccess();
        }
    }

    private void playSuccess() {
        // Opens the subscriptions list with "3", waits 750 ms on the calling thread, then finishes
        // this screen.
        ActivityUtile.startAcctivity(SubscribsActivity.class, null, "3");
        try {
            Thread.sleep(750);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops both subscriber methods from receiving events after the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
