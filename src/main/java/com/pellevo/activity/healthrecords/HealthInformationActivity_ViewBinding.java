/*
 * Connects HealthInformationActivity's annotated view fields to the views in its layout and clears
 * them again. The two-argument constructor looks up every view by id under the given root, casts
 * it to the field's type and assigns it into the activity's fields. The one-argument form uses the
 * activity window's decor view as that root. unbind nulls the same fields and can run only once
 * for each binding.
 */
package com.pellevo.activity.healthrecords;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.EditSum;
import com.pellevo.view.utilview.HealthInformationRadioSelect;
import com.pellevo.view.utilview.HealthInformationSelect;

public class HealthInformationActivity_ViewBinding implements Unbinder {
    /**
     * The activity receiving the views; set to null by unbind, which uses that null to detect a
     * second unbind call.
     */
    private HealthInformationActivity target;

    @UiThread
    public HealthInformationActivity_ViewBinding(HealthInformationActivity target) {
        // Searches the whole window, so the layout must already be set with setContentView before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthInformationActivity_ViewBinding(HealthInformationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing under source or the view has another
        // type; the quoted field name appears in that error.
        target.etHeight = Utils.findRequiredViewAsType(source, R.id.etHeight, "field 'etHeight'", EditText.class);
        target.etWidth = Utils.findRequiredViewAsType(source, R.id.etWidth, "field 'etWidth'", EditText.class);
        target.healthInfoselect = Utils.findRequiredViewAsType(source, R.id.healthInfoselect, "field 'healthInfoselect'", HealthInformationRadioSelect.class);
        target.healthInfoselect1 = Utils.findRequiredViewAsType(source, R.id.healthInfoselect1, "field 'healthInfoselect1'", HealthInformationRadioSelect.class);
        target.healthInfoselect3 = Utils.findRequiredViewAsType(source, R.id.healthInfoselect3, "field 'healthInfoselect3'", HealthInformationSelect.class);
        target.edContext1 = Utils.findRequiredViewAsType(source, R.id.edContext1, "field 'edContext1'", EditSum.class);
        target.healthInfoselect4 = Utils.findRequiredViewAsType(source, R.id.healthInfoselect4, "field 'healthInfoselect4'", HealthInformationSelect.class);
        target.edContext2 = Utils.findRequiredViewAsType(source, R.id.edContext2, "field 'edContext2'", EditSum.class);
        target.healthInfoselect5 = Utils.findRequiredViewAsType(source, R.id.healthInfoselect5, "field 'healthInfoselect5'", HealthInformationSelect.class);
        target.edContext3 = Utils.findRequiredViewAsType(source, R.id.edContext3, "field 'edContext3'", EditSum.class);
        target.healthInfoselect6 = Utils.findRequiredViewAsType(source, R.id.healthInfoselect6, "field 'healthInfoselect6'", HealthInformationSelect.class);
        target.edContext4 = Utils.findRequiredViewAsType(source, R.id.edContext4, "field 'edContext4'", EditSum.class);
        target.healthInfoselect7 = Utils.findRequiredViewAsType(source, R.id.healthInfoselect7, "field 'healthInfoselect7'", HealthInformationSelect.class);
        target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
        target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
        target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
        target.checkbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'checkbox4'", CheckBox.class);
        target.checkbox5 = Utils.findRequiredViewAsType(source, R.id.checkbox5, "field 'checkbox5'", CheckBox.class);
        target.checkbox6 = Utils.findRequiredViewAsType(source, R.id.checkbox6, "field 'checkbox6'", CheckBox.class);
        target.checkbox7 = Utils.findRequiredViewAsType(source, R.id.checkbox7, "field 'checkbox7'", CheckBox.class);
        target.checkbox8 = Utils.findRequiredViewAsType(source, R.id.checkbox8, "field 'checkbox8'", CheckBox.class);
        target.etDisease = Utils.findRequiredViewAsType(source, R.id.etDisease, "field 'etDisease'", EditText.class);
        target.edContext5 = Utils.findRequiredViewAsType(source, R.id.edContext5, "field 'edContext5'", EditSum.class);
        target.edContext6 = Utils.findRequiredViewAsType(source, R.id.edContext6, "field 'edContext6'", EditSum.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthInformationActivity target = this.target;
        // A second unbind call on the same binding is refused with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated call is rejected even if
        // clearing the fields fails.
        this.target = null;

        // Each field set by the constructor is nulled here so the activity no longer holds its
        // views.
        target.etHeight = null;
        target.etWidth = null;
        target.healthInfoselect = null;
        target.healthInfoselect1 = null;
        target.healthInfoselect3 = null;
        target.edContext1 = null;
        target.healthInfoselect4 = null;
        target.edContext2 = null;
        target.healthInfoselect5 = null;
        target.edContext3 = null;
        target.healthInfoselect6 = null;
        target.edContext4 = null;
        target.healthInfoselect7 = null;
        target.checkbox1 = null;
        target.checkbox2 = null;
        target.checkbox3 = null;
        target.checkbox4 = null;
        target.checkbox5 = null;
        target.checkbox6 = null;
        target.checkbox7 = null;
        target.checkbox8 = null;
        target.etDisease = null;
        target.edContext5 = null;
        target.edContext6 = null;
    }
}
