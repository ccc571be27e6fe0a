/*
 * Result wrapper exposing a public list of MedicalOrgVo entries.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseResult;

import java.util.List;

public class MedicalOrgVoList extends BaseResult {

	public List<MedicalOrgVo> list;
}
