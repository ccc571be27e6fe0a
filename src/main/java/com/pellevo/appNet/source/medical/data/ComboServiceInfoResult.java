/*
 * Result of a health-service package lookup, pairing one HealthyComboVo with the list of
 * HealthyManuCombo offers for that package. Each is exposed through a plain getter and setter and
 * stays null until set.
 */
package com.pellevo.appNet.source.medical.data;

import com.common.net.util.BaseResult;

import java.util.List;

public class ComboServiceInfoResult extends BaseResult
{
    //健康服务套餐信息
    HealthyComboVo healthyComboVo;
    //套餐对应的厂商信息列表
    List<HealthyManuCombo> healthyManuComboList;
    public HealthyComboVo getHealthyComboVo() {
        return healthyComboVo;
    }
    public void setHealthyComboVo(HealthyComboVo healthyComboVo) {
        this.healthyComboVo = healthyComboVo;
    }
    public List<HealthyManuCombo> getHealthyManuComboList() {
        return healthyManuComboList;
    }
    public void setHealthyManuComboList(List<HealthyManuCombo> healthyManuComboList) {
        this.healthyManuComboList = healthyManuComboList;
    }
    
}
