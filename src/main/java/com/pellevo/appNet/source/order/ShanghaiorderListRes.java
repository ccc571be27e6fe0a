/*
 * Holds one booking of the user's appointment list: the order, the hospital, department and
 * doctor, the patient, and when the visit takes place. It extends BaseResult, so beside these
 * fields it carries whatever BaseResult itself holds. Every field is a String kept exactly as set,
 * and no method parses, checks or combines them; each getter returns null until its setter has
 * run.
 */
package com.pellevo.appNet.source.order;

import com.common.net.util.BaseResult;

/**
 * 挂号列表项Res: one booking of the user's appointment list
 */
public class ShanghaiorderListRes extends BaseResult {

    /**
     * The order id, which a screen can use to look up or act on this one booking.
     */
    private String orderId;//订单号
    /**
     * The status stays a raw string here; any mapping to a label or a colour has to be done by the
     * caller.
     */
    private String orderStatus;//订单状态
    /**
     * Hospital and doctor ids are strings, not numbers, so compare them with equals.
     */
    private String hosId;//医院id
    private String hosName;//医院名
    private String deptName;//科室
    private String docId;//医生id
    private String docName;//医生
    private String docTitle;//医生职称
    private String visitName;//就诊人姓名
    /**
     * The visit moment is split across visitDate, weekNo, ampm and visitTime, all kept as text as
     * received, so a display has to join them itself, for example date, then weekday, then
     * half-day, then time.
     */
    private String visitDate;//就诊日期
    private String weekNo;//星期
    private String ampm;//上下午
    private String visitTime;//就诊时间
    private String diagtype;//门诊类型

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getVisitName() {
        return visitName;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getWeekNo() {
        return weekNo;
    }

    public void setWeekNo(String weekNo) {
        this.weekNo = weekNo;
    }

    public String getAmpm() {
        return ampm;
    }

    public void setAmpm(String ampm) {
        this.ampm = ampm;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getDiagtype() {
        return diagtype;
    }

    public void setDiagtype(String diagtype) {
        this.diagtype = diagtype;
    }
}
