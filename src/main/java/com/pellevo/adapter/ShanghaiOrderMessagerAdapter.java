/*
 * Lists the DoctorPaiBan time slots a patient can choose from when booking. Each row shows the
 * slot's start and end time, its 1-based number and a checked or unchecked icon. The selection
 * lives in the public upIndex field. Clicking a row selects it, clicking the selected row again
 * sets upIndex to -1 so no row is checked, and every click redraws the list. upIndex starts at 0,
 * so the first slot appears selected before any click.
 */
package com.pellevo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.appNet.source.doc.DoctorPaiBan;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约时，选择就诊时间Adapter
 */
public class ShanghaiOrderMessagerAdapter extends BaseAdapter {

    /**
     * Public and replaced as a whole by setData; it starts empty, so getCount is 0 before any data
     * arrives.
     */
    public List<DoctorPaiBan>messages=new ArrayList<>();
    private Activity activity;
    public int upIndex=0;
    public ShanghaiOrderMessagerAdapter(Activity activity) {
        this.activity=activity;
    }

    /**
     * A null list is ignored and the current slots stay; upIndex is left as it was.
     */
    public void setData(List<DoctorPaiBan> messages){
        if(messages!=null){
            this.messages=messages;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return  messages.size();
    }

    @Override
    public Object getItem(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder h;
        if(convertView==null){
            h=new Holder();
            convertView= LayoutInflater.from(activity).inflate(R.layout.register_choose_item,null);
            h.image=(ImageView) convertView.findViewById(R.id.depart_change);
            h.time=(TextView) convertView.findViewById(R.id.time);
            h.state=(TextView) convertView.findViewById(R.id.register_able);
            convertView.setTag(h);
        }else{
            h=(Holder) convertView.getTag();
        }
        DoctorPaiBan ban=messages.get(position);
        // Shows the slot as start and end joined by a dash.
        h.time.setText(ban.getStarttime() + "—" + ban.getEndtime());
        // Shows the 1-based slot number, e.g. position 0 shows "1".
        String n = position + 1 + "";
        h.state.setText(n);
        // The icon is set in both branches because rows are recycled and must not keep an old
        // checked state.
        if(position==upIndex){
            h.image.setImageResource(R.drawable.order_selected);
        }else{
            h.image.setImageResource(R.drawable.order_unchecked);
        }
        // A new listener is attached on every bind, so a reused row reports the position it now
        // shows.
        convertView.setOnClickListener(new OnClick(position));
        return convertView;
    }
    class OnClick implements View.OnClickListener{
        private int index;
        public OnClick(int index){
            this.index=index;
        }
        @Override
        public void onClick(View v) {
            // Toggle example: with upIndex 2, clicking row 2 sets it to -1, and clicking row 4
            // sets it to 4.
            if(upIndex==index){
                upIndex=-1;
            }else{
                upIndex=index;
                DoctorPaiBan ban=messages.get(index);
            }
            notifyDataSetChanged();
        }    }

    class Holder{
        public ImageView image;
        public TextView time;
        public TextView state;
        public TextView number;
    }
}
