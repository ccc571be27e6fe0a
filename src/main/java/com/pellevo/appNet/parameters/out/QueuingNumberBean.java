/*
 * A plain holder for one queue's display data: queue, doctor and department names and the current
 * number. All are Strings that stay null until set.
 */
package com.pellevo.appNet.parameters.out;

/**
 * 叫号: the number now called in one queue.
 */
public class QueuingNumberBean {

	private String queueName;
	private String docName;
	private String deptName;
	/** 当前号 */
	private String curNo;

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
	 * Returned as text, so a caller that needs to compare or count numbers must parse it.
	 */
	public String getCurNo() {
		return curNo;
	}

	public void setCurNo(String curNo) {
		this.curNo = curNo;
	}
}
