/*
 * Builds a JSON POST for a legacy request. The URL comes from a chain of overridable methods, each
 * calling the next by default and ending at Constants.SEARVICE, so a subclass can override
 * whichever link fits and the rest still resolve.
 */
package com.common.net.impl;

import com.common.constants.Constants;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

/**
 * POST 请求：把 getData() 的实体转成 JSON 作为请求体。
 * 子类用 getUrl()、getServiceUrl()、getService() 或 a() 之一给出地址，默认 Constants.SEARVICE。
 */
public abstract class HttpPostRequest<T> implements Request<T> {

	@Override
	public abstract T getData();

	protected String getUrl() {
		return getServiceUrl();
	}

	protected String getServiceUrl() {
		return getService();
	}

	protected String getService() {
		return a();
	}

	protected String a() {
		return Constants.SEARVICE;
	}

	@Override
	public HttpUriRequest getRequest() {
		HttpPost post = new HttpPost(getUrl());
		post.setHeader("Accept-Encoding", "gzip");
		// Asks for gzip and sends getData(), serialised by JsonUtile.beantoJson, as an
		// application/json body.
		post.setEntity(new StringEntity(JsonUtile.beantoJson(getData()), ContentType.APPLICATION_JSON));
		return post;
	}
}
