/*
 * Receives a parsed result with its result code; the second form also carries an error text.
 */
package com.common.net;

/**
 * 请求结果回调：AbstractNetSource 把解析后的结果连同结果码交给它
 */
public interface NetSourceListener<T> {

	void sendMessage(int what, T t);

	void sendMessage(int what, T t, String error);
}
