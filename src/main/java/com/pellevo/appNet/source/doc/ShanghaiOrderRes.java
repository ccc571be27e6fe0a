package com.pellevo.appNet.source.doc;

import com.common.net.util.BaseResult;

/**
 * 确认预约Res: the reply to a confirmed booking
 */
public class ShanghaiOrderRes extends BaseResult {
}
