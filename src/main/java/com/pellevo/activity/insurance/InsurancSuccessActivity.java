/*
 * A confirmation screen after an insurance purchase. Both the title-bar back button and the system
 * back key open SubscribsActivity with "3" instead of returning to the previous screen. Five
 * shortcut views route to other screens through ActivityUtile, and their click wiring comes from
 * the ButterKnife binding.
 */
package com.pellevo.activity.insurance;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.SubscribsActivity;
import com.pellevo.activity.consultation.ConsultDoctorListActivity;
import com.pellevo.activity.consultation.HealthyActivity;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.utile.ActivityUtile;

public class InsurancSuccessActivity extends ActionBarCommonrTitle {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurancsuccess);
        ButterKnife.bind(this);
        showBackTv();

        setTitleText("购买成功");
    }

    @Override
    protected void goBack() {
        // Neither goBack nor onBackPressed calls super, so the default back handling does not run
        // here.
        ActivityUtile.startAcctivity(SubscribsActivity.class,null,"3");
    }

    @Override
    public void onBackPressed() {
        ActivityUtile.startAcctivity(SubscribsActivity.class,null,"3");
    }

    @OnClick({R.id.tv_reservationrecord, R.id.tv_tjyy, R.id.tv_jkbk, R.id.tv_cbgd, R.id.tv_askdoctor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reservationrecord:
                ActivityUtile.startAcctivity(SubscribsActivity.class,null,"3");
                break;
            case R.id.tv_tjyy:
                // MainActivity is opened with "2", and HealthyActivity with "jkbk" or "cbgd",
                // depending on which shortcut was tapped.
                ActivityUtile.startActivityString(MainActivity.class, "2");
                break;
            case R.id.tv_jkbk:
                ActivityUtile.startActivityString(HealthyActivity.class, "jkbk");
                break;
            case R.id.tv_cbgd:
                ActivityUtile.startActivityString(HealthyActivity.class, "cbgd");
                break;
            case R.id.tv_askdoctor:
                // ConsultDoctorListActivity is started without any string argument.
                ActivityUtile.startActivityCommon(ConsultDoctorListActivity.class);
                break;
        }
    }
}
