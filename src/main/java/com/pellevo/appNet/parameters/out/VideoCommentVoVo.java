/*
 * Response whose pageList wraps a VideoCommentVo, so comments are read as
 * result.getPageList().getList().
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

public class VideoCommentVoVo extends BaseResult {

    VideoCommentVo pageList;

    public VideoCommentVo getPageList() {
        return pageList;
    }

    public void setPageList(VideoCommentVo pageList) {
        this.pageList = pageList;
    }
}
