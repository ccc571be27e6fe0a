package com.pellevo.appNet.source.cases;

import com.common.net.AbstractNetData;

/**
 * 病历记录删除接口
 * 
 */
public class CasDeleteData extends AbstractNetData {
    
}
