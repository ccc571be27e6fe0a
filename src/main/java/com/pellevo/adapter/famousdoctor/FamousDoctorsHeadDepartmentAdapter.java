/*
 * Binds department entries into cells with a name and a picture and always reports exactly eight
 * cells, whatever the data size.
 */
package com.pellevo.adapter.famousdoctor;

import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.piicmgr.BitmapMgr;
import com.pellevo.appNet.parameters.out.FamousDoctorsDepartment;
import com.pellevo.utile.StringUtile;

public class FamousDoctorsHeadDepartmentAdapter extends BaseQuickAdapter<FamousDoctorsDepartment, BaseViewHolder> {
    /**
     * The fixed number of cells that getItemCount returns.
     */
    private final int MAX_COUNT = 8;
    public FamousDoctorsHeadDepartmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamousDoctorsDepartment item) {
        helper.setText(R.id.tv_department, StringUtile.getStringNull(item.getDeptName()));
        BitmapMgr.loadBigBitmap((ImageView) helper.getView(R.id.iv_department), item.getDeptPic(), R.drawable.famous_doctor_defaut);
    }

    /**
     * Positions 0 to 7 are always requested, so any entries past the eighth are never bound or
     * shown.
     */
    @Override
    public int getItemCount() {
        // 固定显示8条
        return MAX_COUNT;
    }
}
