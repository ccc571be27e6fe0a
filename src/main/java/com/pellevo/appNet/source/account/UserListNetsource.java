/*
 * Requests the user list for one patientId by building a UserListReq and passing response bytes to
 * parseUserListData. patientId must be set before createRequest calls buildUserListReq.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class UserListNetsource extends AbstractNetSource {
	public String patientId;

    @Override
    protected AbstractNetData parseResponse(byte[] data) {
        return parseUserListData(data);
    }

    @Override
    protected Request createRequest() {
        return buildUserListReq();
    }

    /**
     * patientId goes through the bean's setter, and if it is unset it is passed as null.
     */
    protected UserListReq buildUserListReq() {
        UserListReq req = new UserListReq();
        req.userListBean.setPatientId(patientId);
        return req;
    }

    protected UserListData parseUserListData(byte[] data) {
        // the response body is not parsed into data
    	UserListData _data = null;
        return _data;
    }
}
