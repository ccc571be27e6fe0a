/*
 * Lets the user complete or edit a patient profile (name, sex and age) for the logged-in app user,
 * then saves it through InfoModifyManager. onCreate builds the sex dialog, date picker, waiting
 * dialog and manager once. onResume refills the fields from app.getUser_2() each time the screen
 * comes back. Until a login name exists, onTouch blocks the name, sex and age fields and saving is
 * refused, so the phone field's link to BindingPhoneActivity is the way forward. Picking a date
 * sets the shared birthDate field and the age text; saving sends birthDate, or one derived from
 * the age text, and OnBack stores the returned user on service 300 and closes the screen.
 */
package com.pellevo.activity.phoneregister;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.InfoModifyManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.SexSelectionDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;

import java.util.Calendar;
import java.util.Date;

public class PerfectInformationActivity extends ActionBarCommonrTitle implements DialogInterface.OnDismissListener , View.OnTouchListener{
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_sex)
    EditText etSex;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.et_logname)
    EditText etLogname;

    /**
     * Its selection is read in onDismiss, because this activity registers itself as the dialog's
     * dismiss listener.
     */
    SexSelectionDialog sexSelectionDialog;
    private Dialog dialgWaiting;
    private InfoModifyManager modifyManager;
    /**
     * Set by the date picker and null until a date is picked; the save path then derives it from
     * the age text. Once set, later saves reuse it.
     */
    private Date birthDate = null;
    private DatePickerDialog pickerDialog;
    /**
     * Captured once when the activity is created; its time is the "now" for every age calculation
     * and the picker's starting date.
     */
    private Calendar calendar = Calendar.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfectinfomation);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText("个人信息");
        sexSelectionDialog = new SexSelectionDialog(this);
        sexSelectionDialog.setOnDismissListener(this);
        // Built here so the age field's click handler always has a dialog to show.
        showDatePickerDialog();
        dialgWaiting = DialogUtils.createWaitingDialog(this);
        modifyManager = new InfoModifyManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation, so the fields are re-read from
        // app.getUser_2() when the user returns, for example from BindingPhoneActivity.
        dataInfo();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void dataInfo() {
        //没有绑定
        if (StringUtile.isStringNull(app.getUser_2().getLoginName())) {
            etUsername.setFocusable(false);
            etUsername.setOnTouchListener(this);
            etAge.setOnTouchListener(this);
            etSex.setOnTouchListener(this);
            etLogname.setEnabled(true);
        } else {
            // With a login name, the phone is shown read-only with its compound drawables removed,
            // and the other three fields are enabled.
            etLogname.setText(app.getUser_2().getLoginName());
            etLogname.setCompoundDrawables(null, null, null, null);
            etLogname.setEnabled(false);
            etUsername.setEnabled(true);
            etSex.setEnabled(true);
            etAge.setEnabled(true);
        }
        if (!TextUtils.isEmpty(app.getUser_2().getPatientName())) {
            etUsername.setText(app.getUser_2().getPatientName());
        }
        // A stored non-zero age wins. Otherwise the age is computed from the stored birth date
        // against calendar's time. With neither, the field keeps whatever text it already held.
        if (app.getUser_2().age != 0) {
            etAge.setText(app.getUser_2().age + "");
        } else if (app.getUser_2().getBirthDate() != null) {
            int age = DateUtil.getAgeFromBirthTime(app.getUser_2().getBirthDate(), calendar.getTime());
            etAge.setText(String.valueOf(age));
        }

        // Sex codes "1" and "2" map to 男 and 女. Any other value falls back to
        // StringUtile.getSexIdCard on the card number, and with no card number the field is left
        // unchanged.
        if ("1".equals(app.getUser_2().getPatientSex())) {
            etSex.setText("男");
        } else if ("2".equals(app.getUser_2().getPatientSex())) {
            etSex.setText("女");
        } else {
            if (!StringUtile.isStringNull(app.getUser_2().getPatientCardNo())) {
                etSex.setText(StringUtile.getSexIdCard(app.getUser_2().getPatientCardNo()));
            }
        }
    }

    @OnClick({R.id.et_age, R.id.et_logname, R.id.et_sex, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_logname: //手机号
                ActivityUtile.startActivityCommon(BindingPhoneActivity.class);
                break;
            case R.id.et_sex: // 性别
                sexSelectionDialog.show();
                break;
            case R.id.et_age: //年龄
                // The age field opens the date picker, and onDateSet then fills in the age.
                pickerDialog.show();
                break;
            case R.id.sure_btn: // 保存
                // Checks run in the order name, sex, age, login name, and only the first failure
                // is toasted.
                if (TextUtils.isEmpty(etUsername.getText().toString())) {
                    ToastUtils.showToast("请输入姓名");
                } else if (TextUtils.isEmpty(etSex.getText().toString())) {
                    ToastUtils.showToast("请输入选择性别");
                } else if (TextUtils.isEmpty(etAge.getText().toString())) {
                    ToastUtils.showToast("请输入年龄");
                } else if (TextUtils.isEmpty(app.getUser_2().getLoginName())){
                    ToastUtils.showToast("请先绑定手机号");
                }
                else {
                    // Example: with age text "30" and no picked date, DateUtil.addYears receives
                    // the current date and -30.
                    if (birthDate == null) {
                        birthDate = DateUtil.addYears(new Date(), -Integer.parseInt(etAge.getText().toString()));
                    }
                    modifyManager.setData("ddyy.book.patient.info.modify.v2", app.getUser_2().getPatientId(),
                            app.getUser_2().getLoginName(), etSex.getText().toString(), etUsername.getText().toString(), birthDate);
                    // The waiting dialog shown here is dismissed in OnBack, whatever service code
                    // comes back.
                    modifyManager.request();
                    dialgWaiting.show();
                }
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissing without a choice leaves the sex field as it was, because an empty selection
        // is skipped.
        if (!TextUtils.isEmpty(sexSelectionDialog.getSelectSex())) {
            etSex.setText(sexSelectionDialog.getSelectSex());
        }
    }

    @SuppressLint("WrongConstant")
    private void showDatePickerDialog() {
        // The picker opens on calendar's date; its listener turns the chosen day into birthDate
        // and writes the age straight away.
        pickerDialog = new DatePickerDialog(this, 3,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        // month is zero-based; day and month are padded to two digits
                        if (dayOfMonth < 10) {
                            if (month + 1 < 10) {
                                // Example: year 1990, month 2, day 5 gives "1990" + "0" + "3" +
                                // "0" + "5", the eight digits "19900305". The four branches differ
                                // only in which of month and day get a leading zero.
                                birthDate = DateUtil.stringDayToDate5(year + "" + "0" + (month + 1) + "" + "0" + dayOfMonth);
                            } else {
                                birthDate = DateUtil.stringDayToDate5(year + "" + (month + 1) + "" + "0" + dayOfMonth);
                            }
                        } else {
                            if (month + 1 < 10) {
                                birthDate = DateUtil.stringDayToDate5(year + "" + "0" + (month + 1) + "" + dayOfMonth);
                            } else {
                                birthDate = DateUtil.stringDayToDate5(year + "" + (month + 1) + "" + dayOfMonth);
                            }
                        }
                        int age = DateUtil.getAgeFromBirthTime(birthDate, calendar.getTime());
                        etAge.setText(age + "");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // Caps the picker at the current moment, so no future birth date can be chosen.
        pickerDialog.getDatePicker().setMaxDate(new Date().getTime());
    }

    @Override
    public void OnBack(int service, Object obj, String flag, String msg) {
        // Dismissed first so the waiting dialog closes on every response, including those passed
        // to the superclass.
        dialgWaiting.dismiss();
        switch (service) {
            case 300:
                // The returned user replaces the app's user. The age from the field is then
                // written into app.getUser_2() before the screen finishes.
                app.setUser((LogingUserBean) obj);
                app.getUser_2().age = Integer.valueOf(etAge.getText().toString());
                finish();
                break;
            default:
                super.OnBack(service, obj, flag, msg);
                break;
        }
    }

    // 没有绑定手机号的监听
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Once a login name exists, touches pass through (false) and the username field becomes
        // focusable again, undoing dataInfo's setFocusable(false).
        if (!StringUtile.isStringNull(app.getUser_2().getLoginName())) {
            etUsername.setFocusable(true); //有手机号放行.
        } else {
            // Consuming ACTION_DOWN (true) keeps the rest of the gesture from reaching the view,
            // so its click handler does not run and neither the sex dialog nor the date picker
            // opens.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                switch (view.getId()) {
                    case R.id.et_age:
                        ToastUtils.showToast("请先绑定手机号");
                        return true;
                    case R.id.et_sex:
                        ToastUtils.showToast("请先绑定手机号");
                        return true;
                    case R.id.et_username:
                        ToastUtils.showToast("请先绑定手机号");
                        return true;
                }
            }
        }
        return false;
    }
}
