/*
 * Binds queue status rows that show the current number, the department and a name field. What the
 * name field shows, and whether it is visible, depends on the pager page this adapter serves.
 * setmPagerIndex should be called before the rows are bound, because convert reads the page index
 * for every row.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.parameters.out.QueuingNumberBean;
import com.pellevo.utile.StringUtile;

public class QueuingNumberAdapter extends CommonAdapter<QueuingNumberBean> {

    private int mPagerIndex;

    public QueuingNumberAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, QueuingNumberBean bean, int position) {

        // Page 2 hides the name view, and any other page shows it again, so a reused row does not
        // stay hidden.
        if(mPagerIndex == 2){
            holder.getView(R.id.tv_docname).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tv_docname).setVisibility(View.VISIBLE);
        }
        // On page 3 the name slot shows the queue name instead of the doctor name.
        if(mPagerIndex == 3){
            holder.setText(R.id.tv_docname,StringUtile.getStringNull(bean.getQueueName()));
        }else{
            holder.setText(R.id.tv_docname, StringUtile.getStringNull(bean.getDocName()));
        }

        // A curNo of 12 gives the text 当前12号.
        holder.setText(R.id.tv_number, "当前" + StringUtile.getStringNull(bean.getCurNo()) + "号");
        holder.setText(R.id.tv_deptname, StringUtile.getStringNull(bean.getDeptName()));
    }

    public void setmPagerIndex(int mPagerIndex) {
        this.mPagerIndex = mPagerIndex;
    }
}
