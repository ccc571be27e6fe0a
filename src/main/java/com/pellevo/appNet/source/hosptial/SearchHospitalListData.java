/*
 * Result type of SearchHospitalListNetsouce.parseResponse29, holding a public list of
 * HospitalListResult entries.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.HospitalListResult;

import java.util.List;

public class SearchHospitalListData extends AbstractNetData {
    public List<HospitalListResult> list;
}
