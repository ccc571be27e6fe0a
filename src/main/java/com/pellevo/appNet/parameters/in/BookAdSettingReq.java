/*
 * Request for ad data, carrying the default ad-info service name and the settingId of one setting.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * 功能描述:获取广告数据
 */
public class BookAdSettingReq extends BaseReq{

    public String service = "ddyy.book.adsetting.info";
    public String settingId;//广告主键

}
