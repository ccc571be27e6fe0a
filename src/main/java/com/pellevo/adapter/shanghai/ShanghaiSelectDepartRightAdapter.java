/*
 * Renders each ShanghaiDepartInfoRes item of the AdapterBase list as a row with one
 * department-name TextView. getItemView inflates select_depart_right_item only for new rows and
 * caches the TextView in a ViewHolder stored as the view's tag. Recycled rows get their holder
 * back from that tag. The Context given to the constructor is used for every inflation.
 */
package com.pellevo.adapter.shanghai;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.AdapterBase;
import com.pellevo.appNet.source.hosptial.ShanghaiDepartInfoRes;

public class ShanghaiSelectDepartRightAdapter extends AdapterBase<ShanghaiDepartInfoRes> {
    private Context context;

    public ShanghaiSelectDepartRightAdapter(Context context) {
        this.context = context;
    }

    private String bzksid;

    public void setBzksid(String bzksid) {
        this.bzksid = bzksid;
    }

    private int posit;

    public void setPosit(int posit) {
        this.posit = posit;
    }

    @Override
    protected void onReachBottom() {

    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row is free for reuse, so a row is inflated and findViewById
        // runs once; a recycled row reads the cached holder from its tag instead.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_right_item, null);
            holder.departName = (TextView) convertView.findViewById(R.id.depart_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShanghaiDepartInfoRes info = mList.get(position);
        // When the item is null or getKsmc is empty, setText is skipped, so the TextView keeps any
        // text it already had, which for a reused row is the earlier item's name.
        if (info != null && !TextUtils.isEmpty(info.getKsmc())) {
            holder.departName.setText(info.getKsmc());
        }
        return convertView;
    }

    /**
     * 科室名称
     */
    class ViewHolder {
        TextView departName;
    }
}
