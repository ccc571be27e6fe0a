/*
 * Response holding a single list of VideoInfoVo entries, read through getList and replaced through
 * setList.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

import java.util.List;

public class VideoInfoVoVo extends BaseResult {

    List<VideoInfoVo> list;

    public List<VideoInfoVo> getList() {
        return list;
    }

    public void setList(List<VideoInfoVo> list) {
        this.list = list;
    }
}
