package com.common.net.able;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * 旧版请求：NetSourceTask 用 getRequest() 取得要执行的 HTTP 请求
 */
public interface Request<T> {

	T getData();

	HttpUriRequest getRequest();
}
