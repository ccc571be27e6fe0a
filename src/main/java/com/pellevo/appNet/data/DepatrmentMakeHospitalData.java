/*
 * Response data whose public list field carries BookDeptVo entries and stays null until filled.
 */
package com.pellevo.appNet.data;

import com.common.net.AbstractNetData;
import com.pellevo.netbook.BookDeptVo;

import java.util.List;

public class DepatrmentMakeHospitalData extends AbstractNetData {
	
	public List<BookDeptVo> list;
}
