/*
 * Reward-claim request carrying four strings, patientId, ruleName, id and awardType, all null
 * until set, with the service name preset in a public field.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * 领取会员奖励请求
 */
public class GetRewardsReq extends BaseReq {

    public String service = "ddyy.user.rewards.get";

    private String patientId;
    private String ruleName;
    /**
     * A String like the other three fields, so a numeric id has to be turned into text by the
     * caller.
     */
    private String id;
    private String awardType;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAwardType() {
        return awardType;
    }

    public void setAwardType(String awardType) {
        this.awardType = awardType;
    }
}
