/*
 * Lazily builds a single pooled Apache HttpClient under the class lock and returns that same
 * instance to every caller afterwards.
 */
package com.common.net;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * 旧版请求共用的 HttpClient；gzip 由 NetSourceTask 自己解压。
 * 只注册 http：Android 自带的 org.apache.http.conn.ssl 旧类与 httpclient 4.5 的 SSL 工厂不兼容。
 */
public class HttpClientUtil {

	private static final int TIMEOUT = 15000;
	private static HttpClient httpClient;

	public static synchronized HttpClient getHttpClient() {
		if (httpClient == null) {
			// Connect and socket timeouts are both 15 seconds, and content compression is off, so
			// gzip bodies reach the caller still compressed.
			RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT)
					.setSocketTimeout(TIMEOUT).setContentCompressionEnabled(false).build();
			// The registry holds only the http scheme, so an https URL has no socket factory and
			// cannot be executed by this client.
			PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager(
					RegistryBuilder.<ConnectionSocketFactory>create()
							.register("http", PlainConnectionSocketFactory.getSocketFactory()).build());
			httpClient = HttpClients.custom().setConnectionManager(manager)
					.setDefaultRequestConfig(config).build();
		}
		return httpClient;
	}
}
