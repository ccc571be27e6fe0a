/*
 * Response holder exposing a UserFavorite as obj.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.UserFavorite;

public class CollectAddData extends AbstractNetData {
	public UserFavorite obj;
}
