/*
 * Binds each MedicalItemType to one row of a BaseQuickAdapter list, putting its type name into the
 * department name view of the row layout given at construction.
 */
package com.pellevo.adapter.medical;

import android.support.annotation.Nullable;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellevo.netbook.MedicalItemType;

import java.util.List;

public class RecommendMedicalAdapter extends BaseQuickAdapter<MedicalItemType,BaseViewHolder> {
    public RecommendMedicalAdapter(int layoutResId, @Nullable List<MedicalItemType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalItemType item) {
        // Concatenating with an empty string makes a null type name display as the text "null"
        // instead of failing in setText.
        helper.setText(R.id.tv_depatrtmentname,""+item.getTypeName());
    }
}
