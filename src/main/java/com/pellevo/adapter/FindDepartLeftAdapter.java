/*
 * Shows the left-hand list of departments on top of AdapterBase, which supplies mList and calls
 * getItemView for each row. The row whose position equals currentPos is highlighted with the app
 * background, a visible marker and green text. Every other row gets a selector background, a
 * hidden marker and black text. setCurrentPos moves the highlight and rebinds the rows.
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
import com.pellevo.appNet.parameters.out.DdysDeptVo;

public class FindDepartLeftAdapter extends AdapterBase<DdysDeptVo> {
    private Context context;
    /**
     * Index of the highlighted row; as an int field it starts at 0, so the first row is
     * highlighted until setCurrentPos is called.
     */
    private int currentPos;

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
        notifyDataSetChanged();
    }

    public FindDepartLeftAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_left_item, null);
            holder.changeIcon = (ImageView) convertView.findViewById(R.id.depart_change);
            holder.name = (TextView) convertView.findViewById(R.id.depart_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DdysDeptVo book = mList.get(position);
        // An empty or null name is set to "" so a recycled row does not keep the previous
        // department's name.
        if (!TextUtils.isEmpty(book.getDeptName())) {
            holder.name.setText(book.getDeptName());
        } else {
            holder.name.setText("");
        }
        // The layout is looked up on every bind rather than cached in the ViewHolder.
        RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.select_depart_left);
        // Both branches set background, marker and text colour, so a recycled row switches state
        // fully. INVISIBLE hides the marker but keeps the space it takes in the layout.
        if (currentPos == position) {
            layout.setBackgroundResource(R.color.app_background);
            holder.changeIcon.setVisibility(View.VISIBLE);
            holder.name.setTextColor(context.getResources().getColor(R.color.green_txt));
        } else {
            layout.setBackgroundResource(R.drawable.selector_depart_list_item1);
            holder.changeIcon.setVisibility(View.INVISIBLE);
            holder.name.setTextColor(context.getResources().getColor(R.color.black));
        }

        return convertView;
    }

    @Override
    protected void onLoadMore() {

    }

    /**
     * Caches the marker and name views for a recycled row.
     */
    class ViewHolder{
        ImageView changeIcon;
        TextView name;
    }
}
