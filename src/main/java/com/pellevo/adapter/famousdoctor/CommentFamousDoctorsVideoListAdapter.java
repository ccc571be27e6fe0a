/*
 * Binds each collected-video record into a list row: title, play count, like count, category name,
 * cover image and one line of comma-separated tags. All shown fields are read from the record's
 * nested getVideoInfoVo() object. Releasing a touch on the tag strip opens VideoDetailsActivity
 * with the video id in a Bundle. setUserId only stores a value in the public field mUserId.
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
import com.pellevo.activity.doc.famous.doctor.video.VideoDetailsActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.data.VideoCollectRecordVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.Arrays;

/**
 * 描述：名医堂视频adapter
 **/
public class CommentFamousDoctorsVideoListAdapter extends CommonAdapter<VideoCollectRecordVo> {
    private Context mContext;
    public String mUserId;

    public CommentFamousDoctorsVideoListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        mContext = context;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(ViewHolder holder, final VideoCollectRecordVo data, int position) {
        // Only the title goes through StringUtile.getStringNull; the category name on the later
        // line is set exactly as returned.
        holder.setText(R.id.TvVideoTitle, StringUtile.getStringNull(data.getVideoInfoVo().getVideoTitle()));
        holder.setText(R.id.tvBrowse,String.valueOf(data.getVideoInfoVo().getAllPlayNum()));
        holder.setText(R.id.tvFabulous,String.valueOf(data.getVideoInfoVo().getAllUpNum()));
        holder.setText(R.id.tvVideoDepName,data.getVideoInfoVo().getVideoSortName());
        BitmapMgr.loadBigBitmap((ImageView) holder.getView(R.id.ivVideoImage), data.getVideoInfoVo().getVideoImg(), R.drawable.default_ad_image_bag);
        //标签
        TagFlowLayout tagLayout = (TagFlowLayout) holder.getView(R.id.tag);
        // String.split(",") yields one tag per piece: "a,b" gives two tags, "a,,b" gives an empty
        // middle tag, and trailing commas such as "a,b," are dropped.
        TagAdapter tagAdapter = new TagAdapter<String>(Arrays.asList(data.getVideoInfoVo().getVideoTags().split(","))) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // This runs on every tag view the flow layout builds, so the layout is held to a
                // single line however many tags there are.
                parent.setMaxLine(1);
                // The tag layout is passed as parent with attachToRoot false, so the view takes
                // its layout params from it without being added to it here.
                TextView tv = (TextView) inflater.inflate(R.layout.tv, tagLayout, false);
                tv.setText(s);
                tv.setTextSize(12f);
                tv.setBackgroundResource(R.drawable.disease_shape);
                tv.setTextColor(mContext.getResources().getColor(R.color.back_6));
                return tv;
            }
        };
        tagLayout.setAdapter(tagAdapter);
        // View.OnTouchListener点击不禁用
        tagLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_UP){
                    Bundle mBundle = new Bundle();
                    // The numeric id is sent as a String under the key "videoId".
                    mBundle.putString("videoId", String.valueOf(data.getVideoInfoVo().getVideoId()));
                    ActivityUtile.startActivityUtil(mContext, VideoDetailsActivity.class, mBundle);
                }
                return false;
            }
        });
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }
}
