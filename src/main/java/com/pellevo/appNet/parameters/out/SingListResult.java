/*
 * Holds one points record from a sign-in list response on top of BaseResult. It records the score
 * and remaining points, their type, state and source, the owning patient, creation and expiry
 * times, and a weekday. Times are kept as long values and the enable flag as a primitive boolean,
 * so unset fields read as 0 or false rather than null. The class only stores and returns these
 * values and computes nothing from them.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

public class SingListResult extends BaseResult {
    // 创建时间
    private long createTime;
    // 是否可用
    private boolean enable;
    // 有效期时间戳
    private long expireTime;
    // 记录id
    private int id;
    // 积分来源
    private String integralSource;
    // 积分状态
    private int integralState;
    // 积分类型
    private int integralType;
    // 患者id
    private long patientId;
    // 剩余积分
    private int residueIntegral;
    // 积分数
    private int score;
    // 星期
    private int weekDay;

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Uses the get prefix for a boolean, so under the JavaBeans getter convention the property it
     * exposes is named enable.
     */
    public boolean getEnable() {
        return enable;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Returns the raw long exactly as stored; no unit conversion happens here.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIntegralSource(String integralSource) {
        this.integralSource = integralSource;
    }

    public String getIntegralSource() {
        return integralSource;
    }

    public void setIntegralState(int integralState) {
        this.integralState = integralState;
    }

    public int getIntegralState() {
        return integralState;
    }

    public void setIntegralType(int integralType) {
        this.integralType = integralType;
    }

    public int getIntegralType() {
        return integralType;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setResidueIntegral(int residueIntegral) {
        this.residueIntegral = residueIntegral;
    }

    /**
     * Returned exactly as the response or setter supplied it; nothing here derives it from score.
     */
    public int getResidueIntegral() {
        return residueIntegral;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    public int getWeekDay() {
        return weekDay;
    }


}
