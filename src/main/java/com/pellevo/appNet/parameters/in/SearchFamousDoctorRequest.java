/*
 * Request carrying a fixed service string plus the public filters keyWord, diseaseId, numFlag and
 * deptGbCode, each null until a caller sets it.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class SearchFamousDoctorRequest extends BaseReq {
    public String service = "ddys.apiBookFamousService.famous.doc.list";
    public String keyWord;
    public String diseaseId;
    public String numFlag;
    public String deptGbCode;
}
