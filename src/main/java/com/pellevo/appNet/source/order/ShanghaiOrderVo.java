/*
 * Response type for the registration order list. It holds the inherited result fields plus a list
 * of ShanghaiorderListRes entries, which stays null until set.
 */
package com.pellevo.appNet.source.order;

import com.common.net.util.BaseResult;

import java.util.List;

/**
 * 挂号列表类
 */
public class ShanghaiOrderVo extends BaseResult {

    List<ShanghaiorderListRes> list;

    public List<ShanghaiorderListRes> getList() {
        return list;
    }

    public void setList(List<ShanghaiorderListRes> list) {
        this.list = list;
    }
}
