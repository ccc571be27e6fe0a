package com.pellevo.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.netbook.Address;

import java.util.List;

/**
 * Region list of the filter popups; the chosen row is drawn in green.
 */
public class PopuplistAdapter extends CommonAdapter<Address> {

    /**
     * The chosen row; -1 until one is chosen.
     */
    private int positions = -1;

    public PopuplistAdapter(Context context, List<Address> addressList) {
        super(context, addressList, R.layout.popup_lv_item);
    }

    /**
     * Marks position as chosen and refreshes the list.
     */
    public void setPositions(int positions) {
        this.positions = positions;
        notifyDataSetChanged();
    }

    /**
     * Also marks position as the chosen row, which the callers then redraw with
     * notifyDataSetChanged.
     */
    @Override
    public Address getItem(int position) {
        positions = position;
        return super.getItem(position);
    }

    @Override
    public void convert(ViewHolder holder, Address item, int position) {
        holder.setText(R.id.tv_text, item.getAddressName());
        TextView textView = holder.getView(R.id.tv_text);
        textView.setTextColor(context.getResources().getColor(position == positions ? R.color.green_txt : R.color.black_9));
    }
}
