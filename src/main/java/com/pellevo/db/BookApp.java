/*
 * Holds the slot being booked as plain strings: the hospital, number source and schedule ids, the
 * hospital, department and doctor names, the date, the weekday with half-day, the time period, the
 * fee and the clinic type. No method checks or converts any value, so each getter returns exactly
 * what its setter stored, or null before that. Several screens share one instance, so the values
 * on the confirmation screen are whatever the last screen to write them set.
 */
package com.pellevo.db;

/**
 * 预约挂号信息: the slot being booked, filled by the doctor and number screens and shown by the order confirmation screens.
 */
public class BookApp {

    private String bookHosId;//预约医院id
    /**
     * The number source id and the schedule id are separate values, and both may be needed to
     * identify the booked slot.
     */
    private String bookNumId;//号源id
    private String schid;//排班ID
    private String hosname;//医院名
    private String hosLevel;//医院级别
    private String depname;//科室名
    private String docname;//医生名
    /**
     * Despite its name, data holds the booking date as text.
     */
    private String data;//预约日期
    /**
     * day combines the weekday and the half-day in one string, so it is not split further here.
     */
    private String day;//星期与上下午
    private String time;//时段
    /**
     * The fee stays a string, so any sum or comparison needs a parse first, which fails on empty
     * or non-numeric text.
     */
    private String money;//挂号费
    private String diagtype;//门诊类型

    public String getBookHosId() {
        return bookHosId;
    }

    public void setBookHosId(String bookHosId) {
        this.bookHosId = bookHosId;
    }

    public String getBookNumId() {
        return bookNumId;
    }

    public void setBookNumId(String bookNumId) {
        this.bookNumId = bookNumId;
    }

    public String getSchid() {
        return schid;
    }

    public void setSchid(String schid) {
        this.schid = schid;
    }

    public String getHosname() {
        return hosname;
    }

    public void setHosname(String hosname) {
        this.hosname = hosname;
    }

    public void setHosLevel(String hosLevel) {
        this.hosLevel = hosLevel;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public String getDocname() {
        return docname;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDiagtype() {
        return diagtype;
    }

    public void setDiagtype(String diagtype) {
        this.diagtype = diagtype;
    }
}
