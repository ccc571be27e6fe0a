/*
 * Result object extending BaseResult around a list of VideoSearchResult entries; the list is null
 * until setList is called, so callers should check it before iterating.
 */
package com.pellevo.appNet.data;

import com.common.net.util.BaseResult;
import com.pellevo.appNet.parameters.out.VideoSearchResult;

import java.util.List;

/**
 * 视频搜索结果列表
 *
 */
public class VideoSearchResultVo extends BaseResult {

    List<VideoSearchResult> list;

    public List<VideoSearchResult> getList() {
        return list;
    }

    public void setList(List<VideoSearchResult> list) {
        this.list = list;
    }
}
