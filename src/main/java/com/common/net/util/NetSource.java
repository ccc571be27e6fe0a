/*
 * Caches one Retrofit per service address constant and rebuilds it when that constant's base URL
 * changes, so a server switched at runtime is used on the next call. Both instances share OkHttp
 * timeouts of 15 seconds to connect and 30 to read, and the same fastjson converter.
 */
package com.common.net.util;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.common.constants.Constants;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Retrofit 实例：getRetrofit() 对应 Constants.SEARVICE 的主机，getBaseRetrofit() 对应 SEARVICE_API 的主机
 */
public class NetSource {

	private static Retrofit retrofit;
	private static Retrofit baseRetrofit;
	private static String retrofitUrl;
	private static String baseRetrofitUrl;

	public static synchronized Retrofit getRetrofit() {
		String url = root(Constants.SEARVICE);
		if (retrofit == null || !url.equals(retrofitUrl)) {
			retrofit = build(url);
			retrofitUrl = url;
		}
		return retrofit;
	}

	public static synchronized Retrofit getBaseRetrofit() {
		String url = root(Constants.SEARVICE_API);
		if (baseRetrofit == null || !url.equals(baseRetrofitUrl)) {
			baseRetrofit = build(url);
			baseRetrofitUrl = url;
		}
		return baseRetrofit;
	}

	/**
	 * 接口的路径是 "app/"，所以基地址是服务地址去掉最后的 "app"
	 */
	private static String root(String service) {
		// Keeps everything up to and including the last slash, e.g. "a/b/app" gives "a/b/"; with
		// no slash the result is empty.
		return service.substring(0, service.lastIndexOf('/') + 1);
	}

	private static Retrofit build(String url) {
		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(15, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.build();
		Retrofit2ConverterFactory converter = new Retrofit2ConverterFactory();
		// Lets fastjson fill private fields that have no setter, such as token and the list fields
		// of the result classes.
		converter.setParserFeatures(new Feature[]{Feature.SupportNonPublicField});
		// replies are handed to the screens on the main thread
		final Handler main = new Handler(Looper.getMainLooper());
		// main::post adapts the Handler to the Executor that callbackExecutor expects.
		return new Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(converter)
				.callbackExecutor(main::post).build();
	}
}
