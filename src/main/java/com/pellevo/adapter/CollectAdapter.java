/*
 * Renders the UserFavorite items held in AdapterBase's mList as list rows. index_paper is fixed at
 * construction and picks which of four sub-layouts in the shared row layout is shown and filled:
 * hospital, article, doctor or department. Each row's cancel icon reports the row position through
 * AdapterInterface.OnClick. The divider line is hidden on the last row.
 */
package com.pellevo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.adapter.baseadapter.AdapterBase;
import com.pellevo.adapter.baseadapter.AdapterInterface;
import com.pellevo.appNet.parameters.in.UserFavorite;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.RoundImageView;

public class CollectAdapter extends AdapterBase<UserFavorite> {

    private Context context;
    /**
     * Fixed for the adapter's life. In getItemView, 1, 2, 3 and 4 select hosLayout, essayLayout,
     * docLayout and depLayout in that order; any other value fills nothing.
     */
    private int index_paper;
    /**
     * Receives the position of a tapped cancel icon. If it is null, taps do nothing.
     */
    private AdapterInterface adapterInterface;
    /**
     * Holds the views of all four layouts from one inflated row, though only the layout for
     * index_paper is shown and filled.
     */
    static class ViewHolder {
        RoundImageView avatar;
        TextView docName;
        TextView docDept;
        ImageView docCancel;
        ImageView hosCancel;
        ImageView depCancel;
        ImageView essayCancel;
        RelativeLayout docLayout;
        RelativeLayout hosLayout;
        RelativeLayout depLayout;
        RelativeLayout essayLayout;

        ImageView hosImage;
        TextView hospitalName;
        TextView hospitalLevel;
        TextView commentScore;

        TextView essayName;
        TextView essayDate;
        TextView lookTimes;

        ImageView depImage;
        TextView emphasisName;
        TextView emphasisTitle;
        TextView emphasisContent;

        View viewLine;
    }

    public CollectAdapter(Context context, AdapterInterface adapterInterface,int index_paper) {
        this.context = context;
        this.adapterInterface= adapterInterface;
        this.index_paper = index_paper;
    }

    /**
     * No callback is supplied here, so adapterInterface keeps its null default and OnClick ignores
     * cancel taps.
     */
    public CollectAdapter(Context context, int index_paper) {
        this.context = context;
        this.adapterInterface= adapterInterface;
        this.index_paper = index_paper;
    }

    @Override
    protected void onDataRefresh() {

    }

    @SuppressLint("WrongConstant")
    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The first use inflates the row and caches its views. Recycled rows reuse the holder kept
        // in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.collect_listview_item, null);
            holder.avatar = (RoundImageView) convertView.findViewById(R.id.doc_iv);
            holder.docName = (TextView) convertView
                    .findViewById(R.id.doc_name_tv);
            holder.docDept = (TextView) convertView
                    .findViewById(R.id.doc_dept_tv);
            holder.docCancel = (ImageView) convertView
                    .findViewById(R.id.collect_doc_cancel_tv);
            holder.docLayout = (RelativeLayout) convertView
                    .findViewById(R.id.doc_layout);
            holder.hosLayout = (RelativeLayout) convertView
                    .findViewById(R.id.hos_layout);
            holder.depLayout = (RelativeLayout) convertView
                    .findViewById(R.id.dep_layout);
            holder.essayLayout = (RelativeLayout) convertView
                    .findViewById(R.id.essay_layout);
            holder.hosCancel = (ImageView) convertView
                    .findViewById(R.id.collect_hos_cancel_tv);
            holder.depCancel = (ImageView) convertView
                    .findViewById(R.id.collect_dep_cancel_tv);
            holder.essayCancel = (ImageView) convertView
                    .findViewById(R.id.collect_essay_cancel_tv);

            holder.hosImage = (ImageView) convertView
                    .findViewById(R.id.hos_iv);
            holder.hospitalName = (TextView) convertView
                    .findViewById(R.id.hospital_name_tv);
            holder.hospitalLevel = (TextView) convertView
                    .findViewById(R.id.hospital_level_tv);
            holder.commentScore = (TextView) convertView
                    .findViewById(R.id.comment_score_tv);


            holder.essayName = (TextView) convertView
                    .findViewById(R.id.essay_name_tv);
            holder.essayDate = (TextView) convertView
                    .findViewById(R.id.essay_date_tv);
            holder.lookTimes = (TextView) convertView
                    .findViewById(R.id.look_times_tv);

            holder.depImage = (ImageView) convertView
                    .findViewById(R.id.dep_iv);
            holder.emphasisName = (TextView) convertView
                    .findViewById(R.id.emphasis_name_tv);
            holder.emphasisTitle = (TextView) convertView
                    .findViewById(R.id.emphasis_tle_tv);
            holder.emphasisContent = (TextView) convertView
                    .findViewById(R.id.emphasis_content_tv);


            holder.viewLine = (View) convertView
                    .findViewById(R.id.view_line);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        final UserFavorite userFavorite = mList.get(position);

        // The divider is hidden under the last row only, and made visible again on recycled rows
        // elsewhere.
        if (position == mList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        // Only the layout that matches index_paper is made visible; the others are not touched
        // here.
        if (index_paper==1){
            holder.hosLayout.setVisibility(View.VISIBLE);
            // Hospital texts and image are set only when the hospital object exists.
            if (userFavorite.getBookHos()!=null){
                holder.hospitalName.setText(StringUtile.getStringNull(userFavorite.getBookHos().getHosName()));
                holder.hospitalLevel.setText(StringUtile.getStringNull(userFavorite.getBookHos().getHosLevel()));
                // The address goes into the score view when present; otherwise the view shows a
                // string resource.
                if (userFavorite.getBookHos().getHosAddress()!=null){
                    holder.commentScore.setText(userFavorite.getBookHos().getHosAddress());
                }else {
                    holder.commentScore.setText(R.string.hos_pj_score_text);
                }

                BitmapMgr.loadSmallBitmap(holder.hosImage, userFavorite.getBookHos().getHosPic(),
                        R.drawable.hospital_null);
            }
            // Each bind attaches a new OnClick with the current position, so a recycled view never
            // reports its old row.
            holder.hosCancel.setOnClickListener(new OnClick(position));
        }else if (index_paper==3){
            holder.docLayout.setVisibility(View.VISIBLE);
            holder.docName.setText(StringUtile.getIsNUll(userFavorite.getDocName()));
            BitmapMgr.loadSmallBitmap(holder.avatar, userFavorite.getDocAvatar(),
                    R.drawable.doc_default);
            holder.docDept.setText(StringUtile.getIsNUll(userFavorite.getHosName()));
            holder.docCancel.setOnClickListener(new OnClick(position));

        }else if (index_paper==2){
            holder.essayLayout.setVisibility(View.VISIBLE);
            holder.essayName.setText(userFavorite.getObj().getGhArticleTitle());
            holder.essayDate.setText(userFavorite.getObj().getGhArticleTime());
            // The count is joined to a resource suffix, so a count of 12 shows as 12 followed by
            // that string.
            holder.lookTimes.setText(userFavorite.getObj().getGhArticleCount()+context.getResources().getString(R.string.doc_essay_times));
            holder.essayCancel.setOnClickListener(new OnClick(position));

        }else if (index_paper==4){
            holder.depLayout.setVisibility(View.VISIBLE);
            // Department rows take the name and hospital from the favorite itself, and the
            // description and image from getObj().
            holder.emphasisName.setText(userFavorite.getKsmc());
            holder.emphasisTitle.setText(userFavorite.getYymc());
            holder.emphasisContent.setText(userFavorite.getObj().getKsms());
            BitmapMgr.loadSmallBitmap(holder.depImage, userFavorite.getObj().getKstp(),R.drawable.default_show_image);
            holder.depCancel.setOnClickListener(new OnClick(position));
        }



        return convertView;
    }

    /**
     * Carries the row position captured at bind time to adapterInterface.OnClick. The null check
     * lets the adapter run without a callback.
     */
    class OnClick implements View.OnClickListener{

        private int index;
        public OnClick(int index) {
            this.index=index;

        }
        @Override
        public void onClick(View v) {
            if (adapterInterface != null) {
                adapterInterface.OnClick(index);
            }
        }
    };

}
