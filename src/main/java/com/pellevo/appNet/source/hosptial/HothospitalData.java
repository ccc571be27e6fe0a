/*
 * Response holder with a public list of BookHosResult entries, null until something assigns it.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.BookHosResult;

import java.util.List;

public class HothospitalData extends AbstractNetData {

    public List<BookHosResult> list;
}
