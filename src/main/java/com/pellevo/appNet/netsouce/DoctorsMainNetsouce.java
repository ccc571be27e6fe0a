/*
 * Collects department, doctor and user ids plus a service string. All four are copied into a new
 * DoctorMainReq whenever the AbstractNetSource base calls createRequest. Reply bytes pass from
 * parseResponse to parseResult.
 */
package com.pellevo.appNet.netsouce;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.pellevo.appNet.data.DoctorsMainData;
import com.pellevo.appNet.parameters.in.DoctorMainReq;

public class DoctorsMainNetsouce  extends AbstractNetSource {

    /**
     * The three ids are primitive ints, so any left unset go out as 0, while an unset Service goes
     * out as null.
     */
    public int bookDeptId;
    public int bookDocId;
    public int userId;
    public String Service;

    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResult(response);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    protected DoctorMainReq buildRequest() {
        DoctorMainReq request = new DoctorMainReq();
        request.bean.setBookDeptId(bookDeptId);
        request.bean.setBookDocId(bookDocId);
        request.bean.setUserId(userId);
        request.bean.setService(Service);

        return request;
    }

    protected DoctorsMainData parseResult(byte[] response) {

        return null;
    }

}
