/*
 * Request bean for the docOrHosList service, sent with paging values plus diseaseId, deptCode and
 * platHosId, which stay null until set.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * <b>方法说明：</b> 重点医院<br>
 */
public class HosDoctorReq extends BaseReq  {

	public String service="ddys.apiDiseaseHomeService.docOrHosList";

	/**
	 * Defaults to page 1 with a page size of 10; these public fields have no getters or setters
	 * and are assigned directly.
	 */
	public int pageNo=1;
	public int pageSize=10;
	
	/**
	 * 病种编号
	 */
	public Integer diseaseId;

	/**
	 * 科室编码
	 */
	public String deptCode;
	
	/**
	 * 合作医院Id
	 */
	public String platHosId;

	public Integer getDiseaseId() {
		return diseaseId;
	}

	public void setDiseaseId(Integer diseaseId) {
		this.diseaseId = diseaseId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getPlatHosId() {
		return platHosId;
	}

	public void setPlatHosId(String platHosId) {
		this.platHosId = platHosId;
	}
}
