/*
 * Binds each video entry to a list row showing title, play and like counts, second-level
 * department name, cover image and a row of tags. The tags come from splitting the entry's
 * comma-separated tag string, and each tag is drawn as a small styled text view inside a
 * TagFlowLayout. Lifting a finger anywhere on that tag area opens the video details screen with
 * the entry's id, so the tag row also works as a link.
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
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.parameters.out.VideoInfoVo;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.Arrays;

public class MainInformationVideoAdapter extends CommonAdapter<VideoInfoVo> {
    public MainInformationVideoAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(ViewHolder holder, final VideoInfoVo vo, int position) {
        // String.valueOf turns a null title into the literal text "null" instead of failing, and
        // the counts are converted to text the same way.
        holder.setText(R.id.TvVideoTitle, String.valueOf(vo.getVideoTitle()));//视频标题
        holder.setText(R.id.tvBrowse, String.valueOf(vo.getAllPlayNum()));//浏览量
        holder.setText(R.id.tvFabulous, String.valueOf(vo.getAllUpNum()));//点赞数
        holder.setText(R.id.tvVideoDepName, vo.getVideoSortName());//视频二级科室
        BitmapMgr.loadBigBitmap((ImageView) holder.getView(R.id.ivVideoImage), vo.getVideoImg(), R.drawable.default_ad_image_bag);//视频封面

        //视频标签
        final TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.tag);
        // Each comma-separated piece becomes one tag, in order; for example "cold,fever" gives two
        // tags.
        tagFlowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(vo.getVideoTags().split(","))) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) inflater.inflate(R.layout.tv, tagFlowLayout, false);
                tv.setText(s);
                tv.setTextSize(12);
                tv.setBackgroundResource(R.drawable.disease_shape);
                tv.setTextColor(context.getResources().getColor(R.color.back_6));
                return tv;
            }
        });

        //标签点击
        tagFlowLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-lift action starts the details screen, so one gesture opens it
                // once rather than once per move event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoId", String.valueOf(vo.getVideoId()));
                    ActivityUtile.startActivityUtil(context, FamousDoctorInformationDetailsActivity.class, bundle);
                }
                // Returning false leaves the event unconsumed, so the tag layout still receives
                // it.
                return false;
            }
        });
    }
}
