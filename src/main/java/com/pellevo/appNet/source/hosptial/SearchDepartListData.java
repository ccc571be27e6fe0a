/*
 * Result type of SearchDepartListNetsouce.parseResponse28, with a public list of
 * SearchDepartResult entries.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.SearchDepartResult;

import java.util.List;

public class SearchDepartListData extends AbstractNetData {

    public List<SearchDepartResult> list;
}
