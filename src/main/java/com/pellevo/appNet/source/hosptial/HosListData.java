/*
 * Deserialization target of HosListNetsouce; hoslist reuses RequestHosListBean, the request bean
 * class, while deplist holds YyghYyks and list holds DoctorVo.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.DoctorVo;
import com.pellevo.appNet.parameters.in.YyghYyks;
import com.pellevo.appNet.parameters.out.RequestHosListBean;

import java.util.List;

public class HosListData extends AbstractNetData {

    public List<RequestHosListBean> hoslist;
    public List<YyghYyks> deplist;
    public List<DoctorVo> list;
}
