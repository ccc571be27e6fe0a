/*
 * Response data whose public list field carries SysGbDeptVo entries.
 */
package com.pellevo.appNet.data;

import com.common.net.AbstractNetData;
import com.pellevo.netbook.SysGbDeptVo;

import java.util.List;

public class SearchDepmentData extends AbstractNetData {
	public List<SysGbDeptVo>  list;
}
