/*
 * Shared response envelope; AbstractNetSource routes each parsed reply by its code field.
 */
package com.common.net;

import com.pellevo.appNet.parameters.in.Paginator;

import java.io.Serializable;

public class AbstractNetData implements Serializable {
	public boolean succ ;//成功或者失败
	public String code;
	public String msg ;//消息
	public String clientStr;
	public Paginator paginator;//分页等信息

}
