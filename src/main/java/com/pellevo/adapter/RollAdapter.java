/*
 * Feeds a two-column list in which each row shows the ad names of two AppAdSetting entries side by
 * side. setRollList keeps the settings list and splits its names by index parity into rooll1 (left
 * column) and rooll2 (right column). getCount and getView then read those two lists by row
 * position, so setRollList has to run before the list is shown.
 */
package com.pellevo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.appNet.parameters.in.AppAdSetting;

import java.util.ArrayList;
import java.util.List;

public class RollAdapter extends BaseAdapter {

    private List<String> rooll1 = new ArrayList<String>();
    private List<String> rooll2 = new ArrayList<String>();
    private List<AppAdSetting> rollList = new ArrayList<AppAdSetting>();
    public RollAdapter(BaseActivity activity) {
    }
    public void setRollList(List<AppAdSetting> rollList1) {
        // When a different non-empty list arrives, the list object held until now is emptied
        // before the reference is replaced; getRollList may already have handed that object out.
        if (rollList1 != null && rollList1.size()>0 && rollList != rollList1){
            rollList.clear();
        }
        rollList = rollList1;

        if (rollList1!=null){
            rooll1.clear();rooll2.clear();
            for(int i = 0;i < rollList1.size();i++){
                if(i%2==0){
                    rooll1.add(rollList1.get(i).getAdName());
                }else{
                    rooll2.add(rollList1.get(i).getAdName());
                }
            }
            // Evens out the columns when the count is odd. With 5 settings, rooll1 gets indices 0,
            // 2, 4 and rooll2 gets 1, 3. Then rooll1's first name is appended, so row 2 shows
            // names 4 and 0.
            if (rooll1.size()!=rooll2.size()){
                rooll2.add(rooll1.get(0));
            }
        }
    }


    private Activity activity;



    @Override
    public int getCount() {
        if(rollList==null){
            return 0;
        }else if(rollList.size()%2==0){
            return rollList.size()/2;
        }else {
            return rollList.size()/2+1;
        }
    }

    @Override
    public AppAdSetting getItem(int position) {
        return rollList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_roll, parent, false);

            holder.leftText = (TextView) convertView.findViewById(R.id.text1);
            holder.rightText = (TextView) convertView.findViewById(R.id.text2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The row position indexes both name lists, and setRollList has kept them the same length.
        holder.leftText.setText(rooll1.get(position));
        holder.rightText.setText(rooll2.get(position));
        return convertView;
    }

    private class ViewHolder {
        TextView leftText;
        TextView rightText;
    }

    public List<AppAdSetting> getRollList() {
        return rollList;
    }
}
