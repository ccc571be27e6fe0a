/*
 * Network source for submitting an order rating. Callers set the order, user, visit and rating
 * fields through setters before the request is built. createRequest then calls buildRequest, which
 * copies each field into the AccessBean held by a new AccessReq. parseResponse hands the bytes
 * straight to parseData.
 */
package com.pellevo.appNet.source.order;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class AccessNetsouce extends AbstractNetSource {

    private Integer  orderId;
    private String clinicReason;
    private String clinicTime;
    private Integer  userId;
    /**
     * The rating fields are boxed Integers, so any field that was not set is copied into the bean
     * as null.
     */
    private Integer  rateEffect; //效果
    private Integer  rateManner;//态度
    private String rateContent;//内容
    private Integer  rateMedical;//星星


    @Override
    protected AbstractNetData parseResponse(byte[] data) {
        return parseData(data);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * Each call creates a fresh AccessReq and copies the current field values into it. Setter
     * changes made after a build therefore reach only the next request, not one already built.
     */
    protected AccessReq buildRequest(){
        AccessReq req=new AccessReq();
        req.accessBean.setRateEffect(rateEffect);
        req.accessBean.setRateManner(rateManner);
        req.accessBean.setRateContent(rateContent);
        req.accessBean.setRateMedical(rateMedical);
        req.accessBean.setOrderId(orderId);
        req.accessBean.setUserId(userId);
        req.accessBean.setClinicReason(clinicReason);
        req.accessBean.setClinicTime(clinicTime);
        return req;
    }

    // 评价接口不解析响应
    protected AccessData parseData(byte[] data){
        AccessData o=null;
        return o;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setRateManner(Integer rateManner) {
        this.rateManner = rateManner;
    }

    public void setRateEffect(Integer rateEffect) {
        this.rateEffect = rateEffect;
    }

    public void setRateMedical(Integer rateMedical) {
        this.rateMedical = rateMedical;
    }

    public void setRateContent(String rateContent) {
        this.rateContent = rateContent;
    }

    public void setClinicReason(String clinicReason) {
        this.clinicReason = clinicReason;
    }

    public void setClinicTime(String clinicTime) {
        this.clinicTime = clinicTime;
    }
}
