/*
 * Renders the left-hand list of first-level departments for the Shanghai booking picker, one name
 * per ShanghaiDepartDataVo in the inherited mList. The caller marks the highlighted row with
 * setCurrentPos. The highlighted row gets the app background, a visible select icon and green
 * text. Every other row gets the list-item selector, a hidden icon and black text.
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
import com.pellevo.appNet.source.hosptial.ShanghaiDepartDataVo;

/**
 * 上海预约时，选择科室左边科室名Adapter
 */
public class ShanghaiSelectDepartAdapter extends AdapterBase<ShanghaiDepartDataVo> {

    private Context context;
    /**
     * Boxed Integer, so null can mean nothing is chosen yet; while it is null, getItemView leaves
     * each row's highlight styling untouched.
     */
    private Integer currentPos;

    /**
     * Only stores the position; the caller must trigger a redraw for the highlight to move.
     */
    public void  setCurrentPos(Integer currentPos){
        this.currentPos = currentPos;
    }
    public Integer getCurrentPos(){
        return this.currentPos;
    }


    public ShanghaiSelectDepartAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if(null == convertView){
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_left_item,null);
            mHolder.selectIcon = (ImageView) convertView.findViewById(R.id.depart_change);
            mHolder.departName = (TextView) convertView.findViewById(R.id.depart_name);
            convertView.setTag(mHolder);
        }else{
            mHolder = (ViewHolder) convertView.getTag();
        }

        ShanghaiDepartDataVo data = mList.get(position);
        if(null != data){
            // 科室名称
            if(!TextUtils.isEmpty(data.getFirstDeptName())){
                mHolder.departName.setText(data.getFirstDeptName());
            }
        }

        // Looked up on every bind because the ViewHolder does not keep the row's root layout.
        RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.select_depart_left);

        if(currentPos != null) {
            // Comparing the Integer with an int unboxes it and compares numbers, e.g. currentPos 3
            // matches only the row at position 3.
            if(currentPos == position) {
                layout.setBackgroundResource(R.color.app_background);
                mHolder.selectIcon.setVisibility(View.VISIBLE);
                mHolder.departName.setTextColor(context.getResources().getColor(R.color.green_txt));
            } else {
                layout.setBackgroundResource(R.drawable.selector_depart_list_item1);
                mHolder.selectIcon.setVisibility(View.INVISIBLE);
                mHolder.departName.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        return convertView;
    }

    @Override
    protected void initViews2() {

    }

    class ViewHolder{
        TextView departName;
        ImageView selectIcon;
    }
}
