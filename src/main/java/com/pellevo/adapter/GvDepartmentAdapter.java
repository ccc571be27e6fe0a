/*
 * Shows department categories through BaseQuickAdapter, writing each SysGbDept's name into
 * tv_depatrtmentname in the layout given to the constructor.
 */
package com.pellevo.adapter;

import android.support.annotation.Nullable;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellevo.netbook.SysGbDept;

import java.util.List;

/**
 * 科室类别
 */

public class GvDepartmentAdapter extends BaseQuickAdapter<SysGbDept, BaseViewHolder> {

    public GvDepartmentAdapter(int layoutResId, @Nullable List<SysGbDept> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysGbDept item) {
        // Appending "" makes a null name display as the text "null".
        helper.setText(R.id.tv_depatrtmentname, item.getDeptName() + "");
    }
}
