package com.pellevo.appNet.source.doc;

import java.math.BigDecimal;

/**
 * A doctor who takes paid online consultations: his id and the price of one consultation.
 */
public class AdvDoc {

    private Integer advDocId;
    private BigDecimal payPrice;//图文咨询价格(元/次)

    public Integer getAdvDocId() {
        return advDocId;
    }

    public void setAdvDocId(Integer advDocId) {
        this.advDocId = advDocId;
    }

    public BigDecimal getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(BigDecimal payPrice) {
        this.payPrice = payPrice;
    }
}
