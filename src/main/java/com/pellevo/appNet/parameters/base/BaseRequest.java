/*
 * Subclass of BaseReq that adds only its own serialVersionUID.
 */
package com.pellevo.appNet.parameters.base;

import com.common.net.util.BaseReq;

/**
 * 请求实体基类：同 BaseReq，子类各自带 service 字段
 */
public class BaseRequest extends BaseReq {

    private static final long serialVersionUID = 1L;
}
