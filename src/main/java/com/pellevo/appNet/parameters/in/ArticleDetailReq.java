/*
 * Request naming the article-detail service and the article id to look up, kept as a String.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 *功能描述:患教新闻详情
 */
public class ArticleDetailReq extends BaseReq {
    public String service = "ddyy.sys.article.detail";
    public String articleId;

}
