/*
 * Paged rating-list request with a preset service name; every other field is an object type and
 * stays null until assigned.
 */
package com.pellevo.appNet.bean;

import com.common.net.util.BaseReq;

public class EvaluationListBean  extends BaseReq {
	public Integer pageNo;
    public Integer pageSize;
	public String patientId;
    public Integer bookDocId;
    public Integer bookHosId;
	public String service="ddyy.book.rate.list";


}
