/*
 * Describes one sign-in campaign as a Serializable value object. It holds a title and subtitle, a
 * description, an image, start and end Date values, and a jump type with its jump value. There is
 * no logic beyond getters and setters. The Date fields are stored and returned as the same
 * references, so a caller that mutates a returned Date also changes this object.
 * SignDetailResultVo nests it as its signDetail field.
 */
package com.pellevo.appNet.parameters.out;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description:签到活动
 */
public class SignDetailResult implements Serializable {

    /**
     * 结束时间
     **/
    private Date endDate;

    /**
     *标题
     **/
    private String mainTitle;

    /**
     * 活动描述
     **/
    private String recommendDetail;

    /**
     *跳转类型
     **/
    private String recommendType;

    /**
     *跳转内容
     **/
    private String recommendValue;

    /**
     * 签到图片
     **/
    private String signImg;

    /**
     *开始时间
     **/
    private Date startDate;

    /**
     *副标题
     **/
    private String subTitle;

    /**
     * Returns the stored Date itself rather than a copy, or null when no end time was set.
     */
    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getRecommendDetail() {
        return recommendDetail;
    }

    public void setRecommendDetail(String recommendDetail) {
        this.recommendDetail = recommendDetail;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }

    public String getRecommendValue() {
        return recommendValue;
    }

    public void setRecommendValue(String recommendValue) {
        this.recommendValue = recommendValue;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Stores the caller's Date reference directly, so later changes to that Date object show up
     * here as well.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
