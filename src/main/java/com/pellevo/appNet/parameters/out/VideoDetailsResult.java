/*
 * Response for one video's details: the video itself in obj, a list of recommended videos, and
 * whether the user has collected or liked it.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

import java.util.List;

public class VideoDetailsResult extends BaseResult {

    //是否收藏
    public int isCollect;

    //是否点赞
    public int isThumbsUp;

    //视频信息
    public  VideoInfoVo obj;

    //推荐视频列表
    public List<VideoInfoVo> videoInfoSix;

    /**
     * isCollect and isThumbsUp are ints rather than booleans; their numeric values come from the
     * response and are not checked here.
     */
    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsThumbsUp() {
        return isThumbsUp;
    }

    public void setIsThumbsUp(int isThumbsUp) {
        this.isThumbsUp = isThumbsUp;
    }

    public VideoInfoVo getObj() {
        return obj;
    }

    public void setObj(VideoInfoVo obj) {
        this.obj = obj;
    }

    public List<VideoInfoVo> getVideoInfoSix() {
        return videoInfoSix;
    }

    public void setVideoInfoSix(List<VideoInfoVo> videoInfoSix) {
        this.videoInfoSix = videoInfoSix;
    }
}
