/*
 * Response data for the type list call; its single public field holds the returned HosNewsVo
 * items.
 */
package com.pellevo.appNet.source.information;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.HosNewsVo;

import java.util.List;

/**
 * @description 咨询类型列表接口
 */
public class InforTypeListData  extends AbstractNetData {
	public List<HosNewsVo> list;
}
