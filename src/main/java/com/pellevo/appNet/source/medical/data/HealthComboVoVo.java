/*
 * Result type wrapping a list of HealthyComboVo packages behind a getter and setter; the list
 * stays null until set.
 */
package com.pellevo.appNet.source.medical.data;

import com.common.net.util.BaseResult;

import java.util.List;

public class HealthComboVoVo extends BaseResult{

    List<HealthyComboVo> list;

    public List<HealthyComboVo> getList() {
        return list;
    }

    public void setList(List<HealthyComboVo> list) {
        this.list = list;
    }
    
}
