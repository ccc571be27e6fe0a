/*
 * Labels each mixed search suggestion by its kind and shows the matching text: a department name,
 * a doctor name, or a video or article title.
 */
package com.pellevo.adapter.famousdoctor.video;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellevo.appNet.parameters.out.VideoSearchResult;
import com.pellevo.utile.StringUtile;

public class SearchDoctorVideoAdapter extends BaseQuickAdapter<VideoSearchResult, BaseViewHolder> {
    public SearchDoctorVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoSearchResult item) {
        // An itype of 1 is a department and 2 is a doctor; every other value is treated as a video
        // or article result.
        if (1 == item.getItype()) {//科室名称
            helper.setText(R.id.tvSearchContext, StringUtile.getStringNull(item.getSortName()));
            helper.setText(R.id.btnSearchType, "科室");
        } else if (2 == item.getItype()) {//医生名称
            helper.setText(R.id.tvSearchContext, StringUtile.getStringNull(item.getDocName()));
            helper.setText(R.id.btnSearchType, "医生");
        } else {//视频类型
            // Comparing from the constant means a null video type falls to the article branch
            // instead of throwing.
            if ("1".equals(item.getVideoType())) {//视频
                helper.setText(R.id.btnSearchType, "视频");
            } else {//文章
                helper.setText(R.id.btnSearchType, "文章");
            }
            helper.setText(R.id.tvSearchContext, StringUtile.getStringNull(item.getVideoTitle()));//搜索内容
        }


    }
}
