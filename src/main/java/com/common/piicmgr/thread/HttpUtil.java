/*
 * Blocking GET that hands a successful response body to a caller-supplied parser.
 */
package com.common.piicmgr.thread;

import com.common.piicmgr.parser.InputStreamParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台线程里用的简单 HTTP 下载
 */
public class HttpUtil {

	/**
	 * GET url，响应 200 时把响应体交给 parser 并返回它的结果；其他响应或网络出错时为 null
	 */
	public static <T> T get(String url, InputStreamParser<T> parser) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			// Any other status, including other 2xx codes, returns null without calling the
			// parser.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream inputStream = connection.getInputStream();
			try {
				return parser.parser(inputStream);
			} finally {
				// The stream is closed and the connection released even if the parser throws; a
				// runtime exception from the parser still propagates.
				inputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
