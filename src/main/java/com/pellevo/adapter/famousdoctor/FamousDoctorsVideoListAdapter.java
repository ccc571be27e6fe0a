/*
 * Binds each video into a list row with title, play count, like count, category, cover and one
 * line of comma-separated tags. Releasing a touch on the tag strip calls VideoDetails, which puts
 * the id under "videoId". VideoDetails opens VideoDetailsActivity when the video type is "1" and
 * FamousDoctorInformationDetailsActivity for any other type, including null. Each tag text view is
 * set not clickable and not focusable in touch mode, so the tags do not handle clicks themselves.
 * setUserId only stores a value in the public field mUserId.
 */
package com.pellevo.adapter.famousdoctor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.activity.doc.famous.doctor.video.FamousDoctorInformationDetailsActivity;
import com.pellevo.activity.doc.famous.doctor.video.VideoDetailsActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.parameters.out.VideoInfoVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.Arrays;

/**
 * 描述：名医堂视频adapter
 **/
public class FamousDoctorsVideoListAdapter extends CommonAdapter<VideoInfoVo> {
    private Context mContext;
    public String mUserId;

    public FamousDoctorsVideoListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        mContext = context;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(ViewHolder holder, final VideoInfoVo data, int position) {
        // The title is set as returned, with no null replacement.
        holder.setText(R.id.TvVideoTitle, data.getVideoTitle());
        holder.setText(R.id.tvBrowse,String.valueOf(data.getAllPlayNum()));
        holder.setText(R.id.tvFabulous,String.valueOf(data.getAllUpNum()));
        holder.setText(R.id.tvVideoDepName,data.getVideoSortName());
        BitmapMgr.loadBigBitmap((ImageView) holder.getView(R.id.ivVideoImage), data.getVideoImg(), R.drawable.default_ad_image_bag);
        //标签
        TagFlowLayout tagLayout = (TagFlowLayout) holder.getView(R.id.tag);
        // String.split(",") yields one tag per piece: "a,b" gives two tags, "a,,b" gives an empty
        // middle tag, and trailing commas are dropped.
        TagAdapter tagAdapter = new TagAdapter<String>(Arrays.asList(data.getVideoTags().split(","))) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // This runs on every tag view built, so the flow layout is held to a single line.
                parent.setMaxLine(1);
                TextView tv = (TextView) inflater.inflate(R.layout.tv, tagLayout, false);
                tv.setText(s);
                tv.setTextSize(12f);
                tv.setBackgroundResource(R.drawable.disease_shape);
                tv.setTextColor(mContext.getResources().getColor(R.color.back_6));
                // The tag views do not take clicks or touch-mode focus themselves.
                tv.setClickable(false);
                tv.setFocusableInTouchMode(false);
                return tv;
            }
        };
        tagLayout.setAdapter(tagAdapter);
        // View.OnTouchListener点击不禁用
        tagLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    VideoDetails(data);
                }
                // Returning false leaves the event unconsumed, so the layout's other touch
                // handling still runs.
                return false;
            }
        });
    }

    private void VideoDetails(VideoInfoVo data) {
        Bundle mBundle = new Bundle();
        mBundle.putString("videoId", String.valueOf(data.getVideoId()));
        // "1" is compared first, so a null video type opens the information details screen.
        if ("1".equals(data.getVideoType())){
            ActivityUtile.startActivityUtil(mContext, VideoDetailsActivity.class, mBundle);
        } else {
            ActivityUtile.startActivityUtil(mContext, FamousDoctorInformationDetailsActivity.class, mBundle);
        }
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }
}
