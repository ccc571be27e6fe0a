/*
 * Response holder exposing favorites as a list of UserFavorite entries, null until assigned.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.UserFavorite;

import java.util.List;

public class CollectListData extends AbstractNetData {
    public List<UserFavorite> list;
}
