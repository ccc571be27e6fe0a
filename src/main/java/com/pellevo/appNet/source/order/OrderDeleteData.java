/*
 * Result type for order deletion. OrderDeleteNetsouce fills only its inherited msg and code.
 */
package com.pellevo.appNet.source.order;

import com.common.net.AbstractNetData;

public class OrderDeleteData extends AbstractNetData {

}
