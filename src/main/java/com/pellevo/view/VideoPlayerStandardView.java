/*
 * A jzvd standard player that uses its own layout, keeps the back button visible, reports each
 * playback start to a record manager with the set video id, and posts an EventBus message when
 * back is tapped and the player does not handle it. setPalyRecordAddManager must be called before
 * playback starts, as startVideo uses the manager directly.
 */
package com.pellevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;
import cn.jzvd.JZVideoPlayerStandard;

import com.pellevo.appNet.manage.PalyRecordAddManager;
import com.pellevo.utile.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayerStandardView extends JZVideoPlayerStandard {
    private PalyRecordAddManager palyRecordAddManager;
    /**
     * Sent with each play record; stays 0 unless setVideoId is called.
     */
    private int VideoId;

    public VideoPlayerStandardView(Context context) {
        super(context);
    }

    public VideoPlayerStandardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_standard_video;
    }

    @Override
    public void setUp(Object[] dataSourceObjects, int screen, int mediaInterfaceClass, Object... objects) {
        super.setUp(dataSourceObjects, screen, mediaInterfaceClass, objects);
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // When backPress returns false, the press is passed on to any EventBusMessage
                // subscriber instead.
                if (!this.backPress()) {
                    EventBus.getDefault().post(new EventBusMessage());
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void startVideo() {
        super.startVideo();
        palyRecordAddManager.setData(VideoId);
        palyRecordAddManager.request();
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        // Hides the battery and time bar in fullscreen.
        batteryTimeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        // Shown again after each size change, as after setUp.
        backButton.setVisibility(View.VISIBLE);
    }

    public void setPalyRecordAddManager(PalyRecordAddManager palyRecordAddManager) {
        this.palyRecordAddManager = palyRecordAddManager;
    }

    public void setVideoId(int VideoId) {
        this.VideoId = VideoId;
    }


}
