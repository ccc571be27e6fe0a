/*
 * Request parameters naming a news item and a hospital id, under the preset service name
 * "ddyy.book.news.detail".
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class InformationDetailBean extends BaseReq {

	private static final long serialVersionUID = 1L;

    public String service = "ddyy.book.news.detail";
    /**
     * Both ids are strings that stay null until set, and no format or range is checked here.
     */
    private String newsId;
    private String hosid;

	
    
    public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getNewsId() {
		return newsId;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getHosid() {
		return hosid;
	}

	public void setHosid(String hosid) {
		this.hosid = hosid;
	}

	
    
	
}
