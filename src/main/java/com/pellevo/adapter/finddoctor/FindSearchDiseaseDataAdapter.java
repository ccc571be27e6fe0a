/*
 * Shows each SysDisease from a search as one line of text in tv_search and makes that text open
 * DiseaseMainActivity for the tapped disease. CommonAdapter supplies the holder and calls convert
 * for each row, and the Context from the constructor is kept so the tap can start the activity.
 */
package com.pellevo.adapter.finddoctor;

import android.content.Context;
import android.os.Bundle;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.doc.find.doctor.DiseaseMainActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.parameters.out.SysDisease;
import com.pellevo.utile.ActivityUtile;

public class FindSearchDiseaseDataAdapter extends CommonAdapter<SysDisease> {
    private Context mContext;

    public FindSearchDiseaseDataAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, final SysDisease disease, int position) {
        holder.setText(R.id.tv_search,disease.getDiseaseName());
        holder.getView(R.id.tv_search).setOnClickListener(view -> {
            Bundle bl = new Bundle();
            bl.putString("diseaseName",disease.getDiseaseName());
            // The disease id is stored under the key diseaseCode as an int, so anything reading
            // the bundle must use that key and type.
            bl.putInt("diseaseCode",disease.getDiseaseId());
            ActivityUtile.startActivityUtil(mContext,DiseaseMainActivity.class,bl);
        });
    }
}
