/*
 * Binds each AdvDocPatientMiddleVo as a doctor card in item_health_record_doctor, filling in the
 * avatar, name, department, title, hospital and a good-at line made of a fixed label followed by
 * getDocGoodat(). Only tvSendMessage is registered as a child click, so the caller's child click
 * listener handles that button.
 */
package com.pellevo.adapter.healthrecords;

import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.piicmgr.BitmapMgr;
import com.pellevo.appNet.parameters.out.AdvDocPatientMiddleVo;

public class HealthRecordsDoctorAdapter extends BaseQuickAdapter<AdvDocPatientMiddleVo, BaseViewHolder> {

    public HealthRecordsDoctorAdapter() {
        super(R.layout.item_health_record_doctor);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvDocPatientMiddleVo item) {
        BitmapMgr.imageLoading((ImageView) helper.getView(R.id.rivImage), item.getDocAvatar(), 0);
        helper.setText(R.id.tvName, item.getDocName());
        helper.setText(R.id.tvDepName, item.getDeptName());
        helper.setText(R.id.tvTitle, item.getDocTitle());
        helper.setText(R.id.tvHosName, item.getHosName());
        helper.setText(R.id.tvGood, "擅长" + item.getDocGoodat());
        helper.addOnClickListener(R.id.tvSendMessage);
    }
}
