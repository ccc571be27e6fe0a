/*
 * Task screen: after binding, initView makes one of two information buttons visible, depending on
 * whether the user has a birth date, and restyles a fixed phrase inside seven labels with
 * ViewUtil.styleColorTextView in black. Six buttons share one click handler that opens other
 * screens through ActivityUtile, and two of those branches also log a YouMengUtil.ymStatistics
 * event. Every view access happens after ButterKnife.bind in onCreate.
 */
package com.pellevo.activity.members;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.consultation.ConsultDoctorListActivity;
import com.pellevo.activity.doc.famous.doctor.video.FamousDoctorMainVideoActivity;
import com.pellevo.activity.hos.AppointmenTregisterActivity;
import com.pellevo.activity.medical.MedicalReservationActivity;
import com.pellevo.activity.phoneregister.PerfectInformationActivity;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StatisticsIDEnum;
import com.pellevo.utile.ViewUtil;
import com.pellevo.utile.YouMengUtil;
import com.pellevo.view.utilview.ButtonBgUi;

@SuppressLint("Registered")
public class LittleTaskActivity extends ActionBarCommonrTitle {

    /**
     * tv2 to tv14 are the labels restyled in initView.
     */
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv14)
    TextView tv14;
    /**
     * initView only ever sets one of these two buttons to VISIBLE, so the other keeps whatever
     * visibility the layout gives it.
     */
    @BindView(R.id.btnInformation1)
    ButtonBgUi btnInformation1;
    @BindView(R.id.btnInformation2)
    Button btnInformation2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_little_task);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText("点点任务");
        initView();
    }

    private void initView() {
        // A null birth date shows btnInformation2, which opens PerfectInformationActivity; any
        // non-null date shows btnInformation1.
        if (app.getUser_2().getBirthDate() == null) {
            btnInformation2.setVisibility(View.VISIBLE);
        } else {
            btnInformation1.setVisibility(View.VISIBLE);
        }
        colorTextView(tv2);
        colorTextView(tv6);
        colorTextView(tv8);
        colorTextView(tv10);
        colorTextView(tv12);
        colorTextView(tv14);
        // tv4 is the only label styled on a different phrase from the other six.
        tv4.setText(ViewUtil.styleColorTextView(tv4.getText().toString(),
                "成长值",
                Color.BLACK));
    }

    /**
     * Reads the current text as a plain String, which drops existing spans, so the styling is
     * rebuilt from scratch on each call.
     */
    private void colorTextView(TextView textView) {
        textView.setText(ViewUtil.styleColorTextView(textView.getText().toString(),
                "点点币",
                Color.BLACK));
    }

    /**
     * btn3 to btn7 have no fields; they are looked up by id only for this click binding, and ids
     * outside this list never reach the switch.
     */
    @OnClick({R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btnInformation2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn3:
                //预约报名
                ActivityUtile.startActivityCommon(AppointmenTregisterActivity.class);
                // The statistics event is logged after the screen starts; only the btn3 and btn6
                // branches log one.
                YouMengUtil.ymStatistics(StatisticsIDEnum.app_fx_yygh);
                break;
            case R.id.btn4:
                //图文咨询
                ActivityUtile.startActivityString(ConsultDoctorListActivity.class,"consult");
                break;
            case R.id.btn5:
                //视频会诊
                ActivityUtile.startActivityUtil(this, FamousDoctorMainVideoActivity.class);
                break;
            case R.id.btn6:
                //特检预约
                ActivityUtile.startActivityUtil(this, MedicalReservationActivity.class);
                YouMengUtil.ymStatistics(StatisticsIDEnum.app_jk_tjyy);
                break;
            case R.id.btn7:
                //邀请好友
                ActivityUtile.startActivityCommon(InvitationActivity.class);
                break;
            case R.id.btnInformation2:
                //完善信息
                ActivityUtile.startActivityCommon(PerfectInformationActivity.class);
                break;
        }
    }
}
