/*
 * Response holding a list of collected video records; VideoCollectRecordVoVoVo nests it as its obj
 * field.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;
import com.pellevo.appNet.data.VideoCollectRecordVo;

import java.util.List;

public class VideoCollectRecordVoVo extends BaseResult {

    List<VideoCollectRecordVo> list;

    public List<VideoCollectRecordVo> getList() {
        return list;
    }

    public void setList(List<VideoCollectRecordVo> list) {
        this.list = list;
    }
}
