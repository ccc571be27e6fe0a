/*
 * Lists departments found by a search; tapping a name opens the department screen for that
 * department.
 */
package com.pellevo.adapter.finddoctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.doc.find.doctor.DepartMentsMainActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.parameters.out.DdysDeptVo;
import com.pellevo.utile.ActivityUtile;

public class FindSearchDepartDataAdapter extends CommonAdapter<DdysDeptVo> {

    private Context mContext;

    public FindSearchDepartDataAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, DdysDeptVo data, int position) {
        holder.setText(R.id.tv_search, data.getDeptName());

        // The handler is set on each bind, so a reused row opens the department it currently
        // shows, passing its name under departmentName and its code under deptCode.
        holder.getView(R.id.tv_search).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("departmentName", data.getDeptName());
            bundle.putString("deptCode", data.getDeptCode());
            ActivityUtile.startActivityUtil(mContext, DepartMentsMainActivity.class, bundle);
        });
    }
}
