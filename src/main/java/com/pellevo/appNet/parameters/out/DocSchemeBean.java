/*
 * Paged request with a doctor id and the preset service name "zjplatappdocschemev2". Both fields
 * are public, and only docid has accessors.
 */
package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.parameters.base.BasePager;

public class DocSchemeBean extends BasePager {
	
	private static final long serialVersionUID = 1L;
	
	public String service = "zjplatappdocschemev2";
	public String docid;
	public String getDocid() {
		return docid;
	}
	public void setDocid(String docid) {
		this.docid = docid;
	}

}
