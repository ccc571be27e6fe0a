/*
 * Confirms adding a patient account. The intent extras carry a LogingUserBean, the document type,
 * an ID number and an optional request code. The screen shows these details, starts the captcha
 * countdown and submits the typed captcha through AddUserDataManager. On callback 300 it stores
 * the returned bean on the app object and routes by mRequestCode; the default route also sends a
 * real-name request with the chosen validity dates and nation code. Two SelectItemDialog instances
 * share one listener, and two date pickers write formatted strings into the start and end buttons.
 */
package com.pellevo.activity.account.mate;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.order.OrderDetailActivity;
import com.pellevo.activity.shanghai.ShanghaiOrderDetailActivity;
import com.pellevo.appNet.manage.AddUserDataManager;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.realname.RealNameAuthManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.SelectItemDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.TimeButton;
import com.pellevo.view.utilview.ButtonBgUi;

import java.util.Calendar;

public class AddUserActivity extends ActionBarCommonrTitle implements SelectItemDialog.SelectPositionListener, TimeButton.OnCode {

    @BindView(R.id.tv_number_type)
    TextView tvNumberType;
    private LogingUserBean bean;
    private TimeButton mTimeButton;
    private EditText mCaptchaEt;
    private AddUserDataManager addUserDataManager;
    private CaptchaDataManager captchaDataManager;
    private Dialog dialog;
    @BindView(R.id.bbStartDate)
    ButtonBgUi bbStartDate;
    @BindView(R.id.bbEndDate)
    ButtonBgUi bbEndDate;
    private DatePickerDialog mStartPickerDialog, mStopPickerDialog;
    /**
     * stopData holds the end date string, or the literal "0000-00-00" after the long-term choice.
     * startDate is set only by the start picker. realName reads the button texts, not these
     * fields.
     */
    private String stopData = null, startDate;
    /**
     * Captured once when the activity is created, so both pickers open at that moment's date.
     */
    private Calendar calendar = Calendar.getInstance();
    @BindView(R.id.edSex)
    EditText edSex;
    @BindView(R.id.tvNation)
    TextView tvNation;
    private SelectItemDialog selectItemDialog, selectItemDialog1;
    /**
     * The two-digit nation code sent with the real-name request. It stays "01" until a nation is
     * picked, and after that it is derived from the picked position.
     */
    private String famousRaceCode = "01";
    /**
     * Stays 0 when the extras carry no requestCode. OnBack uses it to choose where to go after the
     * account is added.
     */
    private int mRequestCode;
    @BindView(R.id.idnum_tv)
    TextView idnumTv;
    private RealNameAuthManager nameAuthManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adduser);
        ButterKnife.bind(this);
        setTitleText(R.string.add_user);
        showBackTv();
        Bundle bundle = getIntent().getExtras();
        // The managers, the waiting dialog and the countdown are set up only inside this block, so
        // they stay null when the intent has no extras.
        if (bundle != null) {
            bean = (LogingUserBean) bundle.getSerializable("bean");
            if (bundle.containsKey("requestCode")) {
                mRequestCode = bundle.getInt("requestCode");
            }
            tvNumberType.setText(bundle.getString("numType"));
            // For the ID card type, sex is derived from the passed ID number and the field is
            // disabled. Any other type only makes the field non-focusable.
            if ("身份证".equals(bundle.getString("numType"))) {
                edSex.setEnabled(false);
                edSex.setText(StringUtile.getSexIdCard(bundle.getString("idNumEt")));
            } else {
                edSex.setFocusable(false);
            }
            // Must run before startTime, because initView looks up mTimeButton and initializes it.
            initView();
            addUserDataManager = new AddUserDataManager(this);
            captchaDataManager = new CaptchaDataManager(this);
            dialog = DialogUtils.createWaitingDialog(this);
            mTimeButton.startTime();
        }


    }

    public void initView() {
        if (bean == null && mRequestCode == 0) {
            finish();
        }
        ((TextView) findViewById(R.id.idnum_tv)).setText(bean.getPatientCardNo() == null ? "" : bean.getPatientCardNo());
        ((TextView) findViewById(R.id.name_tv)).setText(bean.getPatientName() == null ? "" : bean.getPatientName());
        ((TextView) findViewById(R.id.phone_tv)).setText(bean.getPatientMobile() == null ? "" : bean.getPatientMobile());
        mCaptchaEt = (EditText) findViewById(R.id.msg_et);

        mTimeButton = (TimeButton) findViewById(R.id.registe_code_btn);
        // Passes this activity, which implements TimeButton.OnCode, so the button can reach
        // getCode.
        mTimeButton.init(this);
        findViewById(R.id.add_user_btn).setOnClickListener(this);


    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.add_user_btn:
                // Submission needs the card number from the bean, the typed captcha and the
                // logged-in user's patient id. setService is applied after setData and before
                // request.
                if (checkInput()) {
                    dialog.show();
                    addUserDataManager.setData(bean.getPatientCardNo(), mCaptchaEt.getText().toString(), app.getUser_2().getPatientId());
                    addUserDataManager.setService("ddyy.book.account.add.captcha");
                    addUserDataManager.request();

                }
                break;

            default:
                break;
        }
    }

    /**
     * Creates one RealNameAuthManager on first use and reuses it. It sends the new account's id,
     * name and card number with the current nation code and the texts shown on the start and end
     * buttons. Those button texts are sent as they stand, even if no date was picked.
     */
    private void realName(LogingUserBean bean) {
        if (nameAuthManager == null) {
            nameAuthManager = new RealNameAuthManager(this);
        }
        nameAuthManager.setData(bean.getPatientId(), bean.getPatientName(), bean.getPatientCardNo(), bbStartDate.getText().toString(), bbEndDate.getText().toString(), famousRaceCode);

        nameAuthManager.request();
    }

    /**
     * Only the captcha is checked; if it is empty, a toast is shown and false blocks the
     * submission.
     */
    private boolean checkInput() {
        boolean isOk = true;
        if (TextUtils.isEmpty(mCaptchaEt.getText().toString())) {
            isOk = false;
            ToastUtils.showToast(R.string.toast_code_error);
        }
        return isOk;
    }

    @Override
    public void OnBack(int where, Object obj, String error, String callbackId) {
        // Dismissed first so every callback clears the waiting dialog, including codes not handled
        // below.
        dialog.dismiss();
        switch (where) {
            case 300:
                ToastUtils.showToast("添加账号成功");
                // The result object is cast to LogingUserBean and stored on the app object as
                // add_user before any routing happens.
                LogingUserBean bean = (LogingUserBean) obj;
                app.add_user = bean;
                if (mRequestCode == 581) {

                }
                // Routing by request code: 383 and 966 each start an order detail screen, and 977
                // returns RESULT_OK to the caller. Any other value, including the default 0, opens
                // MateInfoActivity and sends the real-name request. The finish after this chain
                // closes the screen in every branch.
                if (mRequestCode == 383) {
                    ActivityUtile.startActivityCommon(ShanghaiOrderDetailActivity.class);
                } else if (mRequestCode == 966) {
                    ActivityUtile.startActivityCommon(OrderDetailActivity.class);
                } else if (mRequestCode == 977) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ActivityUtile.startActivityCommon(MateInfoActivity.class);
                    realName(bean);
                }
                finish();
                break;
            case 301:
                ToastUtils.showToast(error + "");
                break;
            // Code 2 clears the countdown button's timer before showing the error text.
            case 2:
                mTimeButton.onTimeClear();
                ToastUtils.showToast(error);
                break;
            case 201:
                ToastUtils.showToast(R.string.toast_network_error);
                break;
            default:
                break;
        }
    }

    /**
     * Called by the countdown button through TimeButton.OnCode. It sends the captcha request and
     * always returns true.
     */
    @Override
    public boolean getCode() {
        getCaptcha();
        return true;
    }


    private void getCaptcha() {
        // Only the card number and the value "8" are filled in; the other parameters are passed as
        // empty strings.
        captchaDataManager.setData("", bean.getPatientCardNo(), "8", "", "", "", "");
        captchaDataManager.request();
    }


    @Override
    public void onSelectPositionListener(String value, int position) {
        // Both dialogs call this listener, so a visible nation dialog means a nation was picked.
        // Any other call is treated as the end-date choice.
        if (selectItemDialog != null && selectItemDialog.isShowing()) {
            tvNation.setText(value);
            // Position is zero-based, while the code is one-based and padded to two digits:
            // position 4 gives "05" and position 11 gives "12".
            if (position + 1 < 10) {
                famousRaceCode = "0" + (position + 1);
            } else {
                famousRaceCode = position + 1 + "";
            }
        } else {
            // The long-term choice writes that text and stores "0000-00-00"; the time choice opens
            // the end date picker instead.
            if ("长期".equals(value)) {
                bbEndDate.setText("长期");
                stopData = "0000-00-00";
            } else if ("时间".equals(value)) {

                showStopDatePickerDialog();

            }
        }
    }

    @OnClick({R.id.bbStartDate, R.id.bbEndDate, R.id.tvNation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bbStartDate:
                showStartDatePickerDialog();
                break;
            case R.id.bbEndDate:
                // Each dialog is created once and reused. setData follows show, so the items are
                // supplied every time the dialog opens.
                if (selectItemDialog1 == null) {
                    selectItemDialog1 = new SelectItemDialog(this);
                    selectItemDialog1.setPositionListener(this);
                }
                selectItemDialog1.show();
                selectItemDialog1.setData(new String[]{"长期", "时间"});
                break;
            case R.id.tvNation:
                if (selectItemDialog == null) {
                    selectItemDialog = new SelectItemDialog(this);
                    selectItemDialog.setPositionListener(this);
                }
                selectItemDialog.show();
                selectItemDialog.setData(getResources().getStringArray(R.array.nation));
                break;
            default:
                break;
        }
    }

    @SuppressLint("WrongConstant")
    private void showStopDatePickerDialog() {
        // The listener receives a zero-based month, so it adds one and pads both month and day
        // with a zero. For year Y, month index 2 and day 5 become Y-03-05, while month index 10
        // and day 21 become Y-11-21. A new dialog is built on every call.
        mStopPickerDialog = new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 更新日期 小于10加0
                if (dayOfMonth < 10) {
                    if (month + 1 < 10) {
                        stopData = year + "-0" + (month + 1) + "-0" + dayOfMonth;
                    } else {
                        stopData = year + "-" + (month + 1) + "-0" + dayOfMonth;
                    }
                } else {
                    if (month + 1 < 10) {
                        stopData = year + "-0" + (month + 1) + "-" + dayOfMonth;
                    } else {
                        stopData = year + "-" + (month + 1) + "-" + dayOfMonth;
                    }
                }
                bbEndDate.setText(stopData);
            }
        }
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        mStopPickerDialog.show();
    }


    @SuppressLint("WrongConstant")
    private void showStartDatePickerDialog() {
        // Uses the same padding as the end picker, but writes startDate and the start button text.
        mStartPickerDialog = new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 更新日期 小于10加0
                if (dayOfMonth < 10) {
                    if (month + 1 < 10) {
                        startDate = year + "-0" + (month + 1) + "-0" + dayOfMonth;
                    } else {
                        startDate = year + "-" + (month + 1) + "-0" + dayOfMonth;
                    }
                } else {
                    if (month + 1 < 10) {
                        startDate = year + "-0" + (month + 1) + "-" + dayOfMonth;
                    } else {
                        startDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                    }
                }
                bbStartDate.setText(startDate);
            }
        }
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        mStartPickerDialog.show();
    }


}
