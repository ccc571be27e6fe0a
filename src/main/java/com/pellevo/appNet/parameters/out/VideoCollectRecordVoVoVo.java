/*
 * Outer response whose obj field wraps a VideoCollectRecordVoVo, so the record list sits two
 * levels deep and is read as result.getObj().getList().
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

public class VideoCollectRecordVoVoVo extends BaseResult {

    VideoCollectRecordVoVo obj;

    public VideoCollectRecordVoVo getObj() {
        return obj;
    }

    public void setObj(VideoCollectRecordVoVo obj) {
        this.obj = obj;
    }
}
