/*
 * Assigns FamousDoctorsMainSchedulingDialog's five view fields by looking up ids in a source view.
 * A lookup throws if a view is missing or of the wrong type, and unbind() nulls the fields. No
 * click listeners are attached here; the dialog sets its own. The one-argument constructor
 * searches the window's decor view, so it only succeeds after setContentView, which is why the
 * dialog binds right after setting its layout.
 */
package com.pellevo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.tagflowlayout.TagFlowLayout;

public class FamousDoctorsMainSchedulingDialog_ViewBinding implements Unbinder {
    private FamousDoctorsMainSchedulingDialog target;

    @UiThread
    public FamousDoctorsMainSchedulingDialog_ViewBinding(FamousDoctorsMainSchedulingDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamousDoctorsMainSchedulingDialog_ViewBinding(FamousDoctorsMainSchedulingDialog target, View source) {
        this.target = target;

        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.lvDoctorScheduling = Utils.findRequiredViewAsType(source, R.id.lv_doctor_scheduling, "field 'lvDoctorScheduling'", ListView.class);
        target.tagDisease = Utils.findRequiredViewAsType(source, R.id.tag_disease, "field 'tagDisease'", TagFlowLayout.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tvWelfare'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamousDoctorsMainSchedulingDialog target = this.target;
        // Binding is cleared once only; a second call throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views even if the dialog object is kept.
        target.tvHospitalName = null;
        target.lvDoctorScheduling = null;
        target.tagDisease = null;
        target.tvPayType = null;
        target.tvWelfare = null;
    }
}
