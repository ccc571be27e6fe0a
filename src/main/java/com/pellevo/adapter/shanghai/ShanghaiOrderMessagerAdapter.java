/*
 * Shows a single-choice list of DoctorPaiBan time slots; each row gives start and end time, a
 * 1-based row number and a selected or unchecked marker. The public upIndex field holds the
 * selection and is shared between getView, which draws the marker, and the row click listener,
 * which changes it and redraws the whole list.
 */
package com.pellevo.adapter.shanghai;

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

public class ShanghaiOrderMessagerAdapter extends BaseAdapter {

    public List<DoctorPaiBan> messages = new ArrayList<>();

    private Activity activity;

    /**
     * Starts at 0, so the first slot shows as selected before any tap; -1 means nothing is
     * selected.
     */
    public int upIndex = 0;

    public ShanghaiOrderMessagerAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<DoctorPaiBan> mesList) {
        // Null input is ignored; otherwise the caller's list itself is kept and the rows redraw.
        if (mesList != null) {
            messages = mesList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem and getItemId return 0 for every position, so neither identifies a slot; slot
        // data lives only in messages.
        return 0;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(activity).inflate(R.layout.register_choose_item, null);
            holder.image = (ImageView) view.findViewById(R.id.depart_change);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.state = (TextView) view.findViewById(R.id.register_able);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        DoctorPaiBan message = messages.get(i);
        holder.time.setText(message.getStarttime() + "—" + message.getEndtime());
        // The number column shows the position plus one, e.g. the third slot displays "3".
        String str = String.valueOf(i + 1);
        holder.state.setText(str);
        if (i == upIndex) {
            holder.image.setImageResource(R.drawable.order_selected);
        } else {
            holder.image.setImageResource(R.drawable.order_unchecked);
        }
        // A new listener is attached at each bind so that a recycled row reports its current
        // position.
        view.setOnClickListener(new OnClick(i));

        return view;
    }

    class OnClick implements View.OnClickListener {

        private int index;

        public OnClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // Tapping the selected row clears the selection to -1, and tapping another row moves
            // the selection there; notifyDataSetChanged then redraws every marker.
            if (upIndex == index) {
                upIndex = -1;
            } else {
                upIndex = index;
                DoctorPaiBan message = messages.get(index);
            }
            notifyDataSetChanged();
        }
    }

    class Holder {
        public ImageView image;

        public TextView time;

        public TextView state;

        public TextView number;
    }

}
