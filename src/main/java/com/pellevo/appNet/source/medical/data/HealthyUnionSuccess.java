/*
 * Result of a combined payment. obj holds a PayRequest from the wxapi package, returned together
 * with the medical-check packages and ad settings; each field has a plain getter and setter and is
 * null until set.
 */
package com.pellevo.appNet.source.medical.data;

import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;

import com.common.net.util.BaseResult;
import com.pellevo.appNet.parameters.in.AppAdSetting;

import java.util.List;

/**
 * 联合支付
 * 
 *
 */
public class HealthyUnionSuccess extends BaseResult
{
    PayRequest obj;
    // 医检服务套餐
    List<HealthyCombo> manuList;
    /**
     * Ad settings returned with the payment result; null until setAdSettingList is called.
     */
    List<AppAdSetting> adSettingList;
    public PayRequest getObj() {
        return obj;
    }
    public void setObj(PayRequest obj) {
        this.obj = obj;
    }
    public List<HealthyCombo> getManuList() {
        return manuList;
    }
    public void setManuList(List<HealthyCombo> manuList) {
        this.manuList = manuList;
    }
    public List<AppAdSetting> getAdSettingList() {
        return adSettingList;
    }
    public void setAdSettingList(List<AppAdSetting> adSettingList) {
        this.adSettingList = adSettingList;
    }
   
    
}
