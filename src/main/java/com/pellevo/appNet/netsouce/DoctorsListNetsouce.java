/*
 * Wraps a single department id into a DoctorListReq each time the AbstractNetSource base calls
 * createRequest, and routes reply bytes from parseResponse to parseResult.
 */
package com.pellevo.appNet.netsouce;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.pellevo.appNet.data.DoctorsListData;
import com.pellevo.appNet.parameters.in.DoctorListReq;

public class DoctorsListNetsouce  extends AbstractNetSource {

    /**
     * A primitive int, so it defaults to 0 when never assigned, and the request then carries 0.
     */
    public int bookDeptId;

    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResult(response);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    protected DoctorListReq buildRequest() {
        DoctorListReq request = new DoctorListReq();
        request.bean.setBookDeptId(bookDeptId);

        return request;
    }
    protected DoctorsListData parseResult(byte[] response) {

        return null;
    }

}
