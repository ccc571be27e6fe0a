/*
 * Renders SysGbDept items from AdapterBase's mList as one department name per
 * select_depart_right_item row, with the text colour chosen by whether the name is null.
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
import com.pellevo.netbook.SysGbDept;

public class SearchDepartRightAdapter extends AdapterBase<SysGbDept> {

    private Context context;


    public SearchDepartRightAdapter(Context context) {
        this.context = context;
    }

    private String bzksid;

    public void setBzksid(String bzksid) {
        this.bzksid = bzksid;
    }

    public void setPosit(int posit) {
        this.posit = posit;
    }

    private int posit;

    /**
     * On first use the row is inflated with a null parent and its TextView is cached in the tag,
     * so later binds reuse it.
     */
    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh = null;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_right_item, null);
            vh.departName = (TextView) convertView.findViewById(R.id.depart_name);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        SysGbDept gbDept = mList.get(position);

        if (gbDept != null) {
            // For a non-null entry the text is written every time, as an empty string when there
            // is no name, so a recycled row does not keep the previous department's name.
            if (!TextUtils.isEmpty(gbDept.getDeptName())) {
                vh.departName.setText(gbDept.getDeptName());

            } else {
                vh.departName.setText("");
            }

            // A null name gets light grey. An empty but non-null name gets dark black, with its text
            // cleared.
            if (gbDept.getDeptName() != null){
                vh.departName.setTextColor(ContextCompat.getColor(context,
                        R.color.dark_black));
            } else {
                vh.departName.setTextColor(ContextCompat.getColor(context,
                        R.color.light_grey));

            }

        }


        return convertView;
    }

    /**
     * Overrides the base class hook with no action.
     */
    @Override
    protected void reset() {

    }

    class ViewHolder {
        TextView departName;
    }

}
