/*
 * Supplies rows for a list of searched doctors, each with avatar, name, title, hospital,
 * department, a specialty line, a red envelope icon and one line of disease tags. Data arrives
 * through setData or setNewData, and both call notifyDataSetChanged so the list asks again for its
 * count and rows. getCount reports zero until a list has been set.
 */
package com.pellevo.adapter.famousdoctor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.appNet.parameters.out.SearchFamousDoctorResult;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchFamousDoctorsListViewAdapter extends BaseAdapter {
    private List<SearchFamousDoctorResult> mData;
    private Context mContext;
    private String docGood = "擅长：", docDescription = "介绍：";

    public SearchFamousDoctorsListViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this has no check for a missing list, so it is only valid after data
        // has been set.
        return mData.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so nothing from a
        // previously shown position carries into this row.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_famous_doctor, null);
        ImageView ivRedEnvelopes = view.findViewById(R.id.iv_red_envelopes);
        TextView tvDoctorName = view.findViewById(R.id.tv_doctor_name);
        TextView tvHosName = view.findViewById(R.id.tv_hosName);
        TextView tvDeptName = view.findViewById(R.id.tv_deptName);
        TextView tvDoctorTitle = view.findViewById(R.id.tv_doctor_title);
        TextView tvGood = view.findViewById(R.id.tv_good);
        View v = view.findViewById(R.id.view1);
        final TagFlowLayout tagFlowLayout = view.findViewById(R.id.tags_good);
        final ImageView ivHead = view.findViewById(R.id.riv_head);
        BitmapMgr.loadBigBitmap(ivHead, mData.get(position).getDocAvatar(), R.drawable.default_head_doc);
        // The text line falls back in order: specialty, then description, then a fixed
        // no-information text. The label prefix is passed with Color.GRAY to
        // ViewUtil.styleColorTextView.
        if (!StringUtile.isStringNull(mData.get(position).getDocGoodat())) {//医生擅长
            tvGood.setText(ViewUtil.styleColorTextView(docGood + mData.get(position).getDocGoodat(), docGood, Color.GRAY));
        } else if (!StringUtile.isStringNull(mData.get(position).getDocDescription())) {//医生描述
            tvGood.setText(ViewUtil.styleColorTextView(docDescription + mData.get(position).getDocDescription(), docDescription, Color.GRAY));
        } else {//没有其他信息
            tvGood.setText("暂无信息");
        }
        // A pay type of 0 hides the icon, and any other value shows it.
        if (mData.get(position).getPayType() == 0) {//免费问医生
            ivRedEnvelopes.setVisibility(View.GONE);//不显示红包图形
        } else {
            ivRedEnvelopes.setVisibility(View.VISIBLE);//显示红包图形
        }

        tvDoctorName.setText(StringUtile.getStringNull(mData.get(position).getDocName()));//医生名称
        tvDoctorTitle.setText(StringUtile.getStringNull(mData.get(position).getDocTitle()));//医生职称
        tvHosName.setText(StringUtile.getStringNull(mData.get(position).getHosName()));//医院名称
        tvDeptName.setText(StringUtile.getStringNull(mData.get(position).getDeptName()));//科室名称

        // The view1 element is shown only when disease tags exist; for example "flu,asthma" gives
        // two tags.
        if (!StringUtile.isStringNull(mData.get(position).getDiseaseName())) {//标签
            tagFlowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(mData.get(position).getDiseaseName().split(","))) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag creation sets the parent's line limit to 1, keeping the tag row to
                    // a single line however many diseases are listed.
                    parent.setMaxLine(1);
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv, tagFlowLayout, false);
                    tv.setText(s);
                    tv.setBackgroundResource(R.drawable.disease_shape);
                    tv.setTextColor(mContext.getResources().getColor(R.color.back_6));
                    return tv;
                }
            });
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }

        return view;
    }

    public void setData(List<SearchFamousDoctorResult> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * The previously held list is emptied in place before the reference is replaced, so a caller
     * still holding that old list sees it cleared.
     */
    public void setNewData(List<SearchFamousDoctorResult> mData) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        this.mData.clear();
        this.mData = mData;
        notifyDataSetChanged();
    }

    public List<SearchFamousDoctorResult> getData() {
        return mData;
    }

}
