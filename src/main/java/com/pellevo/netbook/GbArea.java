/*
 * One region record, linked to its parent region through parentCode, with a string-coded level.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseResult;

public class GbArea extends BaseResult {
    public String areaCode;// 区域编码
    public String areaName;// 区域名称
    public String areaLevel;// 区域级别：1-省；2-市；3-区；4-街道
    public String parentCode;// 上级区域编码
}
