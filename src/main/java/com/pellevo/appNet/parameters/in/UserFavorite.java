/*
 * Serializable favorite entry. It holds a record id, a type string, flat ids and names for
 * hospital, department and doctor, and two nested objects, a HospitalListResult and a
 * DocDepHosEssay, which are stored and returned by reference. getId and getCollectId both read
 * collectId, so both give the same number, and there is no setId.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

/**
 * 用户收藏实体：医院收藏带 bookHos，文章和科室收藏带 obj；serviceType 为 "3" 时是咨询医生
 */
public class UserFavorite implements Serializable {

    private static final long serialVersionUID = 1L;

    private int collectId;
    /**
     * Held as a String, so it must be compared with string equality against codes such as "3", not
     * as an int.
     */
    private String serviceType;
    private int bookHosId;
    /**
     * Named bookDept, without the Id ending its siblings have, and its accessors are getBookDept
     * and setBookDept to match.
     */
    private int bookDept;
    private int bookDocId;
    private String docName;
    private String docAvatar;
    private String hosName;
    private String ksmc;
    private String yymc;
    /**
     * An unset nested object is null, so check the one that this favorite's type fills before
     * reading from it.
     */
    private HospitalListResult bookHos;
    private DocDepHosEssay obj;

    /**
     * 收藏记录 id，同 getCollectId()
     */
    public int getId() {
        return collectId;
    }

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public int getBookHosId() {
        return bookHosId;
    }

    public void setBookHosId(int bookHosId) {
        this.bookHosId = bookHosId;
    }

    public int getBookDept() {
        return bookDept;
    }

    public void setBookDept(int bookDept) {
        this.bookDept = bookDept;
    }

    public int getBookDocId() {
        return bookDocId;
    }

    public void setBookDocId(int bookDocId) {
        this.bookDocId = bookDocId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocAvatar() {
        return docAvatar;
    }

    public void setDocAvatar(String docAvatar) {
        this.docAvatar = docAvatar;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getKsmc() {
        return ksmc;
    }

    public void setKsmc(String ksmc) {
        this.ksmc = ksmc;
    }

    public String getYymc() {
        return yymc;
    }

    public void setYymc(String yymc) {
        this.yymc = yymc;
    }

    public HospitalListResult getBookHos() {
        return bookHos;
    }

    public void setBookHos(HospitalListResult bookHos) {
        this.bookHos = bookHos;
    }

    public DocDepHosEssay getObj() {
        return obj;
    }

    public void setObj(DocDepHosEssay obj) {
        this.obj = obj;
    }
}
