/*
 * A POST request wrapping an EvaluationListBean in a public field. getData hands back that same
 * instance, so edits to bean appear there, and a() returns Constants.SEARVICE.
 */
package com.pellevo.appNet.parameters.in;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.bean.EvaluationListBean;

public class EvalutionListReq extends HttpPostRequest<EvaluationListBean> {

	public EvaluationListBean bean = new EvaluationListBean();
	
	@Override
	public EvaluationListBean getData() {
		return bean;
	}

	@Override
	protected String a() {
		return Constants.SEARVICE;
	}

}
