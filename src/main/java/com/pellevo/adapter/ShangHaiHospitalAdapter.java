/*
 * Shows a list of HospitalRes entries as hospital rows with a picture, name, level, a third text
 * and an optional booking count. The list is supplied through setDatalist, which also triggers a
 * redraw; until then getCount reports zero rows. Each row view is inflated once and reused through
 * a ViewHolder tag. The picture is loaded through BitmapMgr together with a placeholder drawable.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.appNet.source.hosptial.HospitalRes;
import com.pellevo.utile.StringUtile;

import java.util.List;

public class ShangHaiHospitalAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing rows, null until setDatalist is called and held by reference, so later changes to
     * the caller's list show up here.
     */
    private List<HospitalRes> datalist;

    public ShangHaiHospitalAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView can be attached before any data arrives.
        return datalist!=null?datalist.size():0;
    }

    @Override
    public Object getItem(int position) {
        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Inflates only when there is nothing to recycle; otherwise the cached ViewHolder is taken
        // back from the view's tag.
        if(convertView==null){
            vh=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.select_hospital_item,null);
            vh.hosImage=(ImageView) convertView.findViewById(R.id.hos_iv);
            vh.hospitalName=(TextView) convertView.findViewById(R.id.hospital_name_tv);
            vh.level=(TextView) convertView.findViewById(R.id.hospital_level_tv);
            vh.score=(TextView) convertView.findViewById(R.id.comment_score_tv);
            vh.bookCount=(TextView) convertView.findViewById(R.id.hospital_counts);
            convertView.setTag(vh);
        }else{
            vh=(ViewHolder) convertView.getTag();
        }
        HospitalRes vo = datalist.get(position);
        if(!TextUtils.isEmpty(vo.getYyjc())){
            vh.hospitalName.setText(vo.getYyjc());//名称
        }
        if(!TextUtils.isEmpty(vo.getYydj())){
            vh.level.setText(vo.getYydj());//等级
        }
        if(!TextUtils.isEmpty(vo.getYydz())){
            vh.score.setText(vo.getYydz());
        }
        //显示预约量，没有就设置隐藏
        if(StringUtile.isStringNull(vo.getBookCount())){
            vh.bookCount.setVisibility(View.GONE);
        }else{
            vh.bookCount.setVisibility(View.VISIBLE);
            vh.bookCount.setText("预约量："+ vo.getBookCount());
        }
        // BitmapMgr receives the row's ImageView, the getYytp value and hospital_null as the
        // drawable resource for this hospital picture.
        BitmapMgr.loadSmallBitmap(vh.hosImage, vo.getYytp(), R.drawable.hospital_null);//加载医院图片
        return convertView;
    }

    class ViewHolder{
        ImageView hosImage;//医院图标
        TextView hospitalName;//医院名字
        TextView level;//等级
        TextView score;
        TextView bookCount;//预约量
    }

    /**
     * Replaces the rows with the given list and calls notifyDataSetChanged so the ListView
     * redraws; passing null leaves the adapter with zero rows.
     */
    public void setDatalist(List<HospitalRes> datalist){
        this.datalist=datalist;
        this.notifyDataSetChanged();
    }

    public List<HospitalRes> getDatalist(){
        return datalist;
    }

}
