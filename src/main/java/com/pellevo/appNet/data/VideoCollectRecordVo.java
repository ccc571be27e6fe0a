package com.pellevo.appNet.data;

import com.pellevo.appNet.parameters.out.VideoInfoVo;

/**
 * 视频收藏记录: one video the user has collected
 */
public class VideoCollectRecordVo {

    private VideoInfoVo videoInfoVo;//收藏的视频

    public VideoInfoVo getVideoInfoVo() {
        return videoInfoVo;
    }

    public void setVideoInfoVo(VideoInfoVo videoInfoVo) {
        this.videoInfoVo = videoInfoVo;
    }
}
