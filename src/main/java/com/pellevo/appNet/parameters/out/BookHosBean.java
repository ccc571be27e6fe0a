/*
 * Request bean extending BaseReq that only sets a fixed service identifier.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class BookHosBean extends BaseReq {

	public String service = "zjplatrateorder";
}
