/*
 * Play count update request for the video given by videoId, a nullable Integer.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class RecordUpdateReq extends BaseReq {
    public Integer videoId;
    public String service="ddyy.video.info.playnum.update";


}
