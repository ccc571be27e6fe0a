/*
 * Result object extending BaseResult around a list of HealthyOrderVo entries; the field is
 * package-private and stays null until set.
 */
package com.pellevo.appNet.data;

import com.common.net.util.BaseResult;
import com.pellevo.appNet.source.medical.data.HealthyOrderVo;

import java.util.List;

/**
 * 高端健康资源计划订单列表
 *
 */
public class HealthyOrderVoVo extends BaseResult {

    List<HealthyOrderVo> list;

    public List<HealthyOrderVo> getList() {
        return list;
    }

    public void setList(List<HealthyOrderVo> list) {
        this.list = list;
    }
}
