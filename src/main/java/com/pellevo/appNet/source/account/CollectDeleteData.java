package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;

/**
 * 收藏删除
 * 
 *
 */
public class CollectDeleteData extends AbstractNetData {

}
