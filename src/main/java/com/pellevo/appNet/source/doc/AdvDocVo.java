/*
 * Extends AdvDoc with a list of AdvDocDuty entries; the setter stores the given list reference and
 * the getter returns that same reference.
 */
package com.pellevo.appNet.source.doc;

import java.util.List;

/**
 * 
 * @ processName : AdvDocVo
 * @ 功能 :展示名医
 */
public class AdvDocVo extends AdvDoc {
	private List<AdvDocDuty> docDuties;

	public List<AdvDocDuty> getDocDuties() {
		return docDuties;
	}

	public void setDocDuties(List<AdvDocDuty> docDuties) {
		this.docDuties = docDuties;
	}

}
