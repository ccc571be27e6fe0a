/*
 * Binds each AdvDocPatientTreatment as a record row in item_records, showing a date, a disease and
 * up to six images. BaseQuickAdapter calls convert for each row. Each visibility this method
 * touches is set in both branches, so a reused row keeps no stale shown or hidden state from an
 * earlier record. Taps on the date, disease and image views are registered as child clicks and are
 * left to the adapter's child click listener.
 */
package com.pellevo.adapter.healthrecords;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.piicmgr.BitmapMgr;
import com.pellevo.appNet.parameters.out.AdvDocPatientTreatment;
import com.pellevo.utile.DateUtil;

public class HealthRecordsAdapter extends BaseQuickAdapter<AdvDocPatientTreatment, BaseViewHolder> {

    public HealthRecordsAdapter() {
        super(R.layout.item_records);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvDocPatientTreatment item) {
        // The separator is hidden only for the last position, so the final record has no line
        // below it.
        if (helper.getPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.line,false);
        } else {
            helper.setVisible(R.id.line,true);
        }
        if (item.getTreatmentTime()!=null) {
            helper.setText(R.id.tvDate, DateUtil.getTimeYMD(item.getTreatmentTime()));
        }
        if (!TextUtils.isEmpty(item.getDisease())) {
            helper.setText(R.id.tvDisease, item.getDisease());
            helper.setVisible(R.id.tvDisease, true);
        } else {
            helper.setVisible(R.id.tvDisease, false);
        }
        // The first image controls the whole llImages container, so an empty img1 hides that
        // container whatever img2 and img3 hold.
        if (!TextUtils.isEmpty(item.getImg1())) {
            BitmapMgr.imageLoading((ImageView) helper.getView(R.id.ivImage1), item.getImg1(), R.drawable.default_show_image);
            helper.setVisible(R.id.llImages, true);
        } else {
            helper.setVisible(R.id.llImages, false);
        }
        if (!TextUtils.isEmpty(item.getImg2())) {
            helper.getView(R.id.ivImage2).setVisibility(View.VISIBLE);
            BitmapMgr.imageLoading((ImageView) helper.getView(R.id.ivImage2), item.getImg2(), R.drawable.default_show_image);
        } else {
            helper.getView(R.id.ivImage2).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getImg3())) {
            helper.getView(R.id.ivImage3).setVisibility(View.VISIBLE);
            BitmapMgr.imageLoading((ImageView) helper.getView(R.id.ivImage3), item.getImg3(), R.drawable.default_show_image);
        } else {
            helper.getView(R.id.ivImage3).setVisibility(View.GONE);
        }
        // img4 also controls the llImages2 container, so the second group shows only when a fourth
        // image exists. For example, with img1 to img3 set and img4 empty, llImages2 is gone even
        // if img5 is set.
        if (!TextUtils.isEmpty(item.getImg4())) {
            helper.getView(R.id.llImages2).setVisibility(View.VISIBLE);
            helper.getView(R.id.ivImage4).setVisibility(View.VISIBLE);
            BitmapMgr.imageLoading((ImageView) helper.getView(R.id.ivImage4), item.getImg4(), R.drawable.default_show_image);
        } else {
            helper.getView(R.id.ivImage4).setVisibility(View.GONE);
            helper.getView(R.id.llImages2).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getImg5())) {
            helper.getView(R.id.ivImage5).setVisibility(View.VISIBLE);
            BitmapMgr.imageLoading((ImageView) helper.getView(R.id.ivImage5), item.getImg5(), R.drawable.default_show_image);
        } else {
            helper.getView(R.id.ivImage5).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getImg6())) {
            helper.getView(R.id.ivImage6).setVisibility(View.VISIBLE);
            BitmapMgr.imageLoading((ImageView) helper.getView(R.id.ivImage6), item.getImg6(), R.drawable.default_show_image);
        } else {
            helper.getView(R.id.ivImage6).setVisibility(View.GONE);
        }
        // These ids are registered so that taps on them reach the adapter's child click listener,
        // where the caller tells them apart by view id.
        helper.addOnClickListener(R.id.tvDisease)
                .addOnClickListener(R.id.tvDate)
                .addOnClickListener(R.id.ivImage1)
                .addOnClickListener(R.id.ivImage2)
                .addOnClickListener(R.id.ivImage3)
                .addOnClickListener(R.id.ivImage4)
                .addOnClickListener(R.id.ivImage5)
                .addOnClickListener(R.id.ivImage6)
                .addOnClickListener(R.id.llImages)
                .addOnClickListener(R.id.llImages);
    }
}
