/*
 * Shows disease names through the project's CommonAdapter, one TextView per row, and can empty its
 * data and redraw.
 */
package com.pellevo.adapter.finddoctor;

import android.content.Context;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.parameters.out.FamousDoctorsDisease;

public class FindDoctorsRightDiseaseAdapter extends CommonAdapter<FamousDoctorsDisease> {

    public FindDoctorsRightDiseaseAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, FamousDoctorsDisease data, int position) {
        ((TextView) holder.getView(R.id.tv_disease)).setText(data.getDiseaseName());
    }

    /**
     * Empties the backing list in place when there is one, then notifies so that the list redraws
     * empty.
     */
    @Override
    public void clearData() {
        if (getmDatas() != null)
            getmDatas().clear();
        notifyDataSetChanged();
    }
}
