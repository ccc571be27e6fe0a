/*
 * Shows each queuing hospital's name in a row through CommonAdapter's holder, passing the name
 * through StringUtile.getStringNull first.
 */
package com.pellevo.adapter;

import android.content.Context;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.parameters.out.QueuingHosBean;
import com.pellevo.utile.StringUtile;

public class QueuingHosListAdapter extends CommonAdapter<QueuingHosBean> {


    public QueuingHosListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, QueuingHosBean bean, int position) {
        holder.setText(R.id.tv_queuinghosname, StringUtile.getStringNull(bean.getHosName()));
    }
}
