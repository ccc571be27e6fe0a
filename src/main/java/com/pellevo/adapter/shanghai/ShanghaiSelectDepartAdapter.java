/*
 * Feeds the left-hand department column, drawing the first-level name of each ShanghaiDepartDataVo
 * and highlighting the row whose index equals currentPos. AdapterBase supplies the mList rows and
 * calls getItemView. setCurrentPos only stores the value and does not trigger a redraw itself.
 */
package com.pellevo.adapter.shanghai;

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

/**选择科室列表适配器
 *
 */
public class ShanghaiSelectDepartAdapter extends AdapterBase<ShanghaiDepartDataVo> {
    private Context context;
    /**
     * Index of the highlighted row; null means no row has been styled by this adapter yet.
     */
    private Integer currentPos;

    public void setCurrentPos(Integer currentPos) {
        this.currentPos = currentPos;
    }

    public Integer getCurrentPos() {
        return currentPos;
    }

    public ShanghaiSelectDepartAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_left_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.depart_change);
            holder.name = (TextView) convertView.findViewById(R.id.depart_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShanghaiDepartDataVo itemVo = mList.get(position);
        // A null item or an empty name leaves the name view untouched.
        if (itemVo != null && !TextUtils.isEmpty(itemVo.getFirstDeptName())) {
            holder.name.setText(itemVo.getFirstDeptName());
        }
        RelativeLayout left = (RelativeLayout) convertView.findViewById(R.id.select_depart_left);
        // While currentPos is null neither branch runs, so the background, marker and text colour
        // stay as the inflated or recycled view has them.
        if (currentPos != null) {
            // The Integer is unboxed, so the match is by value. For example, currentPos 2 gives
            // row 2 the app_background colour, a visible marker and green text, and every other
            // row the selector background, a hidden marker and black text.
            if (currentPos == position) {
                left.setBackgroundResource(R.color.app_background);
                holder.image.setVisibility(View.VISIBLE);
                holder.name.setTextColor(context.getResources().getColor(R.color.green_txt));
            } else {
                left.setBackgroundResource(R.drawable.selector_depart_list_item1);
                holder.image.setVisibility(View.INVISIBLE);
                holder.name.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView name;
    }

    @Override
    protected void onReset() {

    }

}
