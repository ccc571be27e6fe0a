/*
 * Result holder for one hospital, with an int businessId that reads 0 until set and a hosName
 * string that reads null until set.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

public class QueuingHosBean extends BaseResult {

    private int businessId;
    private String hosName;

	public int getBusinessId() {
		return businessId;
	}

	public void setBusinessId(int businessId) {
		this.businessId = businessId;
	}

	public String getHosName() {
		return hosName;
	}

	public void setHosName(String hosName) {
		this.hosName = hosName;
	}


    
}
