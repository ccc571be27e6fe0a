/*
 * Response carrying a user's available points, the points about to expire with their end date as
 * text, and a list of UserIntegralConsumeResult records, all on top of BaseResult.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

import java.util.List;

/**
 * 用户中心--积分相关
 */
public class UserIntegralConsumeResultVo extends BaseResult {
	


    //到期时间
    private String endDate;

    //即将到期积分
    private int expireIntegral;

    // 可用积分
    private int scoreSum;

    private List<UserIntegralConsumeResult> list;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getExpireIntegral() {
        return expireIntegral;
    }

    public void setExpireIntegral(int expireIntegral) {
        this.expireIntegral = expireIntegral;
    }

    public int getScoreSum() {
        return scoreSum;
    }

    public void setScoreSum(int scoreSum) {
        this.scoreSum = scoreSum;
    }

    /**
     * Returns the stored list itself, or null if none was set, so changes made through the
     * returned list affect this object.
     */
    public List<UserIntegralConsumeResult> getList() {
        return list;
    }

    public void setList(List<UserIntegralConsumeResult> list) {
        this.list = list;
    }
}
