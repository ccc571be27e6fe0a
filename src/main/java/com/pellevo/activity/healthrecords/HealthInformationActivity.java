/*
 * Shows and edits a patient's health record on one screen and saves it back through
 * EditArchivesManager. The patient arrives as a sticky AdvDocPatient event: registering in
 * initView delivers it at once to onEventMainThread, which stores mPatient and fills weight,
 * height and illness. initVariables then fills the option selectors, habit checkboxes and
 * supplement boxes from mPatient. Tapping the bar button runs saveInfo, which composes one string
 * per section, sends the request and shows a waiting dialog. OnBack closes the dialog and, for
 * action 300, finishes with HEALTH_INFO as the result code.
 */
package com.pellevo.activity.healthrecords;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.health_records_manager.EditArchivesManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.AdvDocPatient;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.view.utilview.EditSum;
import com.pellevo.view.utilview.HealthInformationRadioSelect;
import com.pellevo.view.utilview.HealthInformationSelect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("Registered")
public class HealthInformationActivity extends ActionBarCommonrTitle {

    /**
     * Result code handed to setResult when OnBack receives action 300.
     */
    public final static int HEALTH_INFO = 12;
    @BindView(R.id.etHeight)
    EditText etHeight;
    @BindView(R.id.etWidth)
    EditText etWidth;
    @BindView(R.id.healthInfoselect)
    HealthInformationRadioSelect healthInfoselect;
    @BindView(R.id.healthInfoselect1)
    HealthInformationRadioSelect healthInfoselect1;
    @BindView(R.id.healthInfoselect3)
    HealthInformationSelect healthInfoselect3;
    @BindView(R.id.edContext1)
    EditSum edContext1;
    @BindView(R.id.healthInfoselect4)
    HealthInformationSelect healthInfoselect4;
    @BindView(R.id.edContext2)
    EditSum edContext2;
    @BindView(R.id.healthInfoselect5)
    HealthInformationSelect healthInfoselect5;
    @BindView(R.id.edContext3)
    EditSum edContext3;
    @BindView(R.id.healthInfoselect6)
    HealthInformationSelect healthInfoselect6;
    @BindView(R.id.edContext4)
    EditSum edContext4;
    @BindView(R.id.healthInfoselect7)
    HealthInformationSelect healthInfoselect7;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.checkbox4)
    CheckBox checkbox4;
    @BindView(R.id.checkbox5)
    CheckBox checkbox5;
    @BindView(R.id.checkbox6)
    CheckBox checkbox6;
    @BindView(R.id.checkbox7)
    CheckBox checkbox7;
    @BindView(R.id.checkbox8)
    CheckBox checkbox8;
    @BindView(R.id.edContext5)
    EditSum edContext5;
    @BindView(R.id.edContext6)
    EditSum edContext6;
    @BindView(R.id.etDisease)
    EditText etDisease;
    /**
     * Option labels given to each selector through setTextChecked; the selector strings saved
     * later are expected to match these labels.
     */
    private String[] textHealthInfoselect1 = {"未婚", "已婚", "离异", "丧偶"};
    private String[] textHealthInfoselect2 = {"未生", "备孕期", "怀孕期", "已生育"};
    private String[] textHealthInfoselect3 = {"无", "颅脑手术", "颈部手术", "胸部手术"};
    private String[] textHealthInfoselect4 = {"无", "先天性聋哑", "红绿色盲", "血友病"};
    private String[] textHealthInfoselect5 = {"无", "白血病", "高血压", "低血糖"};
    private String[] textHealthInfoselect6 = {"无", "柳絮", "海鲜", "花粉"};
    private String[] textHealthInfoselect7 = {"无", "青霉素", "头孢类抗生素", "阿司匹林"};
    /**
     * Labels for checkbox1..checkbox8 by position, so the array needs one entry per box;
     * initVariables reads textChecks[i] for every box and relies on that match.
     */
    private String[] textChecks = {"久坐", "久站", "吸烟", "喝酒", "熬夜", "强忍大小便", "低头族", "不喜喝水"};

    /**
     * Same order as textChecks, so index j links a label to its box when stored habits are parsed.
     */
    private CheckBox[] checkBoxes;
    private Dialog dialogWiting;
    private EditArchivesManager editArchivesManager;
    private AdvDocPatient mPatient;

    /**
     * Section strings rebuilt by saveInfo on each save and passed to EditArchivesManager.setData.
     */
    private String surgery = "";
    private String pastHistory = "";
    private String familyHistory = "";
    private String allergicDrug = "";
    private String allergicOther = "";
    private String livingHabit = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_information);
        showBackTv();
        setTitleText("健康信息");
        setBtnText("保存");
        // Views must be bound before initView, because registering can deliver the sticky patient
        // at once and initDataView then writes into etDisease, etWidth and etHeight.
        ButterKnife.bind(this);
        // Runs before initVariables because mPatient is only set by the sticky event delivered on
        // registration; without a posted AdvDocPatient, mPatient stays null when initVariables
        // reads it.
        initView();
        initVariables();
    }

    private void initVariables() {
        dialogWiting = DialogUtils.createWaitingDialog(this);
        // Builds the array in the same order as textChecks, then labels each box from it.
        checkBoxes = new CheckBox[]{checkbox1, checkbox2, checkbox3, checkbox4, checkbox5, checkbox6, checkbox7, checkbox8};
        for (int i = 0; i < checkBoxes.length; i++) {
            checkBoxes[i].setText(textChecks[i]);
        }
        healthInfoselect.setTextChecked(Arrays.asList(textHealthInfoselect1));
        healthInfoselect1.setTextChecked(Arrays.asList(textHealthInfoselect2));

        healthInfoselect3.setTextChecked(Arrays.asList(textHealthInfoselect3));
        healthInfoselect4.setTextChecked(Arrays.asList(textHealthInfoselect4));
        healthInfoselect5.setTextChecked(Arrays.asList(textHealthInfoselect5));
        healthInfoselect6.setTextChecked(Arrays.asList(textHealthInfoselect6));
        healthInfoselect7.setTextChecked(Arrays.asList(textHealthInfoselect7));
        // Restores each selector from the stored patient values; each supplement box is then
        // filled from its selector's context string, read after setSelect has run.
        healthInfoselect.setSelect(mPatient.getUserMarriage());
        healthInfoselect1.setSelect(mPatient.getUserFertility());

        healthInfoselect3.setSelect(mPatient.getSurgery());
        edContext1.setTextContent(healthInfoselect3.getContextString());
        healthInfoselect4.setSelect(mPatient.getFamilyHistory());
        edContext2.setTextContent(healthInfoselect4.getContextString());
        healthInfoselect5.setSelect(mPatient.getPastHistory());
        edContext3.setTextContent(healthInfoselect5.getContextString());
        healthInfoselect6.setSelect(mPatient.getAllergicOther());
        edContext4.setTextContent(healthInfoselect6.getContextString());
        healthInfoselect7.setSelect(mPatient.getAllergicDrug());
        edContext5.setTextContent(healthInfoselect7.getContextString());

        if (!TextUtils.isEmpty(mPatient.getLivingHabit())) {
            // Habits are stored comma-separated. Java's split drops trailing empty parts, so
            // "吸烟,熬夜,abc," gives ["吸烟","熬夜","abc"]: checkbox3 and checkbox5 get ticked and ["abc"]
            // is left over.
            List<String> longStrList = new ArrayList<String>(Arrays.asList(mPatient.getLivingHabit().split(",")));
            for (int i = 0; i < longStrList.size(); i++) {
                for (int j = 0; j < textChecks.length; j++) {
                    if (longStrList.size() != 0) {
                        if (longStrList.get(i).equals(textChecks[j])) {
                            checkBoxes[j].setChecked(true);
                            // Removing the matched token shifts the next one into index i, so i--
                            // makes the outer loop read that index again instead of skipping it.
                            longStrList.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }
            // Only tokens that matched no checkbox label reach the habit supplement box.
            edContext6.setTextContent(longStrList);
        }

        edContext1.setHinText("可输入补充您的手术或外伤情况");
        edContext2.setHinText("可输入补充您的家族遗传病史");
        edContext3.setHinText("可输入补充您的既往史");
        edContext4.setHinText("可输入补充您的食物或接触物过敏");
        edContext5.setHinText("可输入补充您的药物过敏");
        edContext6.setHinText("可输入补充您的生活习惯");

        // Every supplement box is capped at 200 through setTextMax.
        edContext1.setTextMax(200);
        edContext2.setTextMax(200);
        edContext3.setTextMax(200);
        edContext4.setTextMax(200);
        edContext5.setTextMax(200);
        edContext6.setTextMax(200);
    }

    private void initView() {
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // initView safe to call again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        editArchivesManager = new EditArchivesManager(this);
    }

    /**
     * Sticky, so a patient posted before this screen opened is still delivered on registration; a
     * later post replaces mPatient and refreshes the three text fields.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdvDocPatient patient) {
        mPatient = patient;
        initDataView();
    }

    private void initDataView() {
        etDisease.setText(mPatient.getBeIll());
        etWidth.setText(mPatient.getUserWeight());
        etHeight.setText(mPatient.getUserHeight());
    }

    @Override
    protected void OnItemClick(int resId) {
        switch (resId) {
            case R.id.bar_btn_tv:
                saveInfo();
                break;
            default:
                super.OnItemClick(resId);
                break;
        }
    }

    private void saveInfo() {
        // Each section is the selector string followed directly by its supplement text, with no
        // separator between them.
        surgery = healthInfoselect3.getSelectString() + edContext1.getStringContent();
        pastHistory = healthInfoselect5.getSelectString() + edContext3.getStringContent();
        familyHistory = healthInfoselect4.getSelectString() + edContext2.getStringContent();
        allergicDrug = healthInfoselect7.getSelectString() + edContext5.getStringContent();
        allergicOther = healthInfoselect6.getSelectString() + edContext4.getStringContent();
        //存的时候用逗号分隔，取的时候按逗号拆分
        livingHabit = "";
        for (CheckBox item : checkBoxes) {
            if (item.isChecked()) {
                livingHabit = livingHabit + item.getText().toString() + ",";
            }
        }
        //追加文本输入框的补充内容
        if (!TextUtils.isEmpty(livingHabit)) {
            // Ticked habits already end with a comma, so the supplement follows directly: ticking
            // 吸烟 and 熬夜 with supplement "abc" gives "吸烟,熬夜,abc".
            livingHabit = livingHabit + edContext6.getStringContent();
        } else {
            // With nothing ticked the result is the supplement plus a comma: "abc" becomes "abc,".
            livingHabit = livingHabit + edContext6.getStringContent() + ",";
        }
        LogingUserBean user = app.getUser_2();
        // The user's patient id and sex are parsed with Integer.valueOf, which throws
        // NumberFormatException unless both are integer strings.
        editArchivesManager.setData(mPatient.getId(), Integer.valueOf(user.getPatientId()), user.getPatientMobile(), user.getLoginName(), Integer.valueOf(user.getPatientSex()), healthInfoselect.getSelectString(), healthInfoselect1.getSelectString(), user.getBirthDate(), etWidth.getText().toString(), etHeight.getText().toString(), etDisease.getText().toString(), surgery, pastHistory, familyHistory, allergicDrug, allergicOther, livingHabit);
        editArchivesManager.request();
        // Shown after the request starts; OnBack dismisses it.
        dialogWiting.show();
    }

    @Override
    public void OnBack(int action, Object obj, String status, String msg) {
        switch (action) {
            // Only action 300 ends the screen, and the caller receives HEALTH_INFO with an empty
            // Intent; every other action goes to the base class.
            case 300:
                setResult(HEALTH_INFO, new Intent());
                finish();
                break;
            default:
                super.OnBack(action, obj, status, msg);
                break;
        }
        // Runs after the switch for every action, so the waiting dialog closes whether or not the
        // screen finishes.
        if (dialogWiting != null && dialogWiting.isShowing()) {
            dialogWiting.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so EventBus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }
}
