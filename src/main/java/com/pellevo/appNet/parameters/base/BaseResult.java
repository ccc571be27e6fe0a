/*
 * Subclass of the library BaseResult under the same simple name, adding only a serialVersionUID.
 */
package com.pellevo.appNet.parameters.base;

/**
 * 返回实体基类：code、msg、succ、token 都来自 com.common.net.util.BaseResult
 */
public class BaseResult extends com.common.net.util.BaseResult {

    private static final long serialVersionUID = 1L;
}
