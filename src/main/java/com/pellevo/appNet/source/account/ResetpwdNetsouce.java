/*
 * Builds a ResetpwdReq from the caller's password, patientId and newPassword fields and routes
 * response bytes through parseResetpwdData. The fields are read when createRequest calls
 * buildResetpwdReq, so they must be assigned first.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class ResetpwdNetsouce extends AbstractNetSource {
	public String pass;
	public String password;
	public String newpwd;
	public String newPassword;
	public String patientId;
	public Long patId;
	

    @Override
    protected AbstractNetData parseResponse(byte[] data) {
        return parseResetpwdData(data);
    }

    @Override
    protected Request createRequest() {
        return buildResetpwdReq();
    }

    /**
     * Each value is copied through the bean's setter, and an unassigned field is passed as null.
     */
    protected ResetpwdReq buildResetpwdReq() {
        ResetpwdReq req = new ResetpwdReq();
        req.resetpwdBean.setPassword(password);
        req.resetpwdBean.setPatientId(patientId);
        req.resetpwdBean.setNewPassword(newPassword);
        return req;
    }

    protected FindpwdData parseResetpwdData(byte[] data) {
        // the response body is not parsed into data
    	FindpwdData _data = null;
        return _data;
    }
}
