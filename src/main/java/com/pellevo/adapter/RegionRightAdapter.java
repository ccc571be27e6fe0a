/*
 * Fills the right column of a region picker with region names from AdapterBase's mList, reusing
 * inflated rows through a tagged holder. Each entry shows its name in dark text. A null name gives
 * blank text in light grey. The bzksid and posit values are kept through their setters.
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
import com.pellevo.appNet.parameters.in.RegionList;

public class RegionRightAdapter extends AdapterBase<RegionList> {
    private Context context;
    private String bzksid;
    private int posit;

    public void setBzksid(String bzksid) {
        this.bzksid = bzksid;
    }

    public void setPosit(int posit) {
        this.posit = posit;
    }




    public RegionRightAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // A new row is inflated only when there is no view to reuse; a reused row gets its holder
        // back from the tag.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_right_item, null);
            holder.departName = (TextView) convertView.findViewById(R.id.depart_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RegionList region = mList.get(position);
        if (region != null) {
            // The name is shown when non-empty; otherwise the text is cleared.
            if (!TextUtils.isEmpty(region.getRegionName())) {
                holder.departName.setText(region.getRegionName());
            } else {
                holder.departName.setText("");
            }
            // The color depends only on null. An empty but non-null name gets the dark color with
            // blank text, while a null name gets light grey.
            if(region.getRegionName()!=null){
                holder.departName.setTextColor(ContextCompat.getColor(context,R.color.dark_black));
            }else {
                holder.departName.setTextColor(ContextCompat.getColor(context,R.color.light_grey));
            }

        }

        return convertView;
    }

    /**
     * The reset hook clears nothing here, so values set through the setters remain.
     */
    @Override
    protected void onReset() {
    }




    class ViewHolder {
        TextView departName;
    }
}
