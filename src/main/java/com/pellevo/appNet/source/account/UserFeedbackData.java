/*
 * Response data for user feedback, holding a UserFeedback in package-private field obj.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.UserFeedback;

/**
 * 用户反馈接口
 * 
 */
public class UserFeedbackData extends AbstractNetData {
    UserFeedback obj;
}
