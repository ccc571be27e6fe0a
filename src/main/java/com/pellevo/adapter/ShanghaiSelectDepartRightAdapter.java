/*
 * Renders the right-hand department list of the Shanghai picker, one getKsmc name per
 * ShanghaiDepartInfoRes row. The text is cleared when the row or its name is missing, so reused
 * views never show a stale name.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.AdapterBase;
import com.pellevo.appNet.source.hosptial.ShanghaiDepartInfoRes;

public class ShanghaiSelectDepartRightAdapter extends AdapterBase<ShanghaiDepartInfoRes> {

    private Context context;
    private String bzksid;
    private int posit;

    public ShanghaiSelectDepartRightAdapter(Context context) {
        this.context = context;
    }

    public void setBzksid(String bzksid){
        this.bzksid = bzksid;
    }

    public void setPosit(int posit){
        this.posit = posit;
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Inflates once per row view and afterwards reuses it through the ViewHolder tag.
        if(null == convertView){
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_right_item,null);
            mHolder.departName = (TextView) convertView.findViewById(R.id.depart_name);
            convertView.setTag(mHolder);
        }else{
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Entries in mList may be null, and such rows show an empty name.
        ShanghaiDepartInfoRes data = mList.get(position);
        if(null != data && !TextUtils.isEmpty(data.getKsmc())){
            // 科室名称
            mHolder.departName.setText(data.getKsmc());
        }else{
            // The explicit clear matters for reused rows: without it, a row with an empty name
            // would keep the previous row's text.
            mHolder.departName.setText("");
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
