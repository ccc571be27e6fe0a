/*
 * Serializable type with no fields or methods other than its serialization id.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

/**
 * 意见反馈返回实体
 */
public class UserFeedback implements Serializable {

    private static final long serialVersionUID = 1L;
}
