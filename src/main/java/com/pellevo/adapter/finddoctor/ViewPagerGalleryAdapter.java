/*
 * Pages doctor cards for a ViewPager, one per BookDocVo. instantiateItem inflates a card, fills in
 * name, title, hospital, first department and avatar, adds it to the container and returns the
 * view itself as the page key. isViewFromObject therefore checks identity, and destroyItem removes
 * that same view. setNewData swaps in a new list and refreshes the pager.
 */
package com.pellevo.adapter.finddoctor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.activity.doc.find.doctor.FindDoctorMainActivity;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.utile.ActivityUtile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewPagerGalleryAdapter extends PagerAdapter {
    private List<BookDocVo> mData = new ArrayList<>();
    private Context mContext;
    public ViewPagerGalleryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero pages.
        return mData != null && mData.size() > 0 ? mData.size(): 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public Object instantiateItem(ViewGroup container, int position) {
        // position indexes mData directly, so it must be below getCount().
        BookDocVo bookDocVo = mData.get(position);
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_card, null);
        RelativeLayout rlGallery = item.findViewById(R.id.rlGallery);
        TextView tvDocName = item.findViewById(R.id.tvDocName);
        ImageView ivDoctor = item.findViewById(R.id.riv_doctor_head);
        TextView tvDocTitle = item.findViewById(R.id.tvDocTitle);
        TextView tvDepName= item.findViewById(R.id.tvDepName);
        TextView tvHosName= item.findViewById(R.id.tvHosName);
        ImageView imageView = item.findViewById(R.id.ivDoctor);

        tvDocName.setText(bookDocVo.getDocName());
        tvDocTitle.setText(bookDocVo.getDocTitle());
        tvHosName.setText(bookDocVo.getHosName());
        if (!TextUtils.isEmpty(bookDocVo.getDeptName())) {
            // Only the text before the first comma is shown as the department.
            tvDepName.setText(Arrays.asList(bookDocVo.getDeptName().split(",")).get(0));
        } else {
            tvDepName.setText("");
        }
        BitmapMgr.imageLoading(ivDoctor, bookDocVo.getDocAvatar(), R.drawable.faus_default_head_doc);
        // Uses the bookDocVo captured when the card was built, so a tap opens the doctor the card
        // shows.
        rlGallery.setOnClickListener(v -> ActivityUtile.startActivityUtil(mContext, FindDoctorMainActivity.class,
                String.valueOf(bookDocVo.getBookDocId())));
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Adopts the caller's list by reference rather than copying it. When the old list is a
     * different, non-empty one, it is cleared first, which also empties it for any other holder of
     * that list.
     */
    public void setNewData(List<BookDocVo> mData) {
        if (this.mData != mData && this.mData.size() > 0) {
            this.mData.clear();
        }
        this.mData = mData;
        notifyDataSetChanged();
    }
    public List<BookDocVo> getmData() {
        return mData;
    }
}
