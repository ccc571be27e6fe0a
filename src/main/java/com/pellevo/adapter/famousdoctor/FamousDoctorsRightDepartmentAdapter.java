/*
 * Shows one disease name per row and overrides clearData to empty the backing list in place and
 * refresh.
 */
package com.pellevo.adapter.famousdoctor;

import android.content.Context;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.parameters.out.FamousDoctorsDisease;

public class FamousDoctorsRightDepartmentAdapter extends CommonAdapter<FamousDoctorsDisease> {

    public FamousDoctorsRightDepartmentAdapter(Context context, int layoutID) {
        super(context, layoutID);
        // Sets the context field that this class inherits, since it declares none of its own.
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, FamousDoctorsDisease s, int position) {
        TextView tvDisease  = (TextView) holder.getView(R.id.tv_disease);
        tvDisease.setText(s.getDiseaseName());
    }

    @Override
    public void clearData() {
        // The null check only guards the clear; notifyDataSetChanged runs either way, so the list
        // redraws.
        if (getmDatas() != null) {
            // The list returned by getmDatas is cleared in place.
            getmDatas().clear();
        }
        notifyDataSetChanged();
    }
}
