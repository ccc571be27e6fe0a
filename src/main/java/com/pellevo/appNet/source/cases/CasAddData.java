/*
 * Response data for adding a medical record, holding one UserMedicalInfoVo in data.
 */
package com.pellevo.appNet.source.cases;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.UserMedicalInfoVo;

/**
 * 病历记录添加接口
 * 
 */
public class CasAddData extends AbstractNetData {
    public UserMedicalInfoVo data;
}
