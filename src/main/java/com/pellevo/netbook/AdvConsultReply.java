package com.pellevo.netbook;

import java.io.Serializable;

/**
 * One message of a paid consultation: text, first picture or voice (media with its length in seconds), and who sent it.
 */
public class AdvConsultReply implements Serializable {

    private String replierType;//回复人类型
    private String replyContent;
    private String replyImg1;
    private String media;//语音地址
    private Integer mediaDuration;//语音时长(秒)

    public String getReplierType() {
        return replierType;
    }

    public void setReplierType(String replierType) {
        this.replierType = replierType;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyImg1() {
        return replyImg1;
    }

    public void setReplyImg1(String replyImg1) {
        this.replyImg1 = replyImg1;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public Integer getMediaDuration() {
        return mediaDuration;
    }

    public void setMediaDuration(Integer mediaDuration) {
        this.mediaDuration = mediaDuration;
    }
}
