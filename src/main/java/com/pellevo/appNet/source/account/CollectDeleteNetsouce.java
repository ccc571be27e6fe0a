/*
 * Builds a request that deletes a favorite. collectId and userId can be assigned directly or
 * through setters. createRequest delegates to buildRequest, which copies both into a new
 * CollectDeleteReq body.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

/**
 * 收藏删除
 * 
 *
 */
public class CollectDeleteNetsouce extends AbstractNetSource {
	/**
	 * Both are public ints, so a value never assigned reaches the bean as 0.
	 */
	public int collectId;
	public int userId;

	@Override
	protected AbstractNetData parseResponse(byte[] result) {
		return parseData(result);
	}

	@Override
	protected Request createRequest() {
		return buildRequest();
	}

	protected CollectDeleteReq buildRequest() {
		CollectDeleteReq collectDeleteReq = new CollectDeleteReq();
		collectDeleteReq.resetCollectDeleteBean.setCollectId(collectId);
		collectDeleteReq.resetCollectDeleteBean.setUserId(userId);
		return collectDeleteReq;
	}

	protected CollectDeleteData parseData(byte[] result) {

		return null;
	}

	public void setCollectId(int collectId) {
		this.collectId = collectId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
