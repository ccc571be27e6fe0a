/*
 * Renders a list of SysGbDeptVo departments from AdapterBase's mList with the
 * select_depart_left_item row, styling the row at currentPos as selected. currentPos is read at
 * bind time, so a new value shows once rows are bound again.
 */
package com.pellevo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.AdapterBase;
import com.pellevo.netbook.SysGbDeptVo;

public class SearchDepartAdapter extends AdapterBase<SysGbDeptVo> {

    private Context context;

    public void setCurrentPos(Integer currentPos) {
        this.currentPos = currentPos;
    }

    public Integer getCurrentPos() {
        return currentPos;
    }

    /**
     * Null means no selection, and in that case getItemView applies no selection styling at all.
     */
    private Integer currentPos;


    public SearchDepartAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_left_item, null);
            vh.departChange = (ImageView) convertView.findViewById(R.id.depart_change);
            vh.departName = (TextView) convertView.findViewById(R.id.depart_name);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        SysGbDeptVo gbDept = mList.get(position);

        if (gbDept != null) {
            // A null entry or an empty name leaves the name view untouched.
            if(!TextUtils.isEmpty(gbDept.getDeptName())){
                vh.departName.setText(gbDept.getDeptName());
            }
        }

        // The row container is looked up on every bind rather than cached in the ViewHolder.
        RelativeLayout select_depart_left = (RelativeLayout)convertView.findViewById(R.id.select_depart_left);

        if (currentPos != null) {
            // currentPos is unboxed here, so the comparison is by value. The selected row gets
            // app_background, a visible change icon and green text; every other row gets the list
            // selector, a hidden icon and black text.
            if (currentPos == position) {
                select_depart_left.setBackgroundResource(R.color.app_background);
                vh.departChange.setVisibility(View.VISIBLE);
                vh.departName.setTextColor(context.getResources().getColor(R.color.green_txt));
            } else {
                select_depart_left.setBackgroundResource(R.drawable.selector_depart_list_item1);
                vh.departChange.setVisibility(View.INVISIBLE);
                vh.departName.setTextColor(context.getResources().getColor(R.color.black));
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
        ImageView departChange;
        TextView departName;
    }

}
