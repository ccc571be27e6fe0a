/*
 * Filtered, paged request; all filters start null, while pageNo starts at 1 and pageSize at 10
 * unless overwritten.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class VideoListReq extends BaseReq {

    public String service = "ddyy.video.list";

    public String videoType;
    // 分类id
    public Integer categoryId;
    //标签名称
    public String tagName;
    public String docName;
    //排序id
    public Integer sortId;
    // 页数
    public int pageNo = 1;
    // 页项
    public int pageSize = 10;

}
