/*
 * Target type that DocSchemeListNetsouce deserializes response JSON into; schemeList holds the
 * DocSchemeResult entries.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.DocSchemeResult;

import java.util.List;

public class DocSchemeData extends AbstractNetData {
    public List<DocSchemeResult> schemeList;
}
