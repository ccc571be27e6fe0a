/*
 * Fills each row of a doctor search result list with only the doctor's name, which passes through
 * StringUtile.getStringNull before it reaches the tv_search text view.
 */
package com.pellevo.adapter.famousdoctor;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellevo.appNet.parameters.out.SearchFamousDoctorResult;
import com.pellevo.utile.StringUtile;

public class SearchFamousDoctorsAdapter extends BaseQuickAdapter<SearchFamousDoctorResult, BaseViewHolder> {
    public SearchFamousDoctorsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchFamousDoctorResult item) {
        helper.setText(R.id.tv_search, StringUtile.getStringNull(item.getDocName()));
    }
}
