/*
 * Serializable type with no fields or methods other than its serialization id.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

/**
 * 医院首页自定义模块的内容，PatAppHosDiyModel.obj 携带
 */
public class PatAppDiyModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
