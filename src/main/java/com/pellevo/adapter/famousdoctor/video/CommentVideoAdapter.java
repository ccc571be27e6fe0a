/*
 * Binds each video comment to a row with avatar, nickname, like count and text, and handles
 * liking. A tap on the like icon of a comment not yet liked marks the comment liked and raises its
 * count locally. It then redraws the list and reports the row position to the single registered
 * onClickPosition listener.
 */
package com.pellevo.adapter.famousdoctor.video;

import android.content.Context;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.parameters.out.VideoCommentResult;
import com.pellevo.utile.StringUtile;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentVideoAdapter extends CommonAdapter<VideoCommentResult> {
    private Context mContext;
    public onClickPosition onClickPosition;

    public CommentVideoAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, final VideoCommentResult item, final int position) {
        BitmapMgr.loadBigBitmap((CircleImageView) holder.getView(R.id.civImage), item.getUserPortrait());
        holder.setText(R.id.tvName, item.getNickName());
        holder.setText(R.id.tvFabulousNumber, StringUtile.getStringNull(item.getPointCount()));
        holder.setText(R.id.tvComment, item.getCommentContent());

        // A pointed value of 0 shows the empty like icon, and any other value shows the filled
        // one.
        if (item.getPointed() == 0) {//点赞
            holder.getView(R.id.ivFabulous).setBackground(mContext.getResources().getDrawable(R.drawable.fabulous_no));
        } else {
            holder.getView(R.id.ivFabulous).setBackground(mContext.getResources().getDrawable(R.drawable.fabulous));
        }
        holder.getView(R.id.ivFabulous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard makes a tap on an already liked comment do nothing, so the count
                // rises at most once per item.
                if (item.getPointed() < 1) {
                    item.setPointed(1);
                    item.setPointCount(item.getPointCount() + 1);
                    notifyDataSetChanged();

                    // The listener is called without a null check, so setOnClickPosition must have
                    // been called before the first tap.
                    onClickPosition.setOnClickPosition(position);
                }

            }
        });
    }

    //定义接口
    public interface onClickPosition {
        void setOnClickPosition(int position);
    }

    public void setOnClickPosition(onClickPosition onClickPosition) {
        this.onClickPosition = onClickPosition;
    }
}
