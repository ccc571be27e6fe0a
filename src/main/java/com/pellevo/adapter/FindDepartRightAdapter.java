/*
 * Shows the right-hand list of departments on top of AdapterBase, one text row per DdysDept taken
 * from mList. Each row shows the department name in dark text, or a blank name in light grey when
 * the name is null.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.AdapterBase;
import com.pellevo.appNet.parameters.out.DdysDept;

public class FindDepartRightAdapter extends AdapterBase<DdysDept> {
    private Context context;
    private String bzksid;
    private int posit;

    public void setBzksid(String bzksid) {
        this.bzksid = bzksid;
    }

    public void setPosit(int posit) {
        this.posit = posit;
    }

    public FindDepartRightAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_right_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.depart_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DdysDept book = mList.get(position);

        // A null entry leaves the row as it was inflated or recycled, so it may still show another
        // department's name.
        if (null != book) {
            if (!TextUtils.isEmpty(book.getDeptName())) {
                holder.name.setText(book.getDeptName());
            } else {
                holder.name.setText("");
            }
            // The colour depends only on null. An empty name shows "" in dark text, while a null
            // name shows "" in light grey.
            if(null != book.getDeptName()){
                holder.name.setTextColor(ContextCompat.getColor(context,R.color.dark_black));
            }else {
                holder.name.setTextColor(ContextCompat.getColor(context,R.color.light_grey));
            }
        }

        return convertView;
    }

    @Override
    protected void onLoadMore() {

    }

    /**
     * Caches the name view for a recycled row.
     */
    class ViewHolder{
        TextView name;
    }
}
