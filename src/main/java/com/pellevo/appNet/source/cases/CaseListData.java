/*
 * Response data for the medical record list: UserMedicalInfoVo entries deserialized into list.
 */
package com.pellevo.appNet.source.cases;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.UserMedicalInfoVo;

import java.util.List;

/**
 * 病历记录列表接口
 * 
 */
public class CaseListData extends AbstractNetData {
    public List<UserMedicalInfoVo> list;
}
