/*
 * Result of an Alipay payment. It differs from the WeChat and combined results only in obj, which
 * is a plain String rather than a PayRequest; the package and ad lists match theirs.
 */
package com.pellevo.appNet.source.medical.data;

import com.common.net.util.BaseResult;
import com.pellevo.appNet.parameters.in.AppAdSetting;

import java.util.List;

/**
 * 支付宝支付
 * 
 *
 */
public class HealthyZfbSuccess extends BaseResult
{
    // 支付宝订单号
    String obj;
    // 医检服务套餐
    List<HealthyCombo> manuList;
    /**
     * Ad settings returned with the payment result; null until set.
     */
    List<AppAdSetting> adSettingList;
    public String getObj()
    {
        return obj;
    }
    public void setObj(String obj)
    {
        this.obj = obj;
    }
    
    public List<HealthyCombo> getManuList()
    {
        return manuList;
    }
    public void setManuList(List<HealthyCombo> manuList)
    {
        this.manuList = manuList;
    }
    public List<AppAdSetting> getAdSettingList() {
        return adSettingList;
    }
    public void setAdSettingList(List<AppAdSetting> adSettingList) {
        this.adSettingList = adSettingList;
    }
   
    
}
