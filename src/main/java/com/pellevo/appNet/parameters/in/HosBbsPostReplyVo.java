/*
 * Serializable reply on a hospital forum post, holding the ids of the reply, its hospital and its
 * post, replyUserName, replyUserNameSecret, the face picture address, the text and the time.
 * replyList holds further replies of this same type, so a thread forms a tree of any depth.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 医院论坛帖子回复实体：replyList 为对这条回复的回复
 */
public class HosBbsPostReplyVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long replyId;
    private String hosId;
    private Long postId;
    private String replyUserName;
    private String replyUserNameSecret;
    private String replyUserFaceUrl;
    private String replyContent;
    /**
     * The Date is held as given and not copied.
     */
    private Date replyTime;
    /**
     * It may be null or empty for a reply with no answers, so code walking the tree must handle
     * both cases. Serializing a deep tree also recurses once per level.
     */
    private List<HosBbsPostReplyVo> replyList;

    public Long getReplyId() {
        return replyId;
    }

    public void setReplyId(Long replyId) {
        this.replyId = replyId;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getReplyUserNameSecret() {
        return replyUserNameSecret;
    }

    public void setReplyUserNameSecret(String replyUserNameSecret) {
        this.replyUserNameSecret = replyUserNameSecret;
    }

    public String getReplyUserFaceUrl() {
        return replyUserFaceUrl;
    }

    public void setReplyUserFaceUrl(String replyUserFaceUrl) {
        this.replyUserFaceUrl = replyUserFaceUrl;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public Date getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(Date replyTime) {
        this.replyTime = replyTime;
    }

    public List<HosBbsPostReplyVo> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<HosBbsPostReplyVo> replyList) {
        this.replyList = replyList;
    }
}
