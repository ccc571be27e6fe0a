/*
 * List adapter for MedicalComboVo packages. setComboList only swaps the list reference; callers
 * must call notifyDataSetChanged themselves before rows change. getView reuses row views through a
 * ViewHolder kept in the view tag. It fills each row's name, discount, two prices, order count,
 * organization name and applicable-crowd text, and hides the address field.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.netbook.MedicalComboVo;
import com.pellevo.utile.StringUtile;

import java.util.ArrayList;
import java.util.List;

public class AgencyDetaListAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 before any data arrives. setComboList may later set it to
     * null, which getCount also reports as 0.
     */
    private List<MedicalComboVo> comboList = new ArrayList<MedicalComboVo>();
    private Context mContext;

    public AgencyDetaListAdapter(Context context) {
        mContext = context;
    }

    public List<MedicalComboVo> getComboList() {
        return comboList;
    }

    public void setComboList(List<MedicalComboVo> comboList) {
        this.comboList = comboList;
    }

    @Override
    public int getCount() {
        return comboList == null ? 0 : comboList.size();
    }

    @Override
    public Object getItem(int position) {
        return comboList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list content shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MedicalComboVo medicalComboVo = comboList.get(position);
        ViewHolder viewHolder = null;
        // findViewById runs only when a new row is inflated. Recycled rows get their holder back
        // from the tag set below.
        if (convertView == null) {
            // With a null parent, the layout_* attributes on the root of layout_combo_item are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_combo_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tagBtn1 = (Button) convertView.findViewById(R.id.btn_tag1);
            viewHolder.tagBtn2 = (Button) convertView.findViewById(R.id.btn_tag2);
            viewHolder.tagBtn3 = (Button) convertView.findViewById(R.id.btn_tag3);
            viewHolder.comboName = (TextView) convertView.findViewById(R.id.tv_comboName);
            viewHolder.originalPrice = (TextView) convertView.findViewById(R.id.tv_original_price);
            viewHolder.discount = (TextView) convertView.findViewById(R.id.tv_discount);
            viewHolder.realPrice = (TextView) convertView.findViewById(R.id.tv_realPrice);
            viewHolder.orderCount = (TextView) convertView.findViewById(R.id.tv_comboOrderCount);
            viewHolder.orgName = (TextView) convertView.findViewById(R.id.tv_orgName);
            viewHolder.address = (TextView) convertView.findViewById(R.id.tv_address);
            viewHolder.applyCrowd = (TextView) convertView.findViewById(R.id.tv_applycrowd);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.comboName.setText(StringUtile.getStringNull(medicalComboVo.getComboName()));
        viewHolder.discount.setText(StringUtile.getBigDecimal(medicalComboVo.getDiscount()));
        // realPrice fills the originalPrice view, and preferentPrice fills the realPrice view.
        // Each is cut to a whole number by intValue, so 99.80 shows as "99". A null price sets
        // empty text, so a recycled row never keeps an old price.
        if (medicalComboVo.getRealPrice() != null) {
            viewHolder.originalPrice.setText(medicalComboVo.getRealPrice().intValue() + "");
        } else {
            viewHolder.originalPrice.setText("");
        }
        if (medicalComboVo.getPreferentPrice() != null) {
            viewHolder.realPrice.setText(medicalComboVo.getPreferentPrice().intValue() + "");
        } else {
            viewHolder.realPrice.setText("");
        }
        // The inner parentheses make this a numeric sum before the string concatenation. For
        // example, 120 and 5 show as "125", not "1205".
        viewHolder.orderCount.setText((medicalComboVo.comboOrderCount + medicalComboVo.getRealOrderCount())
                + "");
        viewHolder.orgName.setText(medicalComboVo.getOrgName());
        // Address is hidden and applyCrowd shown on every bind, so recycled rows always end up in
        // the same state.
        viewHolder.address.setVisibility(View.GONE);
        viewHolder.applyCrowd.setVisibility(View.VISIBLE);
        viewHolder.applyCrowd.setText("适用人群：" + medicalComboVo.applyCrowd);
        if (medicalComboVo.getTypeList() != null && medicalComboVo.getTypeList().size() > 0) {
            for (int n = 0; n < medicalComboVo.getTypeList().size(); n++) {
                if (medicalComboVo.getTypeList().get(n) != null) {
                }
            }
        }

        return convertView;
    }


    /**
     * Cached child views for one row, stored in that row's tag.
     */
    static class ViewHolder {
        Button tagBtn1;
        Button tagBtn2;
        Button tagBtn3;
        TextView comboName;
        TextView originalPrice;
        TextView discount;
        TextView realPrice;
        TextView orderCount;
        TextView orgName;
        TextView address;
        TextView applyCrowd;
    }

}
