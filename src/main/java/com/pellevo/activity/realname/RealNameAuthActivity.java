/*
 * Gathers details for a real-name verification request. User data arrives as a serializable "bean"
 * extra and fills the read-only fields, while sex, nation, start date and end date are picked
 * through dialogs. All clicks route through onViewClicked. A single SelectItemDialog callback
 * serves both the nation list and the end-date choice, telling them apart by which dialog is
 * showing. Submitting passes the bean's id, name and card number, the two date texts and the
 * nation code to RealNameAuthManager, and result code 109 in OnBack ends the screen with a success
 * toast.
 */
package com.pellevo.activity.realname;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.realname.RealNameAuthManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.SelectItemDialog;
import com.pellevo.dialog.SexSelectionDialog;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.utilview.ButtonBgUi;

import java.util.Calendar;

/**
 * 实名认证界面
 */
public class RealNameAuthActivity extends ActionBarCommonrTitle implements DialogInterface.OnDismissListener,SelectItemDialog.SelectPositionListener{





    @BindView(R.id.tv_number_type)
    TextView tvNumberType;
    @BindView(R.id.idnum_tv)
    TextView idnumTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.tvNation)
    TextView tvNation;
    @BindView(R.id.edSex)
    EditText edSex;
    @BindView(R.id.btn_real_name)
    Button btnRealName;
    @BindView(R.id.bbStartDate)
    ButtonBgUi bbStartDate;
    @BindView(R.id.bbEndDate)
    ButtonBgUi bbEndDate;

    private SelectItemDialog selectItemDialog;
    private SelectItemDialog selectItemDialog1;
    private SexSelectionDialog sexSelectionDialog;
    private DatePickerDialog mStartPickerDialog;
    private DatePickerDialog mStopPickerDialog;
    private RealNameAuthManager nameAuthManager;//实名认证请求


    private LogingUserBean userBean;
    private Dialog dialogWing;
    /**
     * End date as text; the long-term choice stores "0000-00-00" here instead of a real date.
     */
    private String stopData = null;
    private String startDate;
    private Calendar calendar = Calendar.getInstance();
    /**
     * Default nation code, equal to what picking the first list entry (position 0) produces, so it
     * is sent if the user never opens the nation list.
     */
    private String famousRaceCode = "01";






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_auth);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText("实名认证");
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        userBean = (LogingUserBean) bundle.getSerializable("bean");
        // Fields are filled only when the bean is present; realName later reads the bean again.
        if (userBean!=null){
            tvNumberType.setText(userBean.getCardType());
            idnumTv.setText(userBean.getPatientCardNo());
            nameTv.setText(userBean.getPatientName()==null?"":userBean.getPatientName());
            // Card type "0" means an ID card, so sex is derived from the card number and the field
            // is disabled, which also stops it from receiving the click that opens the sex dialog.
            if ("0".equals(userBean.getPatientCardType())){
                //身份证
                edSex.setText(StringUtile.getSexIdCard(userBean.getPatientCardNo()));
                edSex.setEnabled(false);
            }
        }
        // Created once here and shown on each submission.
        dialogWing = DialogUtils.createWaitingDialog(this);
    }

    @OnClick({R.id.edSex, R.id.tvNation, R.id.bbStartDate, R.id.bbEndDate, R.id.btn_real_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edSex:
                // The dialog is created lazily and reused; the activity listens for its dismissal
                // to copy the chosen sex.
                if (null == sexSelectionDialog) {
                    sexSelectionDialog = new SexSelectionDialog(this);
                    sexSelectionDialog.setOnDismissListener(this);
                }
                sexSelectionDialog.show();
                break;
            case R.id.tvNation:
                if (null == selectItemDialog) {
                    selectItemDialog = new SelectItemDialog(this);
                    selectItemDialog.setPositionListener(this);
                }
                selectItemDialog.show();
                selectItemDialog.setData(getResources().getStringArray(R.array.nation));
                break;
            case R.id.bbStartDate:
                //显示起始日期
                showStartDatePickerDialog();
                break;
            case R.id.bbEndDate:
                if (null == selectItemDialog1) {
                    selectItemDialog1 = new SelectItemDialog(this);
                    selectItemDialog1.setPositionListener(this);
                }
                selectItemDialog1.show();
                // The selection callback matches these two labels by text, so changing them here
                // requires changing onSelectPositionListener too.
                selectItemDialog1.setData(new String[]{"长期", "时间"});
                break;
            case R.id.btn_real_name:
                realName();
                break;
        }
    }

    /**
     * 申请实名认证的请求参数
     */
    private void realName() {
        if (null== nameAuthManager){
            nameAuthManager= new RealNameAuthManager(this);
        }
        // Both dates are read from the button texts, so whatever they display at this moment is
        // sent; the nation code comes from famousRaceCode.
        nameAuthManager.setData(userBean.getPatientId(),userBean.getPatientName(),userBean.getPatientCardNo(),bbStartDate.getText().toString(),bbEndDate.getText().toString(),famousRaceCode);
        nameAuthManager.request();
        dialogWing.show();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        //性别
        if (!TextUtils.isEmpty(sexSelectionDialog.getSelectSex())) {
            edSex.setText(sexSelectionDialog.getSelectSex());
        }
    }




    @Override
    public void OnBack(int what, Object object, String message, String detail) {
        switch (what) {
            // Code 109 is treated as success; every other code falls through to the base class
            // handling.
            case 109:
                ToastUtils.showToast("申请认证成功");
                finish();
                break;
            default:
                super.OnBack(what, object, message, detail);
                break;
        }
    }

    @Override
    public void onSelectPositionListener(String name, int position) {
        // The nation dialog counts as the source only while it is still showing; otherwise the
        // pick is taken as coming from the end-date dialog.
        if (null != selectItemDialog && selectItemDialog.isShowing()) {
            tvNation.setText(name);
            // Converts the 0-based position to a 1-based two-digit code: position 4 gives "05",
            // and position 9 gives "10".
            if (position + 1 < 10) {
                famousRaceCode = "0" + (position + 1);
            } else {
                famousRaceCode = String.valueOf(position + 1);
            }
        } else {
            if ("长期".equals(name)) {
                bbEndDate.setText("长期");
                stopData = "0000-00-00";
            } else if ("时间".equals(name)) {
                showStopDatePickerDialog();
            }

        }
    }

    @SuppressLint("WrongConstant")
    private void showStopDatePickerDialog() {
        // Theme id 3 is passed as a raw int, hence the lint suppression. The picker opens at the
        // date held by calendar, which is captured once when the activity is created.
        mStopPickerDialog = new DatePickerDialog(this, 3,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Zero-pads month and day: monthOfYear 2 and day 7 produce "-03-07" after
                        // the year, and monthOfYear 10 and day 15 produce "-11-15".
                        if (dayOfMonth < 10) {
                            if (monthOfYear + 1 < 10) {
                                stopData = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                            } else {
                                stopData = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                            }
                        } else {
                            if (monthOfYear + 1 < 10) {
                                stopData = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                            } else {
                                stopData = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                            }
                        }
                        bbEndDate.setText(stopData);
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        mStopPickerDialog.show();
    }

    @SuppressLint("WrongConstant")
    private void showStartDatePickerDialog() {
        // Same construction as the end-date picker, but the result goes to startDate and the start
        // button.
        mStartPickerDialog = new DatePickerDialog(this, 3,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (dayOfMonth < 10) {
                            //月份从0开始，所以加1
                            if (monthOfYear + 1 < 10) {
                                startDate = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                            } else {
                                startDate = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                            }
                        } else {
                            if (monthOfYear + 1 < 10) {
                                startDate = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                            } else {
                                startDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                            }
                        }
                        bbStartDate.setText(startDate);
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        mStartPickerDialog.show();
    }
}
