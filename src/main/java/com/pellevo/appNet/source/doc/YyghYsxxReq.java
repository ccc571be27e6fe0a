/*
 * POST request whose body is the YyghYsxxBean that YyghYsxxNetsouce fills, sent to the
 * Constants.SEARVICE service just as UserRateReq is.
 */
package com.pellevo.appNet.source.doc;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.YyghYsxxBean;

public class YyghYsxxReq extends HttpPostRequest<YyghYsxxBean>{
	YyghYsxxBean yyghBean=new YyghYsxxBean();
	@Override
	public YyghYsxxBean getData() {
		return yyghBean;
	}

	@Override
	protected String getService() {
		return Constants.SEARVICE;
	}

}
