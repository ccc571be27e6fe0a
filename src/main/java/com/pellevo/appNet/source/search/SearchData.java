/*
 * Search reply: a list of SearchResult items plus AbstractNetData's common fields.
 */
package com.pellevo.appNet.source.search;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.SearchResult;

import java.util.List;

public class SearchData extends AbstractNetData {

	public List<SearchResult> list;
}
