/*
 * Response wrapper for sign-in data on top of BaseResult, holding the server's current time, the
 * campaign detail and the total points granted.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

import java.util.Date;

/**
 * 用户中心--积分相关
 */
public class SignDetailResultVo extends BaseResult {
    //服务器当前时间
    private Date curTime;

    // 签到活动详情
    public SignDetailResult signDetail;

    // 总赠送积分
    private int integral;

    public Date getCurTime() {
        return curTime;
    }

    public void setCurTime(Date curTime) {
        this.curTime = curTime;
    }

    /**
     * The accessor names differ from the field name signDetail. That field is public and can also
     * be read or written directly.
     */
    public SignDetailResult getSignDetailResult() {
        return signDetail;
    }

    public void setSignDetailResult(SignDetailResult signDetailResult) {
        this.signDetail = signDetailResult;

    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
