/*
 * Shows a list of HospitalListResult rows whose fields come from one of two getter sets, chosen by
 * misShHz. setDatalist stores the list and the flag together and then refreshes, so every row of
 * one load is read the same way. getView fills the name, level, address, booking count and picture
 * from the chosen set.
 */
package com.pellevo.adapter;

import android.annotation.SuppressLint;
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
import com.pellevo.appNet.parameters.in.HospitalListResult;

import java.util.List;

public class SearchHospitalAdapter extends BaseAdapter {
    /**
     * True selects the getHos* getters and false selects the getYy* getters; the flag applies to
     * the whole list.
     */
    private boolean misShHz;

    public List<HospitalListResult> getDatalist() {
        return datalist;
    }


    public void setDatalist(List<HospitalListResult> datalist,boolean misShHz) {
        this.datalist = datalist;
        this.misShHz = misShHz;
        this.notifyDataSetChanged();
    }

    private Context context;
    private List<HospitalListResult> datalist;

    public SearchHospitalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A list that was never set, or was set to null, gives zero rows.
        return datalist != null ? datalist.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if(convertView == null){
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_hospital_item, null);
            vh.hosImage = (ImageView) convertView.findViewById(R.id.hos_iv);
            vh.hospitalName = (TextView) convertView.findViewById(R.id.hospital_name_tv);
            vh.hospitalLevel = (TextView) convertView.findViewById(R.id.hospital_level_tv);
            vh.commentScore = (TextView) convertView.findViewById(R.id.comment_score_tv);
            vh.hospitalCount = (TextView) convertView.findViewById(R.id.hospital_counts);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }

        HospitalListResult data = datalist.get(position);

        // Each text field is written only when its value is non-empty; otherwise the view keeps
        // its current text.
        if(misShHz) {
            if (!TextUtils.isEmpty(data.getHosName())) {
                vh.hospitalName.setText(data.getHosName());
            }
            if (!TextUtils.isEmpty(data.getHosLevel())) {
                vh.hospitalLevel.setText(data.getHosLevel());
            }
            if (!TextUtils.isEmpty(data.getHosAddress())) {
                // The address goes into the view held as commentScore.
                vh.commentScore.setText(data.getHosAddress());
            }
            // The booking-count line is hidden for zero and otherwise reads "预约量：" followed by the
            // count, so 12 gives "预约量：12".
            if(data.getHosBookCount() == 0){
                vh.hospitalCount.setVisibility(View.GONE);
            }else {
                vh.hospitalCount.setVisibility(View.VISIBLE);
                vh.hospitalCount.setText("预约量："+data.getHosBookCount());
            }


            // The picture is passed to BitmapMgr.loadSmallBitmap together with the hospital_null
            // drawable.
            BitmapMgr.loadSmallBitmap(vh.hosImage, data.getHosPic(), R.drawable.hospital_null);

        }else{
            if(!TextUtils.isEmpty(data.getYymc())){
                vh.hospitalName.setText(data.getYymc());
            }
            if(!TextUtils.isEmpty(data.getYydj())){
                vh.hospitalLevel.setText(data.getYydj());
            }
            if(!TextUtils.isEmpty(data.getYydz())){
                vh.commentScore.setText(data.getYydz());
            }
            // The getYy* set has no booking count, so that line is hidden for every row.
            vh.hospitalCount.setVisibility(View.GONE);

            BitmapMgr.loadSmallBitmap(vh.hosImage, data.getYytp(), R.drawable.hospital_null);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView hosImage;
        TextView hospitalName,hospitalLevel,commentScore,hospitalCount;
    }

}
