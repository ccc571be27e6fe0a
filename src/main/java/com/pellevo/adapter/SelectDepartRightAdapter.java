/*
 * Renders the right-hand department list of a two-pane picker. Each BookDeptVo in the inherited
 * mList becomes one TextView row showing the department name. The text is dark black when the
 * department has a scheme and light grey otherwise.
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
import com.pellevo.netbook.BookDeptVo;

/**
 * 左右布局右侧科室的Adapter
 */
public class SelectDepartRightAdapter extends AdapterBase<BookDeptVo> {

    /**
     * Context used both to inflate row layouts and to resolve the two text colours.
     */
    private Context context;

    public SelectDepartRightAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A new row is inflated only when no recycled view is given; the ViewHolder stored as the
        // tag saves the findViewById lookup when a row is reused.
        if(null == convertView){
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_right_item,null);
            mHolder.departName = (TextView) convertView.findViewById(R.id.depart_name);
            convertView.setTag(mHolder);
        }else{
            mHolder = (ViewHolder) convertView.getTag();
        }

        BookDeptVo data = mList.get(position);
        if(null != data){
            // 科室名称
            if(!TextUtils.isEmpty(data.getDeptName())){
                mHolder.departName.setText(data.getDeptName());
            }
            // getHasScheme returns a Boolean, so the null check comes first to avoid unboxing
            // null; null and false both fall to the grey branch.
            if(null != data.getHasScheme() && data.getHasScheme()){
                mHolder.departName.setTextColor(ContextCompat.getColor(context, R.color.dark_black));
            }else{
                mHolder.departName.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
            }
        }
        return convertView;
    }

    @Override
    protected void initViews2() {

    }

    class ViewHolder{
        TextView departName;
    }
}
