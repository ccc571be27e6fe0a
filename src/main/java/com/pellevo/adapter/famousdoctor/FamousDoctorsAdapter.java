/*
 * Feeds a doctor list and pads short lists with placeholder rows so the list fills the screen.
 * setData stores the caller's list and, when it has three or fewer entries, appends sticky
 * placeholders up to three and recomputes mHeight. getView then inflates a footer of height
 * mHeight for each sticky entry and a doctor card for every other entry. A card shows avatar,
 * name, title, hospital, department, a specialty text with fallbacks, a red-envelope icon for a
 * non-zero pay type and disease tags; tapping it opens the doctor's main screen. Rows are inflated
 * on every call, and convertView is never reused.
 */
package com.pellevo.adapter.famousdoctor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.jaiky.imagespickers.utils.Utils;
import com.pellevo.activity.doc.famous.doctor.FamousDoctorsMainActivity;
import com.pellevo.appNet.parameters.out.FamousDoctorsData;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FamousDoctorsAdapter extends BaseAdapter {
    /**
     * setData replaces this reference with the caller's own list and appends placeholders to that
     * same list.
     */
    private List<FamousDoctorsData> mData = new ArrayList<>();
    private Context mContext;
    private String docGood = "擅长：";
    private String docDescription = "介绍：";
    /**
     * Lists at or below this size are padded with placeholders up to it.
     */
    public final int ONE_SCREEN_COUNT = 3;
    /**
     * Placeholder row height in pixels; stays 300 until setData recomputes it for a short list.
     */
    public int mHeight = 300;
    public int mListViewHeight;

    public FamousDoctorsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // The null check covers only counting; getItem and getView index the list directly.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final FamousDoctorsData data = mData.get(position);
        //是否是占位用的空数据
        if (data.isSticky()){
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_famous_doctors_registration_not_data_footer, null);
            // AbsListView.LayoutParams is used because the footer is a row of an AbsListView;
            // every placeholder gets the same mHeight.
            ViewGroup.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            RelativeLayout ll_not_data = ButterKnife.findById(view, R.id.ll_not_data);
            ll_not_data.setLayoutParams(params);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_famous_doctor, null);
            ImageView ivRedEnvelopes = (ImageView) view.findViewById(R.id.iv_red_envelopes);
            TextView tvDoctorName = (TextView) view.findViewById(R.id.tv_doctor_name);
            TextView tvHosName = (TextView) view.findViewById(R.id.tv_hosName);
            TextView tvDeptName = (TextView) view.findViewById(R.id.tv_deptName);
            TextView tvDoctorTitle = (TextView) view.findViewById(R.id.tv_doctor_title);
            TextView tvGood = (TextView) view.findViewById(R.id.tv_good);
            LinearLayout llItem = (LinearLayout) view.findViewById(R.id.ll_item);
            View view1 = view.findViewById(R.id.view1);
            TagFlowLayout tagLayout = (TagFlowLayout) view.findViewById(R.id.tags_good);
            ImageView riv_head = (ImageView) view.findViewById(R.id.riv_head);
            BitmapMgr.loadBigBitmap(riv_head, data.getDocAvatar(), R.drawable.faus_default_head_doc);
            // The specialty text falls back in order: getDocGoodat, then getDocDescription, then
            // the fixed text "暂无信息" when both are empty.
            if (!StringUtile.isStringNull(data.getDocGoodat())){
                tvGood.setText(data.getDocGoodat());
            }else {
                if (!StringUtile.isStringNull(data.getDocDescription())){
                    tvGood.setText(data.getDocDescription());
                }else {
                    tvGood.setText("暂无信息");
                }
            }

            // The value is the pay type: 0 hides the red-envelope icon and any other number shows
            // it.
            int price = data.getPayType();
            if (price == 0) {
                ivRedEnvelopes.setVisibility(View.GONE);
            } else {
                ivRedEnvelopes.setVisibility(View.VISIBLE);
            }
            tvDoctorName.setText(StringUtile.getStringNull(data.getDocName()));
            tvDoctorTitle.setText(StringUtile.getStringNull(data.getDocTitle()));
            tvHosName.setText(StringUtile.getStringNull(data.getHosName()));
            tvDeptName.setText(StringUtile.getStringNull(data.getDeptName()));

            // Tags are built only for a non-empty disease name; view1 is shown or hidden with
            // them.
            if (!StringUtile.isStringNull(data.getDiseaseName())){
                TagAdapter tagAdapter = new TagAdapter<String>(Arrays.asList(data.getDiseaseName().split(","))) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv, tagLayout, false);
                        tv.setText(s);
                        tv.setTextSize(12f);
                        tv.setBackgroundResource(R.drawable.disease_shape);
                        tv.setTextColor(mContext.getResources().getColor(R.color.back_a));
                        return tv;
                    }
                };
                tagLayout.setAdapter(tagAdapter);
                view1.setVisibility(View.VISIBLE);
            }else {
                view1.setVisibility(View.GONE);
            }
            // The lambda reads mData.get(position) at click time rather than the captured data and
            // passes getBookDocId as a String.
            llItem.setOnClickListener(v -> ActivityUtile.startActivityUtil(mContext, FamousDoctorsMainActivity.class, String.valueOf(mData.get(position).getBookDocId())));
        }
        return view;
    }

    public void setData(List<FamousDoctorsData> list) {
        mData = list;
        // Example: a list of 2 gets 1 placeholder, giving 3. A list of 3 gets none but still has
        // its height recomputed. A list of 4 or more keeps the old mHeight.
        if (mData.size() <= ONE_SCREEN_COUNT) {
            mData.addAll(createEmptyList(ONE_SCREEN_COUNT - mData.size()));
            // The value from getScreenDPI is used as a pixel height from which row heights are
            // subtracted.
            int mScreenHeight = ViewUtil.getScreenDPI(mContext);
            // getCount includes placeholders. If the screen value is 1920 and dp2pxFromSystem
            // gives 447 for 149 and 240 for 80, three rows give 1920 − 447 − 720 = 753.
            mHeight = mScreenHeight - Utils.dp2pxFromSystem(mContext, 149) - (getCount() * Utils.dp2pxFromSystem(mContext, 80));
        }
        notifyDataSetChanged();
    }


    /**
     * 创建一个没有数据的list，这个list中的数据都是sticky=true，用于占位
     *
     * @param count 需要创建的数量
     * @return 占位数据list
     */
    private List<FamousDoctorsData> createEmptyList(int count) {
        // A count of zero or less returns an empty list; from setData the count is 3 minus the
        // size, which is at least 0 there.
        List<FamousDoctorsData> emptyList = new ArrayList<>();
        if (count > 0) {
            try {
                for (int i = 0; i < count; i++) {
                    FamousDoctorsData mFamousDoctorsData = new FamousDoctorsData();
                    mFamousDoctorsData.setSticky(true);
                    emptyList.add(mFamousDoctorsData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return emptyList;
    }


}
