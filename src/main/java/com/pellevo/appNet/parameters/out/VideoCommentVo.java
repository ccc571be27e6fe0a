/*
 * Serializable holder for a list of VideoCommentResult entries, nested as pageList inside
 * VideoCommentVoVo.
 */
package com.pellevo.appNet.parameters.out;

import java.io.Serializable;
import java.util.List;

public class VideoCommentVo implements Serializable {

    List<VideoCommentResult> list;

    public List<VideoCommentResult> getList() {
        return list;
    }

    public void setList(List<VideoCommentResult> list) {
        this.list = list;
    }
}
