/*
 * Requests one page of medical records for a patId through a CasListeReq and deserializes the JSON
 * response into CaseListData via JsonUtile.
 */
package com.pellevo.appNet.source.cases;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

public class CaseListNetsouce extends AbstractNetSource {
	public Long patId;
	public int page;
	public boolean firstPage;
	public boolean isNexPage;
	

    @Override
    protected AbstractNetData parseResponse(byte[] data) {
        return parseCaseListData(data);
    }

    @Override
    protected Request createRequest() {
        return buildCaseListReq();
    }

    protected CasListeReq buildCaseListReq() {
        CasListeReq req = new CasListeReq();
        req.resetCaseListBean.setPatId(patId);
        // isPage is fixed at "N" for every request, while page and patId come from the caller's
        // fields.
        req.resetCaseListBean.setIsPage("N");
        req.resetCaseListBean.setPage(page);
        return req;
    }

    protected CaseListData parseCaseListData(byte[] data) {
        return JsonUtile.deserialize(new String(data), CaseListData.class);
    }
}
