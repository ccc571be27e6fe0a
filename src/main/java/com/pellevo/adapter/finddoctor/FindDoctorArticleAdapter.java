/*
 * Binds each article item to its row: the title, the creation time formatted by
 * DateUtil.getTimeYMD, and the admire and read counts passed through StringUtile.getStringNull.
 */
package com.pellevo.adapter.finddoctor;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellevo.appNet.source.doc.SysDocArticle;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;

public class FindDoctorArticleAdapter extends BaseQuickAdapter<SysDocArticle, BaseViewHolder> {

    public FindDoctorArticleAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * BaseQuickAdapter calls this each time a row is bound, so every field set here is rewritten
     * whenever a row view is reused.
     */
    @Override
    protected void convert(BaseViewHolder helper, SysDocArticle item) {
        helper.setText(R.id.tvArticleTitle, item.getArticleTitle());
        helper.setText(R.id.tvTime, DateUtil.getTimeYMD(item.getCreateTime()));
        helper.setText(R.id.tvArticlePraise, StringUtile.getStringNull(item.getAdmireCount().intValue()));
        helper.setText(R.id.tvArticleBrowse, StringUtile.getStringNull(item.getReadCount().intValue()));
    }
}
