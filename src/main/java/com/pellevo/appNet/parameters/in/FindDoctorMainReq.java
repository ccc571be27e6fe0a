/*
 * Holds only a final service name, which cannot be reassigned after construction.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class FindDoctorMainReq extends BaseReq {
    public final String service="ddys.apiDdysHomeService.home";
}
