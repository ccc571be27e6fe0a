/*
 * Video index response with three lists on top of BaseResult: video categories, recommended videos
 * and a general video list. The list fields are package-private, so other classes in this package
 * can reach them directly as well as through the getters and setters.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;
import com.pellevo.appNet.source.video.VideoCategory;

import java.util.List;

/**
 * @Description:视频类别列表 视频列表
 */
public class VideoIndexResult extends BaseResult {

    //视频分类列表
    List<VideoCategory> videoCategoryList;

    //推荐视频
    List<VideoInfoVo> videoInfoList;

    //视频列表
    List<VideoInfoVo> infoList;

    public List<VideoCategory> getVideoCategoryList() {
        return videoCategoryList;
    }

    public void setVideoCategoryList(List<VideoCategory> videoCategoryList) {
        this.videoCategoryList = videoCategoryList;
    }

    public List<VideoInfoVo> getVideoInfoList() {
        return videoInfoList;
    }

    public void setVideoInfoList(List<VideoInfoVo> videoInfoList) {
        this.videoInfoList = videoInfoList;
    }

    public List<VideoInfoVo> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<VideoInfoVo> infoList) {
        this.infoList = infoList;
    }
}
