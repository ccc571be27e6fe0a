/*
 * Fills the left column of a region picker with city names from AdapterBase's mList and highlights
 * the row at currentPos. Rows are inflated once and reused through a tagged holder. The selected
 * row gets the main background, a visible indicator and green text. Other rows get a selector
 * background, an invisible indicator and black text. While currentPos is null no row styling is
 * applied. Callers change the selection with setCurrentPos and then refresh the list.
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
import com.pellevo.appNet.parameters.in.InstitutionalAreas;

public class RegionLeftAdapter extends AdapterBase<InstitutionalAreas> {
    private Context context;
    /**
     * An Integer, so that null can mean that no row is selected yet.
     */
    private Integer currentPos;

    public void setCurrentPos(Integer currentPos) {
        this.currentPos = currentPos;
    }

    public Integer getCurrentPos() {
        return currentPos;
    }

    public RegionLeftAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_left_item, null);
            holder.indicatorIv = (ImageView) convertView.findViewById(R.id.depart_change);
            holder.departName = (TextView) convertView.findViewById(R.id.depart_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final InstitutionalAreas data = mList.get(position);
        if (data != null) {
            // The name is set when non-empty; otherwise the view is cleared so a recycled row
            // does not keep the text it already had.
            if(!TextUtils.isEmpty(data.getCityName())) {
                holder.departName.setText(data.getCityName());
            } else {
                holder.departName.setText("");
            }
        }

        // This view is looked up on every bind instead of being kept in the holder.
        RelativeLayout selectDepartLeft = (RelativeLayout) convertView.findViewById(R.id.select_depart_left);

        if (currentPos != null) {
            // currentPos is unboxed here to compare with the int position, which is why the null
            // check comes first.
            if (currentPos == position) {
                selectDepartLeft.setBackgroundResource(R.color.app_background);
                holder.indicatorIv.setVisibility(View.VISIBLE);
                holder.departName.setTextColor(context.getResources().getColor(R.color.green_txt));
            } else {
                selectDepartLeft.setBackgroundResource(R.drawable.selector_depart_list_item1);
                // INVISIBLE keeps the icon's space, so names stay aligned between selected and
                // unselected rows.
                holder.indicatorIv.setVisibility(View.INVISIBLE);
                holder.departName.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
        return convertView;
    }

    /**
     * The reset hook clears nothing here, so currentPos keeps its value.
     */
    @Override
    protected void onReset() {
    }


    class ViewHolder {
        ImageView indicatorIv;
        TextView departName;
    }
}
