/*
 * Adds no fields to BaseResult; it only marks the type Serializable with a fixed serialVersionUID.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseResult;

import java.io.Serializable;

public class LoginResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;


}
