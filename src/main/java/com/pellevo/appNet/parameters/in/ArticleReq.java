/*
 * Paged article list request for one doctor id, starting at page 1 with ten items per page.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 *功能描述: 患教新闻列表
 */
public class ArticleReq extends BaseReq {
    public String service = "ddyy.sys.article.list";
    public int sysDocId;
    public int pageNo   = 1;
    public int pageSize   = 10;

}
