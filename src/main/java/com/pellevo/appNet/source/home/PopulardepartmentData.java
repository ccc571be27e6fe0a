/*
 * Response holder with a public list of SysGbDept records; the list is null until assigned.
 */
package com.pellevo.appNet.source.home;

import com.common.net.AbstractNetData;
import com.pellevo.netbook.SysGbDept;

import java.util.List;

public class PopulardepartmentData extends AbstractNetData {
    public List<SysGbDept> list;
}
