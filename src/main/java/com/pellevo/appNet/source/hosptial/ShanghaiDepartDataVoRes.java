/*
 * Top of a two-level department reply: firstSecList holds ShanghaiDepartDataVo entries, each
 * carrying its own list of ShanghaiDepartInfoRes.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.util.BaseResult;

import java.util.List;

/**
 * 科室列表Res
 */
public class ShanghaiDepartDataVoRes extends BaseResult {

   private List<ShanghaiDepartDataVo> firstSecList;

    public List<ShanghaiDepartDataVo> getFirstSecList() {
        return firstSecList;
    }

    public void setFirstSecList(List<ShanghaiDepartDataVo> firstSecList) {
        this.firstSecList = firstSecList;
    }
}
