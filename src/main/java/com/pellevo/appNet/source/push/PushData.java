/*
 * Response holder that carries a list of YyghYyysVoV2 items beside AbstractNetData's common
 * fields.
 */
package com.pellevo.appNet.source.push;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.YyghYyysVoV2;

import java.util.List;

public class PushData extends AbstractNetData {

	public List<YyghYyysVoV2> data;

}
