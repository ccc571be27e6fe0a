/*
 * Turns a response body stream into a result; HttpUtil closes the stream once this returns or
 * throws.
 */
package com.common.piicmgr.parser;

import java.io.InputStream;

/**
 * 读取下载内容的回调：把响应的输入流变成结果
 */
public interface InputStreamParser<T> {

	T parser(InputStream inputStream);
}
