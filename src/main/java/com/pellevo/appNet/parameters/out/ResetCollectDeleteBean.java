/*
 * Names the favourite to remove and the user id, both as ints beside the service name.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Removes one of the user's favourites by collectId.
 */
public class ResetCollectDeleteBean extends BaseReq {

	public String service = "ddyy.book.user.collect.delete";

	/**
	 * Defaults to 0 when the caller does not set it.
	 */
	private int collectId;
	private int userId;

	public int getCollectId() {
		return collectId;
	}

	public void setCollectId(int collectId) {
		this.collectId = collectId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
