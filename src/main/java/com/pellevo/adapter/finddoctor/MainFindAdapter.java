/*
 * Lists doctors for the find-doctor screen, padding short lists with placeholder items so the list
 * always holds at least ONE_SCREEN_COUNT rows. addNewData replaces the list and addData appends to
 * it. Both pad through createEmptyList, which marks each placeholder sticky, and both recompute
 * mHeight, the height later given to the footer view. getView branches on isSticky: a placeholder
 * becomes that footer, and a real entry becomes a doctor row whose click opens
 * FindDoctorMainActivity with the doctor's id.
 */
package com.pellevo.adapter.finddoctor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.jaiky.imagespickers.utils.Utils;
import com.pellevo.activity.doc.find.doctor.FindDoctorMainActivity;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainFindAdapter extends BaseAdapter {
    /**
     * Minimum row count after padding; a list of this size or shorter is filled up to exactly five
     * items.
     */
    public static final int ONE_SCREEN_COUNT = 5;
    private List<BookDocVo> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Pixel height for each placeholder footer; it stays 300 until a padding step recomputes it,
     * and it is left unchanged when the list already holds more than five items.
     */
    private int mHeight = 300;

    public MainFindAdapter(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * Replaces the held doctors with data, which must be non-null because it is passed to addAll,
     * and pads lists of five or fewer up to five. Unlike addData it never scans for sticky items,
     * because clear already drops the old placeholders.
     */
    public void addNewData(List<BookDocVo> data) {
        if (mData != null) {
            mData.clear();
            mData.addAll(data);
        }
        if (mData != null && mData.size() <= ONE_SCREEN_COUNT) {
            mData.addAll(createEmptyList(ONE_SCREEN_COUNT - mData.size()));
            // Padding has just made getCount() exactly 5, so this is the screen value less the
            // converted 70 + 79 dp and five converted 80 dp rows.
            mHeight = ViewUtil.getScreenDPI(mContext) - Utils.dp2pxFromSystem(mContext, 70 + 79) - getCount() * Utils.dp2pxFromSystem(mContext,80);

        }
        notifyDataSetChanged();
    }

    /**
     * Drops any placeholders added earlier, appends to the doctors already held, and pads only
     * while the total is still within ONE_SCREEN_COUNT.
     */
    public void addData(List<BookDocVo> data) {
        // Walks backwards so that removing an index does not shift items that are still to be
        // checked.
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).isSticky()) {
                mData.remove(i);
            }
        }
        mData.addAll(data);
        if (mData.size() <= ONE_SCREEN_COUNT) {
            mData.addAll(createEmptyList(ONE_SCREEN_COUNT - mData.size()));
            mHeight = ViewUtil.getScreenDPI(mContext) - Utils.dp2pxFromSystem(mContext, 70 + 79) - getCount() * Utils.dp2pxFromSystem(mContext,80);

        }
        notifyDataSetChanged();
    }

    /**
     * Builds size empty BookDocVo entries flagged sticky, which getView renders as the footer
     * instead of a doctor; for example, three doctors get two placeholders. A size of zero or less
     * returns an empty list.
     */
    public List<BookDocVo> createEmptyList(int size) {
        List<BookDocVo> swellList = new ArrayList<>();
        if(size<=0){
            return swellList;
        }
        try {
            for (int i = 0; i < size; i++) {
                BookDocVo mDocVo = new BookDocVo();
                mDocVo.setSticky(true);
                swellList.add(mDocVo);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return swellList;
    }

    @Override
    public int getCount() {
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


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BookDocVo bookDocVo = mData.get(position);
        // A sticky item gets the no-data footer layout sized to mHeight.
        if (bookDocVo.isSticky()) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_famous_doctors_registration_not_data_footer, null);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mHeight);
            RelativeLayout relativeLayout = ButterKnife.findById(convertView, R.id.ll_not_data);
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            // A new view and holder are built on every call and convertView is ignored, so a view
            // made for a placeholder is never refilled as a doctor row.
            final ViewHolder holder;
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_find_doc, null);
            holder.goodAt = (TextView) convertView.findViewById(R.id.tvGood);
            holder.docName = (TextView) convertView.findViewById(R.id.tvName);
            holder.docTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.depName = convertView.findViewById(R.id.tvDepName);
            holder.hosName = convertView.findViewById(R.id.tvHosName);
            holder.tagLayout = (TagFlowLayout) convertView.findViewById(R.id.tag);
            holder.headImage = convertView.findViewById(R.id.runHeadIv);
            convertView.setTag(holder);
            // The lambda captures this row's bookDocVo, so a tap opens FindDoctorMainActivity with
            // that doctor's id passed as a string.
            convertView.setOnClickListener(v -> ActivityUtile.startActivityUtil(mContext, FindDoctorMainActivity.class, String.valueOf(bookDocVo.getBookDocId())));
            if (!TextUtils.isEmpty(bookDocVo.getDeptName())) {
                // Only the first comma-separated department is shown; "A,B" shows "A".
                holder.depName.setText(Arrays.asList(bookDocVo.getDeptName().split(",")).get(0));
            } else {
                holder.depName.setText("");
            }
            BitmapMgr.imageLoading(holder.headImage, bookDocVo.getDocAvatar(), R.drawable.faus_default_head_doc);
            holder.docName.setText(StringUtile.getStringNull(bookDocVo.getDocName()));
            holder.docTitle.setText(StringUtile.getStringNull(bookDocVo.getDocTitle()));
            holder.hosName.setText(StringUtile.getStringNull(bookDocVo.getHosName()));
            // The label prefix is added only when the good-at text is non-empty, so a blank value
            // shows no bare prefix.
            if (TextUtils.isEmpty(bookDocVo.getDocGoodat())) {
                holder.goodAt.setText(StringUtile.getStringNull(bookDocVo.getDocGoodat()));
            } else {
                holder.goodAt.setText("擅长："+StringUtile.getStringNull(bookDocVo.getDocGoodat()));
            }
            if (!TextUtils.isEmpty(bookDocVo.getFractionName())) {
                // Each comma-separated fraction name becomes one tag view inflated from
                // layout_tag_disease into the tag layout. With no names, the tag area is set to
                // GONE and takes no space.
                holder.tagLayout.setAdapter(new TagAdapter(bookDocVo.getFractionName().split(",")) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_tag_disease, holder.tagLayout, false);
                        tv.setText(o.toString());
                        return tv;
                    }
                });
                holder.tagLayout.setVisibility(View.VISIBLE);
            } else {
                holder.tagLayout.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Returns the live list, placeholders included, so callers also see sticky entries, and any
     * change they make shows after the next notify.
     */
    public List<BookDocVo> getmData() {
        return mData;
    }

    /**
     * Holds one row's view references; it is attached as the view's tag, but getView builds a new
     * one on every call.
     */
    class ViewHolder {
        TextView goodAt;
        TextView docName;
        TextView docTitle;
        TextView depName;
        TextView hosName;
        TagFlowLayout tagLayout;
        ImageView headImage;
    }

}
