package com.pellevo.adapter.consult;

import com.pellevo.adapter.famousdoctor.FamousDoctorsMainEvaluationAdapter;

/**
 * Patient ratings on a consulting doctor's page, bound as in FamousDoctorsMainEvaluationAdapter;
 * the rows come later through setNewData.
 */
public class ConsDoctorEvaluateAdapter extends FamousDoctorsMainEvaluationAdapter {

    public ConsDoctorEvaluateAdapter(int layoutResId) {
        super(layoutResId, null);
    }
}
