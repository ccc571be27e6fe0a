/*
 * Result type for the rating call that adds nothing to AbstractNetData.
 */
package com.pellevo.appNet.source.order;

import com.common.net.AbstractNetData;

public class AccessData extends AbstractNetData {
}
